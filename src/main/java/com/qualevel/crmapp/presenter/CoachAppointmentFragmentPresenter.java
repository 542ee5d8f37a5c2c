/*
 * Requests coach times for the given fitnessId and bdId and hands the result to the fragment; on
 * error the fragment is not told.
 */
package com.qualevel.crmapp.presenter;

import android.content.Context;

import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.fitness.fragment.CoachAppointmentFragment;
import com.qualevel.crmapp.bean.CoachTimeBean;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

public class CoachAppointmentFragmentPresenter {

    CoachAppointmentFragment fragment;
    Context context ;

    public CoachAppointmentFragmentPresenter(CoachAppointmentFragment fragment){
        this.fragment = fragment;
        // The context is read once from the fragment here and used for every request.
        context = fragment.getContext();
    }

    public void getCoachTime(String fitnessId, String bdId){
        BizDataRequest.getCoachTime(context, fitnessId, bdId, new BizDataRequest.OnFitnessCoachTime() {
            @Override
            public void onSuccess(CoachTimeBean c) {
                fragment.setTime(c);
            }

            @Override
            public void onError(DcnException e) {

            }
        });
    }
}
