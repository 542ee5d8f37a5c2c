/*
 * Shows a fixed list of service shortcuts, each an icon above a label with an optional count badge
 * in a font loaded from assets. Each IndexTopBean's id is a drawable resource id, used both to
 * draw the icon and as the value handed to the click listener. The list comes from the constructor
 * and is never replaced; getData returns that same list, and taps are ignored until
 * setOnItemClicked supplies a listener.
 */
package com.qualevel.crmapp.activity.index.fragment.mine.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.bean.IndexTopBean;
import com.qualevel.crmapp.listeners.OnRVItemClickedListener;

import java.util.ArrayList;

public class MineServicesAdapter extends RecyclerView.Adapter<MineServicesAdapter.Holder> {
    private ArrayList<IndexTopBean> lists;
    private Context mContext;

    public MineServicesAdapter(Context c, ArrayList<IndexTopBean> arr) {
        this.mContext = c;
        this.lists = arr;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with a null parent, so the item root's XML layout parameters are not applied.
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_mine_service, null));
    }

    @Override
    public void onBindViewHolder(Holder holder, int i) {
        IndexTopBean bean = lists.get(i);
        Drawable drawable = mContext.getResources().getDrawable(bean.getId());
        /// 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // setCompoundDrawables draws with whatever bounds the drawable already has, which is why
        // they are set from its minimum size first.
        holder.tvIcon.setCompoundDrawables(null, drawable, null, null);
        holder.tvIcon.setText(bean.getName());
        // A count of 0 hides the badge; anything above 99 is shown as "99", e.g. 150 reads "99"
        // while 42 reads "42".
        if (bean.getNum() == 0) {
            holder.tvNum.setVisibility(View.GONE);
        } else {
            holder.tvNum.setVisibility(View.VISIBLE);
            if (bean.getNum() > 99) {
                holder.tvNum.setText("99");
            } else {
                holder.tvNum.setText(bean.getNum() + "");
            }
        }
        holder.itemView.setOnClickListener(v -> {
            if (onRVItemClickedListener == null) return;
            onRVItemClickedListener.onClick(bean.getId());
        });
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        TextView tvIcon, tvNum;

        public Holder(View itemView) {
            super(itemView);
            tvIcon = itemView.findViewById(R.id.tv_icon);
            tvNum = itemView.findViewById(R.id.tv_num);
            // The font file is read from assets each time a holder is created.
            Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "DINPro-Medium.otf");
            tvNum.setTypeface(typeface);
        }
    }

    private OnRVItemClickedListener onRVItemClickedListener;//条目的点击事件

    public void setOnItemClicked(OnRVItemClickedListener onRVItemClickedListener) {
        this.onRVItemClickedListener = onRVItemClickedListener;
    }

    public ArrayList<IndexTopBean> getData() {
        return lists;
    }
}
