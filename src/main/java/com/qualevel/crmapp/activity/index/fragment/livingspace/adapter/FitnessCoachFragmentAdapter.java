/*
 * Supplies the fragment navigator with the fragments for one coach, building each when it is asked
 * for and giving each a fixed tag. Both fragments receive the same coach through their setCoach,
 * which returns the fragment itself.
 */
package com.qualevel.crmapp.activity.index.fragment.livingspace.adapter;

import android.support.v4.app.Fragment;

import com.aspsine.fragmentnavigator.FragmentNavigatorAdapter;
import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.fitness.fragment.CoachAppointmentFragment;
import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.fitness.fragment.CoachDetailFragment;
import com.qualevel.crmapp.bean.PersonalCoachBean;

/**
 * The two pages of PersonalCoachDetailNewActivity for one coach: 0 booking a session
 * (CoachAppointmentFragment), 1 the coach's introduction (CoachDetailFragment).
 */
public class FitnessCoachFragmentAdapter implements FragmentNavigatorAdapter {

    private final PersonalCoachBean.RowsBean coach;

    public FitnessCoachFragmentAdapter(PersonalCoachBean.RowsBean coach) {
        this.coach = coach;
    }

    @Override
    public Fragment onCreateFragment(int position) {
        // Any position other than 0 gets the detail page.
        if (position == 0) {
            return new CoachAppointmentFragment().setCoach(coach);
        }
        return new CoachDetailFragment().setCoach(coach);
    }

    @Override
    public String getTag(int position) {
        // Each position always returns the same tag, so each page has one stable name in its host.
        return position == 0 ? "coach_appointment" : "coach_detail";
    }

    @Override
    public int getCount() {
        // Fixed at 2, matching the two positions handled in onCreateFragment.
        return 2;
    }
}
