/*
 * Shows a coach's text description. onCreateView binds the layout and copies the description of
 * the coach given to setCoach into tvDes, so setCoach must run before the view is created.
 * onDestroyView releases the binding.
 */
package com.qualevel.crmapp.activity.index.fragment.livingspace.activity.fitness.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.bean.PersonalCoachBean;
import com.qualevel.crmapp.fragment.base.BaseFragment;

/**
 * 教练详情
 */

public class CoachDetailFragment extends BaseFragment {
    PersonalCoachBean.RowsBean coach;
    /**
     * Returns this so it can be chained when the fragment is built.
     */
    public CoachDetailFragment setCoach(PersonalCoachBean.RowsBean coach) {
        this.coach = coach;
        return this;
    }

    @BindView(R.id.tv_des)
    TextView tvDes;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this,inflate);
        tvDes.setText(coach.getDescription());
        return inflate;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coach_detail;
    }

    @Override
    protected void initFragmentViews(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initFragmentData(Bundle intentData) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears tvDes through the binding once the view is gone.
        unbinder.unbind();
    }

    Unbinder unbinder;
}
