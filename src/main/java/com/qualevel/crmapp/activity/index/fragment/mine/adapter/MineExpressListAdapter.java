/*
 * Lists the user's parcels for MineExpressListActivity using layout item_express. convert binds a
 * fresh Holder to each row view and switches the row between the signed-for and waiting states. It
 * then fills in the parcel number, pickup center, address and time, wires up the copy icon and
 * shows or hides the history tag. The copy icon puts the parcel number on the system clipboard and
 * confirms with a toast shown through the activity.
 */
package com.qualevel.crmapp.activity.index.fragment.mine.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.mine.activity.MineExpressListActivity;
import com.qualevel.crmapp.model.MineExpressModel;
import com.qualevel.crmapp.util.DateUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MineExpressListAdapter extends BaseQuickAdapter<MineExpressModel, BaseViewHolder> {

    Context mContext;
    /**
     * Same object as mContext, kept with its concrete type so that showToast can be called on it.
     */
    MineExpressListActivity mActivity;

    public MineExpressListAdapter(MineExpressListActivity context) {
        super(R.layout.item_express, null);
        mContext = context;
        mActivity = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MineExpressModel item) {
        // Holder is not a ViewHolder. A new one is built on every convert, so the ids are looked
        // up again each time the row is bound.
        Holder holder = new Holder(baseViewHolder.itemView);
        // Only a status text equal to this exact literal counts as signed for. Any other value,
        // including null, takes the waiting branch.
        if ("已签收".equals(item.getStatus())) {
            holder.tvStatus.setText(mContext.getString(R.string.express_status_sign_for));
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_378f40));
            // Each branch sets the visibility of the divider and pickup-code views one way or the
            // other, because reused rows keep whatever the previous item set.
            holder.vLine.setVisibility(View.GONE);
            holder.tvGetCode.setVisibility(View.GONE);
            holder.tvGetCodeTitle.setVisibility(View.GONE);
            holder.tvTimeTitle.setText(mContext.getString(R.string.express_time_to_sign_for));
        } else {
            holder.tvStatus.setText(mContext.getString(R.string.express_status_wait_sign_for));
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.price_normal));
            holder.vLine.setVisibility(View.VISIBLE);
            holder.tvGetCode.setVisibility(View.VISIBLE);
            holder.tvGetCodeTitle.setVisibility(View.VISIBLE);
            // Appending "" turns the code into text, so setText does not treat an int as a
            // resource id.
            holder.tvGetCode.setText(item.getCode() + "");
            holder.tvTimeTitle.setText(mContext.getString(R.string.express_wait_sign_for));
        }
        holder.tvExpressNum.setText(item.getParcelNo());
        holder.tvCentre.setText(item.getCenter());
        holder.tvAddress.setText(item.getAddress());
        holder.tvTime.setText(DateUtil.formatTime(item.getTime(), "yyyy-MM-dd HH:mm"));
        holder.ivCopy.setOnClickListener(view -> {
            // The lambda reads item from this bind, so the copied number is the one this row
            // showed when it was last bound.
            ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("Label", item.getParcelNo());
            cm.setPrimaryClip(mClipData);
            mActivity.showToast(mContext.getString(R.string.express_toast_copy_success));
        });
        if (item.isHistory()) {
            holder.tvHistory.setVisibility(View.VISIBLE);
        } else {
            holder.tvHistory.setVisibility(View.GONE);
        }
    }

    class Holder {
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_express_num)
        TextView tvExpressNum;
        @BindView(R.id.iv_copy)
        ImageView ivCopy;
        @BindView(R.id.tv_get_code)
        TextView tvGetCode;
        @BindView(R.id.tv_get_code_title)
        TextView tvGetCodeTitle;
        @BindView(R.id.v_line)
        View vLine;
        @BindView(R.id.tv_centre)
        TextView tvCentre;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_history)
        TextView tvHistory;
        @BindView(R.id.tv_time_title)
        TextView tvTimeTitle;

        public Holder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
