/*
 * Puts one lesson on a single line of text: its time as month.day hours:minutes, then its place,
 * then the coach's nickname, separated by two spaces.
 */
package com.qualevel.crmapp.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.qualevel.crmapp.model.SportLessonDetailModel;
import com.qualevel.crmapp.util.DateUtil;

/**
 * One session of a course (CourseDetailActivity): its day and time, place and coach.
 */
public class CourseDetailOrderItem extends AppCompatTextView {

    public CourseDetailOrderItem(Context context) {
        super(context);
    }

    public CourseDetailOrderItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateViews(SportLessonDetailModel.Lesson lesson) {
        // The lesson's time goes through DateUtil.dataOne before it is formatted. A null place or
        // nickname prints as "null", because String.format prints null that way.
        setText(String.format("%s  %s  %s", DateUtil.formatTime(DateUtil.dataOne(lesson.getTime()), "MM.dd HH:mm"),
                lesson.getPlace(), lesson.getCoachNickname()));
    }
}
