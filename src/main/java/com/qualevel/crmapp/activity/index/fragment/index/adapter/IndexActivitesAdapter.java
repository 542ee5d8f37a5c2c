/*
 * Binds event cards showing a price, a date range, a status line, an address and a cover image,
 * and styles the price card by that status. The status comes from comparing the current time with
 * the item's registration start and end and its event start and end. Only while registration is
 * open does the price card keep its highlighted color and raised elevation. Taps on the row,
 * image, time, name, address or price all open the event detail screen by id. The five sub-views
 * first record their own analytics event.
 */
package com.qualevel.crmapp.activity.index.fragment.index.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.index.activity.ActivityNewDetailActivity;
import com.qualevel.crmapp.model.ActivityJson;
import com.qualevel.crmapp.util.DateUtil;
import com.qualevel.crmapp.util.DisplayUtil;
import com.qualevel.crmapp.util.MTAUtils;
import com.qualevel.crmapp.util.StringUtils;
import com.qualevel.crmapp.view.RoundImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;

public class IndexActivitesAdapter extends BaseQuickAdapter<ActivityJson, BaseViewHolder> {
    /**
     * Set only by the context constructor; resource lookups, Glide and startActivity all use it.
     */
    Context mContext;

    public IndexActivitesAdapter(Context mContext) {
        super(R.layout.item_city_activitiy, null);
        this.mContext = mContext;
    }

    public IndexActivitesAdapter(int layoutResId, @Nullable List<ActivityJson> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ActivityJson item) {
        Holder holder = new Holder(helper.itemView);
        // Any positive fee is shown as a formatted amount followed by the coins label; zero or a
        // negative fee shows the free label.
        if (item.fee.floatValue() > 0) {
            holder.tvPrice.setText(StringUtils.formatMoney(item.fee.floatValue()) + " " + mContext.getString(R.string.text_coins));
        } else {
            holder.tvPrice.setText(mContext.getString(R.string.text_ac_free));
        }
        holder.tvActivityName.setText(item.getName());

        // Start and end are compared by calendar day. When they match, one date is shown with
        // start and end clock times; otherwise only the two dates are shown.
        boolean isSameDay = DateUtil.formatTime(item.getStartTime(), "yyyy.MM.dd")
                .equals(DateUtil.formatTime(item.getEndTime(), "yyyy.MM.dd"));
        if (isSameDay) {
            holder.tvTime.setText(String.format("%s-%s", DateUtil.formatTime(item.getStartTime(), "yyyy.MM.dd HH:mm"),
                    DateUtil.formatTime(item.getEndTime(), "HH:mm")));
        } else {
            holder.tvTime.setText(String.format("%s - %s", DateUtil.formatTime(item.getStartTime(), "yyyy.MM.dd"),
                    DateUtil.formatTime(item.getEndTime(), "yyyy.MM.dd")));
        }

        // Starts true and is cleared by every status except the two branches where registration is
        // currently open.
        boolean isSelect = true;
        long currentTime = System.currentTimeMillis();
        // Milliseconds until registration opens; a negative value means it has already opened.
        long sub = item.getApplyStart() - currentTime;
        if (sub < 0) {
            // Once the event end has passed, the event counts as finished whatever the
            // registration window says.
            if (currentTime > item.getEndTime()) {
                //已结束
                isSelect = false;
                holder.tvContent.setText(mContext.getString(R.string.t_activity_finished));
                holder.tvContent.setTextColor(mContext.getResources().getColor(R.color.info_b4b6b9));
            } else {
                if (item.getApplyEnd() > currentTime) {
                    holder.tvContent.setText(R.string.t_activity_apply_on_the_move);
                    holder.tvContent.setTextColor(mContext.getResources().getColor(R.color.color_378f40));
                } else if (currentTime < item.getEndTime() && currentTime > item.getStartTime()) {
                    isSelect = false;
                    holder.tvContent.setText(mContext.getString(R.string.t_acitivty_on_the_move));
                    holder.tvContent.setTextColor(mContext.getResources().getColor(R.color.color_378f40));
                } else {
                    isSelect = false;
                    holder.tvContent.setText(R.string.t_activity_apply_finished);
                    holder.tvContent.setTextColor(mContext.getResources().getColor(R.color.info_b4b6b9));
                }
            }
        } else if (sub <= 86400000) {
            // A start within 24 hours but on another calendar day counts as one day away. With the
            // clock at 22:00 and registration opening at 09:00 the next day, sub is 11 hours and
            // the text becomes "1" plus the days label.
            if (!DateUtil.formatTime(item.getApplyStart(), "yyyy-MM-dd")
                    .equals(DateUtil.formatTime(currentTime, "yyyy-MM-dd"))
                    && item.getApplyEnd() > currentTime) {
                isSelect = false;
                holder.tvContent.setText(String.format("1%s", mContext.getString(R.string.t_activity_apply_in_few_days)));
                holder.tvContent.setTextColor(mContext.getResources().getColor(R.color.score_add));
            } else if (item.getApplyStart() > currentTime) {
                isSelect = false;
                holder.tvContent.setText(mContext.getString(R.string.t_activity_apply_comming));
                holder.tvContent.setTextColor(mContext.getResources().getColor(R.color.score_add));
            } else if (item.getApplyEnd() < currentTime) {
                holder.tvContent.setText(mContext.getString(R.string.t_activity_apply_finished));
                holder.tvContent.setTextColor(mContext.getResources().getColor(R.color.info_b4b6b9));
                isSelect = false;
            } else {
                holder.tvContent.setText(R.string.t_activity_apply_on_the_move);
                holder.tvContent.setTextColor(mContext.getResources().getColor(R.color.color_378f40));
            }
        } else {
            //显示倒计天数
            String now = DateUtil.formatTime(currentTime, "yyyy-MM-dd HH:mm:ss");
            String time = DateUtil.formatTime(item.getApplyStart(), "yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long day = 0;
            try {
                day = DateUtil.differentDays(sdf.parse(now), sdf.parse(time));
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.tvContent.setText(String.format("%s%s", StringUtils.format(day, "####"),
                    mContext.getString(R.string.t_activity_apply_in_few_days)));
            holder.tvContent.setTextColor(mContext.getResources().getColor(R.color.score_add));
            isSelect = false;
        }

        // The highlighted color with 4 dp elevation marks open registration; every other status
        // gets the flat style.
        if (isSelect){
            holder.cardPrice.setCardBackgroundColor(mContext.getResources().getColor(R.color.color_86754d));
            holder.cardPrice.setCardElevation(DisplayUtil.dipToPix(mContext,4));
        }else {
            holder.cardPrice.setCardBackgroundColor(mContext.getResources().getColor(R.color.black_text_20));
            holder.cardPrice.setCardElevation(0);
        }

        holder.tvAddress.setText(item.getAddress());
        // medias only decides whether to load an image; the URL itself comes from getThumbnail.
        if (item.medias.size() > 0) {
            //加载图片
            Glide.with(mContext).load(item.getThumbnail()).apply(new RequestOptions().centerCrop()
                    .placeholder(R.drawable.product))
                    .into(holder.ivAct);
        } else {
            // Clearing cancels any Glide request from an earlier binding of this recycled view
            // before the placeholder is set, so an old image cannot land here later.
            Glide.with(mContext).clear(holder.ivAct);
            holder.ivAct.setImageResource(R.drawable.product);
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDetailActivity(helper.getPosition(),item);
            }
        });
        // A tap on a sub-view sends two events: its own named one, then the position event from
        // openDetailActivity.
        holder.ivAct.setOnClickListener(v -> {
            setMTA("sy_atlasnew_hdfm");
            openDetailActivity(helper.getPosition(),item);
        });
        holder.tvTime.setOnClickListener(v -> {
            setMTA("sy_atlasnew_hdsj");
            openDetailActivity(helper.getPosition(),item);
        });
        holder.tvActivityName.setOnClickListener(v -> {
            setMTA("sy_atlasnew_hdbt");
            openDetailActivity(helper.getPosition(),item);
        });
        holder.tvAddress.setOnClickListener(v -> {
            setMTA("sy_atlasnew_hddd");
            openDetailActivity(helper.getPosition(),item);
        });
        holder.tvPrice.setOnClickListener(v -> {
            setMTA("sy_atlasnew_hdjg");
            openDetailActivity(helper.getPosition(),item);
        });
    }

