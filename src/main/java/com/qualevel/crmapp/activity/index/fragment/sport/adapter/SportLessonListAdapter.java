/*
 * Shows lesson cards with image, name, booked count and a time label, fading images in as they
 * load. The isToday flag, fixed at construction, switches the time label between a start–end range
 * and a full start date. A tap is tracked and forwarded only when a listener has been set.
 */
package com.qualevel.crmapp.activity.index.fragment.sport.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.model.SportLessonModel;
import com.qualevel.crmapp.util.DateUtil;
import com.qualevel.crmapp.util.MTAUtils;
import com.qualevel.crmapp.view.RoundImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SportLessonListAdapter extends BaseQuickAdapter<SportLessonModel, BaseViewHolder> {


    private OnSportLessonClicked onSportLessonClicked;
    /**
     * Stays false unless the two-argument constructor is used.
     */
    private boolean isToday = false;

    public SportLessonListAdapter(Context mContext) {
        super(R.layout.item_sport_lesson, null);
        this.mContext = mContext;
    }

    public SportLessonListAdapter(Context mContext, boolean isToday) {
        super(R.layout.item_sport_lesson, null);
        this.mContext = mContext;
        this.isToday = isToday;
    }

    @Override
    protected void convert(BaseViewHolder helper, SportLessonModel item) {
        Holder holder = new Holder(helper.itemView);

        //开启加载动画
        DrawableCrossFadeFactory drawableCrossFadeFactory =
                new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.bg_sport_null);
        // The image request shows bg_sport_null until the image arrives and then cross-fades it in
        // over 500 ms.
        Glide.with(mContext).load(item.getImage())
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .into(holder.rivImg);
        holder.tvTitle.setText(item.getLessonName());

        // Only exactly -1 means no limit. Any other total shows as booked over total, so reserved
        // 3 and total 10 show "3/10".
        if (item.getTotalCount() == -1) {
            holder.tvPeople.setText(mContext.getString(R.string.sms_people_unlimited));
            //无限制
        } else {
            holder.tvPeople.setText(String.format("%d/%d", item.getReservedCount(), item.getTotalCount()));
        }
        // The end time is the start time advanced by the duration through DateUtil.getFutureTime.
        // Only the today label uses it.
        long lessonEndTime = DateUtil.getFutureTime(item.getTime(), item.getDuration());
        if (isToday) {
            // The today label reads "MM.dd HH:mm-HH:mm", so a 60-minute lesson starting at 18:00
            // ends "-19:00". The other label shows only the start, with the year.
            String time1 = DateUtil.formatTime(DateUtil.dataOne(item.getTime()), "MM.dd HH:mm");
            String time2 = DateUtil.formatTime(lessonEndTime, "HH:mm");
            holder.tvTime.setText(String.format("%s-%s", time1, time2));
        } else {
            holder.tvTime.setText(DateUtil.formatTime(DateUtil.dataOne(item.getTime()), "yyyy.MM.dd HH:mm"));
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap is neither tracked nor handled, because the check
                // runs before tracking.
                if (onSportLessonClicked == null) return;
                MTAUtils.trackCustomEvent(mContext, "fitness_reservedcourses_coursedetails");
                onSportLessonClicked.onClicked(item);
            }
        });
    }

    public void setOnSportLessonClicked(OnSportLessonClicked onSportLessonClicked) {
        this.onSportLessonClicked = onSportLessonClicked;
    }

    public interface OnSportLessonClicked {
        void onClicked(SportLessonModel item);
    }

    /**
     * A lookup holder for the four row views, rebuilt on each convert call.
     */
    public class Holder {
        RoundImageView rivImg;
        TextView tvTitle;
        TextView tvTime;
        TextView tvPeople;

        public Holder(View view) {
            rivImg = view.findViewById(R.id.riv_img);
            tvTitle = view.findViewById(R.id.tv_title);
            tvTime = view.findViewById(R.id.tv_time);
            tvPeople = view.findViewById(R.id.tv_people);
        }
    }

}
