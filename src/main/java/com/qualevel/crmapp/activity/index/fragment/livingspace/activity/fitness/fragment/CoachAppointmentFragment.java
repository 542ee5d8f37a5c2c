/*
 * Shows a personal coach's booking screen: a horizontal strip of dates, the coach's work timeline
 * for the chosen date, and a start and end time one hour apart. onCreateView binds the views,
 * injects the presenter, and then initViews runs. initViews fills the date strip, prepares the
 * time picker, asks the presenter for today's schedule and sets a default start time. Picking a
 * date moves both times onto that date and requests its schedule; setTime(CoachTimeBean) then
 * shows or hides the timeline and enables or dims booking. Booking opens a dialog activity, and a
 * result code of 17 opens the done screen and reloads the schedule.
 */
package com.qualevel.crmapp.activity.index.fragment.livingspace.activity.fitness.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.fitness.ClassAppointmentDialogActivity;
import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.fitness.FitnessAppointmentDoneActivity;
import com.qualevel.crmapp.adapter.MeetingSchedulePointAdapter;
import com.qualevel.crmapp.bean.CoachTimeBean;
import com.qualevel.crmapp.bean.PersonalCoachBean;
import com.qualevel.crmapp.dagger.component.living.DaggerCoachAppointmentFragmentComponent;
import com.qualevel.crmapp.dagger.module.living.CoachAppointmentFragmentModule;
import com.qualevel.crmapp.fragment.base.BaseFragment;
import com.qualevel.crmapp.model.DateModl;
import com.qualevel.crmapp.presenter.CoachAppointmentFragmentPresenter;
import com.qualevel.crmapp.util.DateUtil;
import com.qualevel.crmapp.util.TimeSelectorDialogHelper;
import com.qualevel.crmapp.view.TimeLineView;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 教练预约
 */

public class CoachAppointmentFragment extends BaseFragment {
    /**
     * Coach being booked; it must be set through setCoach before the view is created, since its
     * job number goes into every schedule request and booking.
     */
    PersonalCoachBean.RowsBean coach;
    /**
     * Returns this so the call can be chained right after construction.
     */
    public CoachAppointmentFragment setCoach(PersonalCoachBean.RowsBean coach) {
        this.coach = coach;
        return this;
    }
    @Inject
    CoachAppointmentFragmentPresenter presenter;
    

