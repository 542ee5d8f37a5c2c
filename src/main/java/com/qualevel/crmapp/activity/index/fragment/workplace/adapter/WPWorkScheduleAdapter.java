/*
 * Shows DateModl entries as cells with a day and a weekday, and tracks one selected position. When
 * a cell is bound it gets bold black text if it is selected and gray text if not. Tapping a
 * different cell moves the selection and scrolls the list so that cell sits nearer the middle. It
 * then redraws the old and new cells and reports the date to the listener. The RecyclerView given
 * to the constructor must use a LinearLayoutManager, and the item click listener must be set
 * before the first tap.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.common.commonadapter.BaseRvAdapter;
import com.qualevel.crmapp.common.commonadapter.BaseRvViewHolder;
import com.qualevel.crmapp.listeners.OnDateScheduleItemClickListener;
import com.qualevel.crmapp.model.DateModl;

import java.util.ArrayList;

/**
 * 工作安排适配器
 */

public class WPWorkScheduleAdapter extends BaseRvAdapter<WPWorkScheduleAdapter.ViewHolder> {

    ArrayList<DateModl> arrayListDate;
    Context mContext;
    private OnDateScheduleItemClickListener itemClickListener;
    /**
     * Starts at 0, so the first cell is shown selected until the user taps another.
     */
    private int selectedPos;
    RecyclerView recyclerView;

    public WPWorkScheduleAdapter(Context context, ArrayList<DateModl> arrayListDate, RecyclerView recyclerView) {
        this.mContext = context;
        this.arrayListDate = arrayListDate;
        this.recyclerView = recyclerView;
    }

    @Override
    protected ViewHolder getViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final DateModl dateModl = arrayListDate.get(position);
        //设置日期
        holder.tvDay.setText(dateModl.getDayydate());
        //设置日期星期
        holder.tvWeekDay.setText(weekFormmat(dateModl.getWeek()));
        //选择效果
        holder.vBottomTab.setSelected(position == selectedPos);
        // Both branches set color and typeface, so a recycled holder never keeps the previous
        // cell's style.
        if (position == selectedPos) {
            holder.tvWeekDay.setTextColor(ContextCompat.getColor(mContext, R.color.black_text));
            holder.tvDay.setTextColor(ContextCompat.getColor(mContext, R.color.black_text));
            holder.tvDay.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            holder.tvWeekDay.setTextColor(ContextCompat.getColor(mContext, R.color.gray_simple));
            holder.tvDay.setTextColor(ContextCompat.getColor(mContext, R.color.gray_simple));
            holder.tvDay.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the holder's current adapter position, not the position captured at bind
                // time. Tapping the cell that is already selected does nothing.
                if (selectedPos == holder.getAdapterPosition()) {
                    return;
                }
                int previousPos = selectedPos;
                selectedPos = holder.getAdapterPosition();
                //条目居中显示
                scrollToCenter(selectedPos);
                // Only the old and new cells are rebound, which swaps their styles without
                // redrawing the whole list.
                notifyItemChanged(previousPos);
                notifyItemChanged(selectedPos);
                // Passes the raw year date, the bound position, and the year date reformatted by
                // dateFormmat.
                itemClickListener.onItemClick(dateModl.getYeardate(), position, dateFormmat(dateModl.getYeardate()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero cells.
        return arrayListDate == null ? 0 : arrayListDate.size();
    }

    /**
     * 获取日期 格式修改
     */
    private String dateFormmat(String date) {
        // Splits on '-' and keeps the first two parts joined by '/', so "A-B-C" becomes "A/B". A
        // string with no '-' is returned unchanged.
        String[] dayOfCurrentDate = date.split("-");
        if (dayOfCurrentDate.length > 1) {
            date = dayOfCurrentDate[0] + "/" + dayOfCurrentDate[1];
        }
        return date;
    }

    /**
     * 星期格式修改
     */
    private String weekFormmat(String week) {
        // Replaces every occurrence of string resource text_79 with string resource text_80.
        week = week.replace(mContext.getString(R.string.text_79), mContext.getString(R.string.text_80));
        return week;
    }

    /**
     * 让当前点击的条目要居中展示
     *
     * @param pos 索引位置
     */
    private void scrollToCenter(int pos) {
        LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
        //RecyclerView中第一个可见条目的索引
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        int lastVisiblePos = layoutManager.findLastVisibleItemPosition();
        //可见条目的总数
        int visibleCounts = lastVisiblePos - firstVisibleItem;
        //判断需要滚动到什么位置
        int scrollPos;
        //当居中时左侧可见条目个数和右侧可见条目个数一样多
        int offset = visibleCounts / 2;
        // Picks the side of the visible range nearer to pos. Example: with cells 3 to 9 visible,
        // visibleCounts is 6 and offset is 3. For pos 4 the left side is nearer (1 < 5), so
        // scrollPos is max(1, 0) = 1. For pos 8 the right side is nearer, so scrollPos is min(11,
        // itemCount - 1).
        boolean isGoLeft = Math.abs(firstVisibleItem - pos) < Math.abs(lastVisiblePos - pos);
        if (isGoLeft) {
            scrollPos = Math.max(pos - offset, 0);
        } else {
            scrollPos = Math.min(pos + offset, getItemCount() - 1);
        }
        // scrollToPosition only brings scrollPos into view. Because scrollPos is offset cells
        // beyond pos, pos ends up about that many cells in from the edge.
        recyclerView.scrollToPosition(scrollPos);
    }


    @Override
    protected int getLayoutId(int viewType) {
        // Every cell uses the same layout, whatever the view type.
        return R.layout.item_schedule_work;
    }

    public void setItemClickListener(OnDateScheduleItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Its three fields are filled by the matching view binding class, so their names must match
     * the ids it looks up.
     */
    public class ViewHolder extends BaseRvViewHolder {

        @BindView(R.id.tv_day)
        TextView tvDay;
        @BindView(R.id.tv_week_day)
        TextView tvWeekDay;
        @BindView(R.id.v_bottom_tab)
        View vBottomTab;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
