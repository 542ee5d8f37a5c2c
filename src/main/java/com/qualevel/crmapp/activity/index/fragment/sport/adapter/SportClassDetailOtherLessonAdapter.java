/*
 * Lists other sessions of a lesson, each showing date, venue, price, start time, coach and booked
 * count, with a booking button. A tap on the button hands the lesson to the booking listener. The
 * price text produced by FormatCouponInfo decides the coin icon and the button state. The button
 * gets a click handler only if it is still clickable after setViewToTransparent has been applied
 * for member-only or fully booked sessions.
 */
package com.qualevel.crmapp.activity.index.fragment.sport.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.model.SportLessonDetailModel;
import com.qualevel.crmapp.util.DateUtil;
import com.qualevel.crmapp.util.FormatCouponInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SportClassDetailOtherLessonAdapter extends BaseQuickAdapter<SportLessonDetailModel.Lesson, BaseViewHolder> {

    /**
     * This field hides the base class's mContext. The constructor sets this one, and convert reads
     * it.
     */
    Context mContext;

    public SportClassDetailOtherLessonAdapter(Context context) {
        super(R.layout.item_fitness_detail);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SportLessonDetailModel.Lesson item) {
        Holder holder = new Holder(helper.itemView);
        // A recycled row may carry the state of a full or member-only lesson, so the button
        // starts from its normal look and label.
        holder.mBtnBooking.setText(R.string.sportclass_book_now);
        FormatCouponInfo.setViewToTransparent(holder.mBtnBooking, false);
        // The date goes through DateUtil using the pattern held in string resource s83.
        holder.mTvDate.setText(DateUtil.times(DateUtil.dataOne(item.getTime()), mContext.getString(R.string.s83)));
        holder.mTvVenue.setText(item.getPlace());
        holder.mTvPrice.setText(FormatCouponInfo.getFitContractOrAllowancePrice(
                item.getPrice(), 2, item.isFreeForMember(), ""));
        // The choice rests on the text just placed in the price view. When it equals the s66 text
        // the coin is hidden; when it is the member-only text the coin is hidden and the button is
        // passed to setViewToTransparent with true.
        if (mContext.getString(R.string.s66).equals(holder.mTvPrice.getText().toString())) {
            holder.iv_coin.setVisibility(View.GONE);
        } else if (mContext.getString(R.string.sport_lesson_only_member).equals(holder.mTvPrice.getText().toString())) {
            holder.iv_coin.setVisibility(View.GONE);
            FormatCouponInfo.setViewToTransparent(holder.mBtnBooking, true);
        } else {
            holder.iv_coin.setVisibility(View.VISIBLE);
        }
        // Only what follows the first space is kept, so "Mon 19:00" shows "19:00". A string with
        // no space gives indexOf -1, plus 1 is 0, so the whole string shows.
        holder.mTvTime.setText(item.getTimeStr()
                .substring(item.getTimeStr().indexOf(" ") + 1));
        holder.mTvCoach.setText(String.format("%s %s", item.getCoachNickname(), mContext.getString(R.string.sport_lesson_coach)));
        // A negative total or remain means no limit. Otherwise the booked count is total minus
        // remain: total 20 and remain 5 show "15/20".
        if (item.getTotal() < 0 || item.getRemain() < 0) {
            holder.mTvPeople.setText(mContext.getString(R.string.sms_people_unlimited_detail));
        } else {
            holder.mTvPeople.setText(String.format("%d/%d", item.getTotal() - item.getRemain(), item.getTotal()));
        }
        // Only a remain of exactly 0 marks the session full, replacing the label set earlier. A
        // negative remain (no limit) never reaches this branch.
        if (item.getRemain() == 0) {
            FormatCouponInfo
                    .setViewToTransparent(holder.mBtnBooking, true);
            holder.mBtnBooking.setText(mContext.getString(R.string.sport_lesson_fully_booked));
        }
        if (holder.mBtnBooking.isClickable()) {
            holder.mBtnBooking.setOnClickListener(v -> {
                if (onLessonBookingListener != null) {
                    onLessonBookingListener.onBooking(item);
                }
            });
        }
    }

    /**
     * While this is null, button taps are ignored.
     */
    private OnLessonBookingListener onLessonBookingListener;

    public void setOnLessonBookingListener(OnLessonBookingListener onLessonBookingListener) {
        this.onLessonBookingListener = onLessonBookingListener;
    }

    public interface OnLessonBookingListener {
        void onBooking(SportLessonDetailModel.Lesson lesson);
    }


    /**
     * Its fields are filled by the generated SportClassDetailOtherLessonAdapter$Holder_ViewBinding
     * through ButterKnife.bind.
     */
    class Holder {
        @BindView(R.id.tv_date)
        TextView mTvDate;
        @BindView(R.id.tv_venue)
        TextView mTvVenue;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_coach)
        TextView mTvCoach;
        @BindView(R.id.tv_leave)
        TextView mTvPeople;
        @BindView(R.id.btn_booking)
        Button mBtnBooking;
        @BindView(R.id.iv_coin)
        View iv_coin;

        public Holder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