    private void openDetailActivity(int position, ActivityJson item) {
        // Every route into the detail screen records the position event first.
        setMTA(position);
        Intent intent = new Intent(mContext, ActivityNewDetailActivity.class);
        intent.putExtra("id", item.id);
        mContext.startActivity(intent);
    }

    private void setMTA(String name) {
        MTAUtils.trackCustomEvent(mContext, name);
    }

    private void setMTA(int position) {
        // Positions 0 through 5 are tracked with a zero-based suffix: position 2 sends
        // "sy_atlasnew_hd2", and 6 or more sends nothing.
        if (position>5){
            return;
        }
        MTAUtils.trackCustomEvent(mContext, "sy_atlasnew_hd" + position);
    }

    /**
     * Created fresh in each convert call, looking up every child view again.
     */
    class Holder {
        CardView cardPrice;
        RoundImageView ivAct;
        TextView tvPrice;
        TextView tvTime;
        TextView tvActivityName;
        TextView tvAddress;
        TextView tvContent;

        public Holder(View view) {
            cardPrice = view.findViewById(R.id.card_price);
            ivAct = view.findViewById(R.id.iv_act_image);
            tvPrice = view.findViewById(R.id.tv_price);
            tvTime = view.findViewById(R.id.tv_time);
            tvActivityName = view.findViewById(R.id.tv_activity_name);
            tvAddress = view.findViewById(R.id.tv_address);
            tvContent = view.findViewById(R.id.tv_content);
        }
    }
}
