/*
 * Shows lesson class names as a selectable list and hands the tapped class to a listener. The row
 * whose id matches the id given at construction is highlighted. When that id is 0, the row at
 * position 0 is highlighted instead.
 */
package com.qualevel.crmapp.activity.index.fragment.sport.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.model.SportClassJson;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SportClassListAdapter extends BaseQuickAdapter<SportClassJson, BaseViewHolder> {

    /**
     * An id of 0 stands for no chosen class, and then the first row is highlighted.
     */
    private long classId;
    OnItemClickedListener mListener;

    public SportClassListAdapter(long classId) {
        super(R.layout.item_sport, null);
        this.classId = classId;
    }

    @Override
    protected void convert(BaseViewHolder helper, SportClassJson item) {
        Holder holder = new Holder(helper.itemView);
        holder.tvStore.setText(item.getLessonName());
        // With classId 12, only the item with id 12 is highlighted. With classId 0, the item at
        // position 0 is highlighted whatever its id. The position is read at bind time.
        if (item.getId() == classId || (classId == 0 && helper.getPosition() == 0)) {
            // Both branches set the background, text colour and divider, so a recycled row never
            // keeps a stale highlight.
            holder.llMain.setBackgroundColor(mContext.getResources().getColor(R.color.color_86754d));
            holder.tvStore.setTextColor(mContext.getResources().getColor(R.color.white_color));
            holder.vLine.setVisibility(View.GONE);
        } else {
            holder.llMain.setBackgroundColor(mContext.getResources().getColor(R.color.white_color));
            holder.tvStore.setTextColor(mContext.getResources().getColor(R.color.black_text));
            holder.vLine.setVisibility(View.VISIBLE);
        }

        // The listener is read at tap time. While it is null, taps do nothing.
        helper.itemView.setOnClickListener(v -> {
            if (null != mListener) {
                mListener.onItemClick(item);
            }
        });
    }


    public void setOnItemClickedListener(OnItemClickedListener listener) {
        this.mListener = listener;
    }

    class Holder {
        LinearLayout llMain;
        TextView tvStore;
        View vLine;

        public Holder(View itemView) {
            llMain = itemView.findViewById(R.id.ll_main);
            tvStore = itemView.findViewById(R.id.tv_content);
            vLine = itemView.findViewById(R.id.v_line);
        }
    }

    public interface OnItemClickedListener {
        void onItemClick(SportClassJson classJson);
    }
}
