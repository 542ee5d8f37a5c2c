/*
 * Shows one group course and lets the user book a session of it. onCreate reads lessonId,
 * storeCode and lessonDate from the intent and asks for the course detail with the user's mobile
 * number. On success, setViewData fills the header, the session of the chosen day, and one row for
 * each other session. Every booking tap goes through toBooking, which passes the same lessonId and
 * storeCode on with the tapped session's date, so the three intent fields are set once in onCreate
 * and shared by all later taps.
 */
package com.qualevel.crmapp.fitness;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.sport.activity.SportLessonDetailActivity;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.model.SportLessonDetailModel;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.StringUtils;
import com.qualevel.crmapp.view.CourseDetailOrderItem;
import com.qualevel.crmapp.view.ProductInfoView;
import com.qualevel.crmapp.view.ProductIntroduceView;

import tangxiaolv.com.library.EffectiveShapeView;

/**
 * A group course ("lessonId", at the store "storeCode", on the day "lessonDate"): its picture,
 * name and introduction, the session of that day and its other sessions. A session opens the
 * lesson's booking page.
 */
public class CourseDetailActivity extends BaseStatusActivity {

    /**
     * No view is looked up in this class, so llCourseOderItem must already be non-null when
     * onCreate adds its click listener.
     */
    EffectiveShapeView mIvShape;
    ProductInfoView vProductInfo;
    ProductIntroduceView vIntroduce;
    CourseDetailOrderItem vCourseItem;
    TextView tvTodayNullCourse;
    View vOtherCouser;
    ScrollView svMain;
    LinearLayout llList;
    TextView tvName;
    TextView tvDescription;
    View llCourseOderItem;

    /**
     * Read once from the intent in onCreate and reused by toBooking; lessonId falls back to 0 when
     * the extra is missing.
     */
    long lessonId;
    String storeCode;
    String lessonDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_detail);
        setTitle(getString(R.string.t20));
        lessonId = getIntent().getLongExtra("lessonId", 0);
        // A missing or empty extra becomes "" instead of null, so storeCode and lessonDate are
        // never null once onCreate has run.
        storeCode = StringUtils.isEmpty(getIntent().getStringExtra("storeCode")) ? "" : getIntent().getStringExtra("storeCode");
        lessonDate = StringUtils.isEmpty(getIntent().getStringExtra("lessonDate")) ? "" : getIntent().getStringExtra("lessonDate");
        // The row for the day's session books lessonDate, the day this page was opened for.
        llCourseOderItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toBooking(lessonDate);
            }
        });
        // The result arrives by callback. On success the whole page is filled at once; on error
        // only a toast is shown and the views keep their layout defaults.
        BizDataRequest.requestSportClassDetail(this, lessonId, getGlobalParams().getPersonInfoJson().mobile, storeCode, lessonDate,
                new BizDataRequest.OnResponseSportClassDetail() {
                    @Override
                    public void onSuccess(SportLessonDetailModel model) {
                        setViewData(model);
                    }

                    @Override
                    public void onError(DcnException e) {
                        showToast(e.getDescription());
                    }
                });
    }

    private void setViewData(SportLessonDetailModel model) {
        // The placeholder shows while the image loads, and centerCrop fills the shape view.
        Glide.with(this).load(model.getImage()).apply(new RequestOptions().centerCrop().placeholder(R.mipmap.bg_sport_null)).into(mIvShape);
        tvName.setText(model.getLessonName());
        tvDescription.setText(model.getDescription());
        vIntroduce.updateVies(null, getString(R.string.sport_lesson_info), model.getDescription());
        // The top schedule is the session of the requested day. When it is null, the empty-day
        // text shows and both the session row and the price block are hidden.
        SportLessonDetailModel.Lesson top = model.getTopSchedule();
        llCourseOderItem.setVisibility(top == null ? View.GONE : View.VISIBLE);
        tvTodayNullCourse.setVisibility(top == null ? View.VISIBLE : View.GONE);
        vProductInfo.setVisibility(top == null ? View.GONE : View.VISIBLE);
        if (top != null) {
            vCourseItem.updateViews(top);
            // The price comes as text and is parsed to a double for the product info block.
            vProductInfo.updateViews(model.getLessonName(), Double.parseDouble(top.getPrice()), top.getPlace());
        }
        // Clearing first keeps rows from an earlier fill from piling up if setViewData runs again.
        llList.removeAllViews();
        // The other-sessions header shows only for a non-null, non-empty list; a null list is also
        // skipped by the loop below.
        vOtherCouser.setVisibility(model.getOtherSchedules() == null || model.getOtherSchedules().isEmpty() ? View.GONE : View.VISIBLE);
        if (model.getOtherSchedules() != null) {
            for (final SportLessonDetailModel.Lesson lesson : model.getOtherSchedules()) {
                CourseDetailOrderItem item = new CourseDetailOrderItem(this);
                // Rows are built in code, so their 24 px of space above and below is set here.
                item.setPadding(0, 24, 0, 24);
                item.updateViews(lesson);
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The first ten characters of the session's time are passed where a
                        // lessonDate goes, so the tap books this session's own day, not the page's
                        // day.
                        toBooking(lesson.getTime().substring(0, 10));
                    }
                });
                llList.addView(item);
            }
        }
    }

    /**
     * Both tap paths end here: the booking page gets this page's lessonId and storeCode plus the
     * given date.
     */
    private void toBooking(String date) {
        startActivity(new Intent(this, SportLessonDetailActivity.class)
                .putExtra("lessonId", lessonId).putExtra("storeCode", storeCode).putExtra("lessonDate", date));
    }
}
