/*
 * Loads the lessons for the global atlas id once on creation and shows them in
 * SportLessonListAdapter, which is created with false as its second argument. A tapped lesson
 * opens CourseDetailActivity with only its lessonId and no lessonDate.
 */
package com.qualevel.crmapp.fitness;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.sport.adapter.SportLessonListAdapter;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.model.SportLessonModel;
import com.qualevel.crmapp.model.SportLessonsModel;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

/**
 * 全部课程: the next session of every lesson of the current centre's fitness store; a lesson opens
 * its detail.
 */
public class AllCourseActivity extends BaseStatusActivity {

    RecyclerView mRvView;

    SportLessonListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_course);
        setTitle(getString(R.string.t19));
        adapter = new SportLessonListAdapter(this, false);
        adapter.setOnSportLessonClicked(new SportLessonListAdapter.OnSportLessonClicked() {
            @Override
            public void onClicked(SportLessonModel item) {
                startActivity(new Intent(getContext(), CourseDetailActivity.class).putExtra("lessonId", item.getLessonId()));
            }
        });
        setVerticalManager(mRvView);
        mRvView.setAdapter(adapter);
        // A single call with an empty string, 0, true and 20 as arguments; this screen has no
        // refresh or load-more.
        BizDataRequest.requestSportAllClassLesson(this, getGlobalParams().getAtlasId(), "", 0, true, 20,
                new BizDataRequest.OnResponseSportAllClassLesson() {
                    @Override
                    public void onSuccess(SportLessonsModel models) {
                        adapter.setNewData(models.getRows());
                        // Set after the rows arrive, so the empty view appears only once a reply
                        // has come back empty, not while loading.
                        adapter.setEmptyView(R.layout.layout_empty_common, mRvView);
                    }

                    @Override
                    public void onError(DcnException e) {
                        // On error the list stays blank without the empty view; only the toast
                        // reports the failure.
                        showToast(e.getDescription());
                    }
                });
    }
}
