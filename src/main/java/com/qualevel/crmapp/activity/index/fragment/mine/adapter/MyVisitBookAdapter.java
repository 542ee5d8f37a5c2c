/*
 * Lists visit appointments, one row per MyVisitBookBean.VisitBookBean, through BaseQuickAdapter's
 * convert. Each bind fills in the date, the city·unit address and the purpose, then styles the
 * status text, the icon and the row alpha by the appointment state. Tapping the explain area sends
 * a message to the OnClickExplainListener for OPEN and CANCEL only. Tapping the row opens
 * MyVisitBookDetailActivity. Status colors, strings and the detail launch all go through the
 * activity given at construction.
 */
package com.qualevel.crmapp.activity.index.fragment.mine.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.mine.MyVisitBookDetailActivity;
import com.qualevel.crmapp.activity.index.fragment.mine.MyVisitBookListActivity;
import com.qualevel.crmapp.bean.MyVisitBookBean;
import com.qualevel.crmapp.util.DateUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @Decription 我的来访预约adapter
 */
public class MyVisitBookAdapter extends BaseQuickAdapter<MyVisitBookBean.VisitBookBean, BaseViewHolder> {
    /**
     * Supplies colors and strings and starts the detail screen. The second constructor does not
     * set it.
     */
    MyVisitBookListActivity activity;
    /**
     * Set through setOnClickExplain. While it is null, explain taps are ignored.
     */
    private OnClickExplainListener listener;

    public MyVisitBookAdapter(MyVisitBookListActivity activity) {
        super(R.layout.item_visit_book, null);
        this.activity = activity;
    }

    /**
     * Takes the layout and data directly and leaves activity unset.
     */
    public MyVisitBookAdapter(int layoutResId, @Nullable List<MyVisitBookBean.VisitBookBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyVisitBookBean.VisitBookBean item) {
        Holder holder = new Holder(helper.itemView);
        // Built once per bind and captured by the explain click, so the message names the same
        // place the row shows. For example, city A and unit B give A·B.
        final String address = item.getCityName() + "·" + item.getUnitName();
        // Undoes the 0.5 alpha that a reused row may carry from a COMPLETE appointment.
        helper.itemView.setAlpha(1f);
        //预约时间
        holder.tvTime.setText(DateUtil.formatTime(item.getAppointmentTime(), "yyyy.MM.dd"));
        //地址
        holder.tvAddress.setText(address);
        //备注
        if (item.getPurpose() == null || item.getPurpose().isEmpty() || item.getPurpose().trim().isEmpty()) {
            // A null, empty or whitespace-only purpose falls back to the s4 string.
            holder.tvRemark.setText(mContext.getString(R.string.s4));
        } else {
            holder.tvRemark.setText(item.getPurpose());
        }
        //状态
        // Rows are reused, so put back the layout's icon before the state sets its own.
        holder.ivExplain.setImageResource(R.drawable.mtargets1_question);
        // Only CONFIRM and COMPLETE swap in the arrow icon, and COMPLETE also fades the row to
        // half opacity. OPEN and CANCEL keep the question icon reset just above.
        switch (item.getState()) {
            case "OPEN":
                holder.tvStatus.setTextColor(activity.getResources().getColor(R.color.price_normal));
                holder.tvStatus.setText(R.string.visit_book_state_open);
                break;
            case "CONFIRM":
                holder.tvStatus.setTextColor(activity.getResources().getColor(R.color.color_378f40));
                holder.ivExplain.setImageResource(R.mipmap.icon_arrrow_down_right);
                holder.tvStatus.setText(R.string.visit_book_state_confirm);
                break;
            case "CANCEL":
                holder.tvStatus.setTextColor(activity.getResources().getColor(R.color.price_normal));
                holder.tvStatus.setText(R.string.visit_book_state_cancel);
                break;
            case "COMPLETE":
                holder.tvStatus.setTextColor(activity.getResources().getColor(R.color.color_6a6e74));
                helper.itemView.setAlpha(0.5f);
                holder.ivExplain.setImageResource(R.mipmap.icon_arrrow_down_right);
                holder.tvStatus.setText(R.string.visit_book_state_complete);
                break;
        }
        //点击状态
        holder.llExplain.setOnClickListener(v -> {
            if (listener == null) return;
            switch (item.getState()) {
                case "OPEN":
                    // The address is formatted into the resource string, which is parsed as HTML
                    // and turned back into plain text, so any markup in the string is dropped from
                    // the message.
                    listener.onClick(Html.fromHtml(String.format(activity.getString(R.string.book_toast_wait_confirm), address)).toString());
                    break;
                case "CANCEL":
                    listener.onClick(Html.fromHtml(String.format(activity.getString(R.string.book_toast_cancel), address)).toString());
                    break;
            }
        });
        // The detail screen receives the whole bean under the key data.
        helper.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, MyVisitBookDetailActivity.class);
            intent.putExtra("data", item);
            activity.startActivity(intent);
        });
    }

    /**
     * Plain lookup of views by id, not a ViewHolder; convert makes a new one on every bind.
     */
    class Holder {
        TextView tvTime;

        TextView tvAddress;

        TextView tvStatus;

        LinearLayout llExplain;

        TextView tvRemark;

        ImageView ivExplain;

        public Holder(View view) {
            tvTime = view.findViewById(R.id.tv_time);
            tvAddress = view.findViewById(R.id.tv_address);
            tvStatus = view.findViewById(R.id.tv_status);
            llExplain = view.findViewById(R.id.ll_explain);
            tvRemark = view.findViewById(R.id.tv_remark);
            ivExplain = view.findViewById(R.id.iv_explain);
        }
    }

    public interface OnClickExplainListener {
        void onClick(String explain);
    }

    public void setOnClickExplain(OnClickExplainListener listener) {
        this.listener = listener;
    }
}
