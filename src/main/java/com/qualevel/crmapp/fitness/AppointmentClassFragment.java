/*
 * Keeps the chosen day in date as "yyyy-MM-dd", starting at today, and the store id from the
 * "storeId" argument. The date strip reports a tapped day and its month text; the fragment stores
 * both and calls getLessons. getLessons asks for that day's lessons between 00:00 and 23:59.
 * Replies for a day the user has already left are dropped, so quick taps never show an older day's
 * lessons. A tapped lesson opens CourseDetailActivity with the current day and its lessonId.
 */
package com.qualevel.crmapp.fitness;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.sport.adapter.SportLessonListAdapter;
import com.qualevel.crmapp.listeners.OnDateScheduleItemClickListener;
import com.qualevel.crmapp.model.SportLessonModel;
import com.qualevel.crmapp.model.SportLessonsModel;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.DateUtil;
import com.qualevel.crmapp.view.DateScheduleView;

import java.util.Date;

/**
 * The group lessons of one day at the store "storeId" (0: every store), the day picked on the date
 * strip; a lesson opens its course page.
 */
public class AppointmentClassFragment extends Fragment {

    DateScheduleView dateScheduleView;
    TextView tvTopMonth;
    RecyclerView mRvView;

    Unbinder unbinder;
    SportLessonListAdapter adapter;
    long storeId;
    String date;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_appointment_class, container, false);
        unbinder = ButterKnife.bind(this, view);
        // No arguments, or no "storeId" among them, gives 0.
        storeId = getArguments() == null ? 0 : getArguments().getLong("storeId", 0);
        adapter = new SportLessonListAdapter(getContext(), true);
        adapter.setOnSportLessonClicked(new SportLessonListAdapter.OnSportLessonClicked() {
            @Override
            public void onClicked(SportLessonModel item) {
                // Passes the day currently held in date, so the course page opens on the date the
                // list was loaded for.
                startActivity(new Intent(getContext(), CourseDetailActivity.class)
                        .putExtra("lessonDate", date).putExtra("lessonId", item.getLessonId()));
            }
        });
        mRvView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvView.setAdapter(adapter);
        // The month header and date both start from today until a day is tapped on the strip.
        tvTopMonth.setText(DateUtil.dateToString(new Date(), "yyyy/MM"));
        date = DateUtil.dateToString(new Date(), "yyyy-MM-dd");
        // updateView receives the listener together with 14 and 3; each tapped day replaces date
        // and the month header before the lessons are reloaded.
        dateScheduleView.updateView(new OnDateScheduleItemClickListener() {
            @Override
            public void onItemClick(String day, int position, String month) {
                date = day;
                tvTopMonth.setText(month);
                getLessons();
            }
        }, 14, 3);
        getLessons();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void getLessons() {
        // The day is captured for each request. For example, tapping day A and then day B sends
        // two requests; when A's reply arrives, date already holds B, so that reply is ignored.
        final String requestDate = date;
        // The day's bounds are built by appending " 00:00" and " 23:59" to date, with 0 and 50 as
        // the final two arguments.
        BizDataRequest.requestSportLessons(getContext(), storeId, "", 0, date + " 00:00", date + " 23:59", "", 0, 50,
                new BizDataRequest.OnResponseSportLessons() {
                    @Override
                    public void onSuccess(SportLessonsModel model) {
                        // mRvView is null after unbind, so replies that come after the view is
                        // destroyed are ignored.
                        if (mRvView != null && requestDate.equals(date)) {
                            adapter.setNewData(model.getRows());
                            adapter.setEmptyView(R.layout.layout_empty_common, mRvView);
                        }
                    }

                    @Override
                    public void onError(DcnException e) {
                        if (mRvView != null && requestDate.equals(date)) {
                            // An error clears the list and shows the empty view, so the previous
                            // day's lessons don't stay on screen under the new date.
                            adapter.setNewData(null);
                            adapter.setEmptyView(R.layout.layout_empty_common, mRvView);
                        }
                    }
                });
    }
}
