/*
 * Inflates a horizontal row from view_activities_simple_info and keeps its four child views in
 * fields. setData fills them for one activity, formatting the start and end times through DateUtil
 * and loading the picture with Glide.
 */
package com.qualevel.crmapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qualevel.crmapp.R;
import com.qualevel.crmapp.util.DateUtil;

/**
 * The summary of one activity at the top of its sign-up, booking and verification screens: the
 * picture, the title, the time and the place.
 */
public class ActivitiesSimpleInfoView extends LinearLayout {

    private ImageView ivPic;
    private TextView tvTitle;
    private TextView tvTime;
    private TextView tvAddress;

    public ActivitiesSimpleInfoView(Context context) {
        super(context);
        initView(context);
    }

    public ActivitiesSimpleInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ActivitiesSimpleInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Every constructor ends here, so the fields are set before setData can be called.
     */
    private void initView(Context context) {
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.view_activities_simple_info, this, true);
        ivPic = (ImageView) findViewById(R.id.iv_simple_info_pic);
        tvTitle = (TextView) findViewById(R.id.tv_simple_info_title);
        tvTime = (TextView) findViewById(R.id.tv_simple_info_time);
        tvAddress = (TextView) findViewById(R.id.tv_simple_info_address);
    }

    /**
     * Within one day the time reads "2030.06.15 19:00 - 21:30", across days "2030.06.15 - 2030.06.16".
     */
    public void setData(String picture, String title, long startTime, long endTime, String address) {
        // A null title or address becomes empty text.
        tvTitle.setText(title == null ? "" : title);
        // Two times count as one day when their yyyy.MM.dd texts match. An activity crossing
        // midnight shows only dates, and its hours are dropped.
        if (DateUtil.formatTime(startTime, "yyyy.MM.dd").equals(DateUtil.formatTime(endTime, "yyyy.MM.dd"))) {
            tvTime.setText(DateUtil.formatTime(startTime, "yyyy.MM.dd HH:mm") + " - " + DateUtil.formatTime(endTime, "HH:mm"));
        } else {
            tvTime.setText(DateUtil.formatTime(startTime, "yyyy.MM.dd") + " - " + DateUtil.formatTime(endTime, "yyyy.MM.dd"));
        }
        tvAddress.setText(address == null ? "" : address);
        // centerCrop fills the image view, and the product drawable shows while the picture loads.
        Glide.with(getContext()).load(picture).apply(new RequestOptions().centerCrop().placeholder(R.drawable.product)).into(ivPic);
    }
}