    /**
     * Adapter for the date strip; its item click listener drives every date change.
     */
    MeetingSchedulePointAdapter dateAdapter;
    @BindView(R.id.rv_time)
    RecyclerView rvTime;
    @BindView(R.id.tv_startdate)
    TextView tvStartdate;
    @BindView(R.id.tv_enddate)
    TextView tvEnddate;
    @BindView(R.id.linearLayoutStart)
    View linearLayoutStart;
    /**
     * Start-time picker, created once in initDateDialogHelper and reused on each tap of the start
     * row.
     */
    TimeSelectorDialogHelper dialogHelper;
    /**
     * Date of the last selected strip item as yyyy-MM-dd, today by default; used to reload the
     * schedule after a booking returns.
     */
    String currentItemDate = "";
    @BindView(R.id.time_line)
    TimeLineView timeLine;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come first because initDate uses rvTime, and injection must come before
        // initViews because getCoachTime calls the presenter.
        unbinder = ButterKnife.bind(this, inflate);
        DaggerCoachAppointmentFragmentComponent.builder().coachAppointmentFragmentModule(new CoachAppointmentFragmentModule(this)).build().inject(this);
        initViews();
        return inflate;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coach_appointment;
    }

    @Override
    protected void initFragmentViews(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initFragmentData(Bundle intentData) {

    }


    private void initViews() {
        initDate(); // 初始化日期
        initDateDialogHelper();// 初始化时间选择器
        getCoachTime(DateUtil.formatTime(System.currentTimeMillis(), "yyyy-MM-dd"));// 获取教练时间表
        // Writes the rounded current time into the start and end texts; the picker and date clicks
        // later split these texts at the first space.
        setTime();//设置时间
    }


    private void initDate() {
        rvTime.setHasFixedSize(true);
        rvTime.setItemAnimator(new DefaultItemAnimator());
        rvTime.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        ArrayList<DateModl> datas = DateUtil.test(15);
        dateAdapter = new MeetingSchedulePointAdapter(context, rvTime, datas);
        rvTime.setAdapter(dateAdapter);
        // Defaults to today in the same yyyy-MM-dd form used for schedule requests, so a booking
        // made before any date click reloads today.
        currentItemDate = DateUtil.formatTime(System.currentTimeMillis(), "yyyy-MM-dd");
        dateAdapter.setItemClickListener(new MeetingSchedulePointAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String time, int position, String dateTime) {
                // The date is remembered first so a later booking can refresh it; setTime(time)
                // moves both times onto that date before the new schedule is requested.
                currentItemDate = time;
                setTime(time);
                getCoachTime(time);
            }
        });
    }


    private void initDateDialogHelper() {
        if (dialogHelper==null){
            dialogHelper = new TimeSelectorDialogHelper(getContext(), 15, 24, 4, "", "", "", 1, 1, 15, true);
            dialogHelper.setClick(new TimeSelectorDialogHelper.OnButtonClick() {
                @Override
                public void onDoneClick(int pos1, int pos2, int pos3) {
                    // Keeps the text before the first space (the date) and replaces the clock part
                    // with the picker's choice; the text must already contain a space, which both
                    // setTime variants ensure.
                    tvStartdate.setText(tvStartdate.getText().toString().substring(0, tvStartdate.getText().toString().indexOf(" ")) + " " + TimeSelectorDialogHelper.getStartDate(pos1, pos2, pos3));
                    tvEnddate.setText(tvEnddate.getText().toString().substring(0, tvEnddate.getText().toString().indexOf(" ")) + " " + TimeSelectorDialogHelper.getEndDate(pos1, pos2, pos3));
                }

                @Override
                public void onCancelClick() {
                }
            });
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding so the view fields are cleared once the view is gone.
        unbinder.unbind();
    }

    Unbinder unbinder;

    @OnClick({R.id.linearLayoutEnd, R.id.linearLayoutStart, R.id.tv_appointment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linearLayoutEnd:
                // Taps on the end row are received but do nothing.
                break;
            case R.id.linearLayoutStart:
                // Passes the current start text so the picker opens on that time.
                dialogHelper.setCheckTime(tvStartdate.getText().toString());
                dialogHelper.showDialog();
                break;
            case  R.id.tv_appointment:
                // Alpha acts as the enabled flag. setTime(CoachTimeBean) sets it to 1 only when
                // the chosen date has work times and to 0.5 otherwise, so a dimmed button ignores
                // taps.
                if (tv_appointment.getAlpha()!=1) return;
                setMTA("fitness_personalcoach_yy");
                // Sends the coach job number and the full start text with request code 17, while
                // onActivityResult checks for result code 17.
                startActivityForResult(new Intent(getContext(),ClassAppointmentDialogActivity.class)
                .putExtra("number",coach.getJobNum())
                .putExtra("date",tvStartdate.getText().toString()), 17);
                break;
        }
    }

    // 获取教练时间表
    private void getCoachTime(String date) {
        // Asks the presenter for the coach's schedule on a yyyy-MM-dd date.
        presenter.getCoachTime(coach.getJobNum(), date);
    }
    @BindView(R.id.tv_appointment) View tv_appointment;
    // 显示教练时间表
    public void setTime(CoachTimeBean bean) {
        // A null bean, a null list or an empty list all count as no schedule. In that case the
        // timeline is hidden, the start row stops responding to taps, booking is dimmed and a
        // toast is shown.
        if (bean != null && bean.getWorkTimes()!=null && !bean.getWorkTimes().isEmpty()) {
            timeLine.setVisibility(View.VISIBLE);
            linearLayoutStart.setClickable(true);
            tv_appointment.setAlpha(1);
            timeLine.setTimeLine(bean);
        } else {
            timeLine.setVisibility(View.GONE);
            linearLayoutStart.setClickable(false);
            tv_appointment.setAlpha(0.5f);
            showToast(getString(R.string.fitness_no_course_in_the_current_date));
        }
    }

    //自适应当前时间
    private void setTime() {
        String nian = DateUtil.formatTime(System.currentTimeMillis(), "yyyy-MM-dd");
        // Integer.valueOf drops a leading zero from the hour, so "09" becomes "9".
        String shi = String.valueOf(Integer.valueOf(DateUtil.formatTime(System.currentTimeMillis(), "HH")));
        int shard = Integer.valueOf(DateUtil.formatTime(System.currentTimeMillis(), "mm"));
        // Rounds the minutes to the nearest quarter and then adds one more quarter. For 10:07,
        // round(0.47) is 0 and (0+1)*15 is 15, so the start is 10:15 and the end is 11:15.
        int shard2 = (int) Math.round(shard / 15.0);
        shard2 = (shard2 + 1) * 15;
        // Parsing and reformatting turns the assembled text back into the zero-padded yyyy-MM-dd
        // HH:mm form.
        String s = DateUtil.formatTime(DateUtil.dateToStamp_long(nian + " " + shi + ":" + shard2, "yyyy-MM-dd HH:mm"), "yyyy-MM-dd HH:mm");
        // The end time is the start plus one hour in milliseconds.
        String s1 = DateUtil.formatTime(DateUtil.dateToStamp_long(s, "yyyy-MM-dd HH:mm") + 60 * 60 * 1000, "yyyy-MM-dd HH:mm");
        tvStartdate.setText(s);
        tvEnddate.setText(s1);
    }

    //刷新时间
    private void setTime(String time) {
        String timeOld = tvStartdate.getText().toString();
        // Swaps the date before the first space for the new date and keeps the clock time; the end
        // is then re-derived as one hour after the start.
        String s = timeOld.replace(timeOld.substring(0, timeOld.indexOf(" ")), time);
        long l = DateUtil.dateToStamp_long(s, "yyyy-MM-dd HH:mm");
        tvStartdate.setText(DateUtil.formatTime(l, "yyyy-MM-dd HH:mm"));
        tvEnddate.setText(DateUtil.formatTime(l + 60 * 60 * 1000, "yyyy-MM-dd HH:mm"));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Tests the result code, not the request code; on 17 it opens the done screen with request
        // 18 and reloads the schedule for currentItemDate.
        if (resultCode==17){
            startActivityForResult(new Intent(getContext(), FitnessAppointmentDoneActivity.class),18);
            getCoachTime(currentItemDate);
        }
    }
}
