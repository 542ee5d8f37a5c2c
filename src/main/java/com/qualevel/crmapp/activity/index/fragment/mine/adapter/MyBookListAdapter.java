/*
 * Builds booking rows for a BaseQuickAdapter list: each MyBookListBean.BookListBean gets a name, a
 * thumbnail, a coloured type tag and a time text whose format depends on its type. The type string
 * MEETING, CUBICLE or ACTIVITY also decides which detail screen a tap opens, launched from the
 * MyBookListActivity given to the first constructor. Only that constructor sets mContext and
 * activity, which convert and the click handler rely on.
 */
package com.qualevel.crmapp.activity.index.fragment.mine.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.mine.MyBookListActivity;
import com.qualevel.crmapp.activity.index.fragment.mine.activity.BookWPMeetingActivity;
import com.qualevel.crmapp.activity.index.fragment.mine.activity.BookWPWorkActivity;
import com.qualevel.crmapp.bean.MyBookListBean;
import com.qualevel.crmapp.usercenter.MyActivitiesAppointmentDetailActivity;
import com.qualevel.crmapp.util.DateUtil;
import com.qualevel.crmapp.view.RoundImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyBookListAdapter extends BaseQuickAdapter<MyBookListBean.BookListBean, BaseViewHolder> {
    Context mContext;
    MyBookListActivity activity;

    public MyBookListAdapter(MyBookListActivity context) {
        // Starts with no data; rows are supplied later through BaseQuickAdapter.
        super(R.layout.item_book, null);
        this.mContext = context;
        activity = context;
    }

    public MyBookListAdapter(int layoutResId, @Nullable List<MyBookListBean.BookListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyBookListBean.BookListBean item) {
        // A fresh Holder looks up the four views on every convert call rather than being kept on
        // the row.
        Holder holder = new Holder(helper.itemView);
        holder.tvName.setText(item.getRefName());
        String time = "";
        // A type outside the three cases leaves the time empty and does not touch the tag, so its
        // colour and text stay as an earlier binding of that row left them.
        switch (item.getType()) {
            case "MEETING":
                holder.tvType.setBackgroundColor(mContext.getResources().getColor(R.color.color_03223f));
                // Meetings show the start date and time followed only by the end time.
                time = DateUtil.formatTime(item.getStartTime(), "yyyy.MM.dd HH:mm");
                time += " - " + DateUtil.formatTime(item.getEndTime(), "HH:mm");
                holder.tvType.setText(R.string.book_type_meeting);
                break;
            case "CUBICLE":
                holder.tvType.setBackgroundColor(mContext.getResources().getColor(R.color.color_2b5839));
                // Cubicles show the start date with its weekday and no end time.
                time = DateUtil.formatTime(item.getStartTime(), "yyyy.MM.dd") + " " + DateUtil.getWeekday(item.getStartTime());
                holder.tvType.setText(R.string.book_type_cubicle);
                break;
            case "ACTIVITY":
                holder.tvType.setBackgroundColor(mContext.getResources().getColor(R.color.color_ff3e4e));
                // Activities compare the two days as formatted strings: the same day gives a time
                // range, different days give a date range without times.
                if (DateUtil.formatTime(item.getStartTime(), "yyyy.MM.dd").equals(DateUtil.formatTime(item.getEndTime(), "yyyy.MM.dd"))) {
                    time = DateUtil.formatTime(item.getStartTime(), "yyyy.MM.dd HH:mm");
                    time += " - " + DateUtil.formatTime(item.getEndTime(), "HH:mm");
                } else {
                    time = DateUtil.formatTime(item.getStartTime(), "yyyy.MM.dd");
                    time += " - " + DateUtil.formatTime(item.getEndTime(), "yyyy.MM.dd");
                }
                holder.tvType.setText(R.string.book_type_activity);
                break;
        }
        holder.tvTime.setText(time);
        Glide.with(mContext).load(item.getThumbnail()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.product)).into(holder.rivImg);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap switches on the type again; an unknown type does nothing, and activity
                // details are opened with null as the third argument.
                switch (item.getType()) {
                    case "MEETING":
                        BookWPMeetingActivity.newInstance(activity, item.getId());
                        break;
                    case "CUBICLE":
                        BookWPWorkActivity.newInstance(activity, item.getId());
                        break;
                    case "ACTIVITY":
                        MyActivitiesAppointmentDetailActivity.newInstance(activity, item.getId(), null);
                        break;
                }
            }
        });
    }

    /**
     * A plain view lookup holder, not a RecyclerView.ViewHolder, built anew for each bound item.
     */
    public class Holder {
        TextView tvName;
        TextView tvType;
        TextView tvTime;
        RoundImageView rivImg;

        public Holder(View view) {
            tvName = view.findViewById(R.id.tv_name);
            tvType = view.findViewById(R.id.tv_type);
            tvTime = view.findViewById(R.id.tv_time);
            rivImg = view.findViewById(R.id.riv_img);
        }
    }
}
