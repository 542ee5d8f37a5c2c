/*
 * Presenter for the paged fitness-class list: getList asks for one page of classes for the mobile
 * number in the fragment's profile, sharing the fragment's status layout with the request. Page 0
 * replaces the shown list and later pages extend it. A failed request shows the layout's empty
 * state.
 */
package com.qualevel.crmapp.presenter;

import android.content.Context;

import com.qualevel.crmapp.activity.index.fragment.mine.fitness.MyFitnessClassFragment;
import com.qualevel.crmapp.bean.MyFitnessClassBean;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

public class MyFitnessClassFragmentPresenter {

    MyFitnessClassFragment fragment;
    Context context;

    public MyFitnessClassFragmentPresenter(MyFitnessClassFragment fragment) {
        this.fragment = fragment;
        this.context = fragment.getContext();
    }

    public void getList(final int page) {
        BizDataRequest.getMyClassList(context, fragment.getGlobalParams().getPersonInfoJson().getMobile(), page, fragment.statusLayout, new BizDataRequest.OnMyClassList() {
            @Override
            public void onSuccess(MyFitnessClassBean bean) {
                // Page 0 replaces through setList; any other page, e.g. 3, goes to addList.
                if (page == 0) {
                    fragment.setList(bean);

                } else {
                    fragment.addList(bean);
                }
            }

            @Override
            public void onError(DcnException e) {
                fragment.statusLayout.showEmpty();
            }
        });
    }
}
