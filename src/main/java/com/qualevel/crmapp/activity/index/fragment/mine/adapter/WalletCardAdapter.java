/*
 * RecyclerView adapter that shows wallet cards from a list it holds, inflating item_wallet_card
 * for each row. Callers replace the data with setList, append with addList, and toggle a spacer
 * with setMinView. Each setter redraws all rows through notifyDataSetChanged. onBindViewHolder
 * first resets the look a recycled row may carry, then sets the background image, validity dates,
 * state text and fading, city texts and the triangle label from the card's fields. Tapping a row
 * starts WalletCarDetailActivity directly from the stored context.
 */
package com.qualevel.crmapp.activity.index.fragment.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.mine.WalletCarDetailActivity;
import com.qualevel.crmapp.bean.WPCardBean;
import com.qualevel.crmapp.util.DateUtil;
import com.qualevel.crmapp.util.StringUtils;
import com.qualevel.crmapp.view.TextTriangleView;

import java.util.List;

public class WalletCardAdapter extends RecyclerView.Adapter<WalletCardAdapter.Holder> {
    Context mContext;
    /**
     * Starts at -1 when the one-argument constructor is used; setType replaces it and redraws.
     */
    int type = -1;
    List<WPCardBean.RowsBean> list;
    String[] colors = new String[]{"#3D3B50", "#12A697", "#FF7551", "#716DB6", "#5DAB45", "#B6362B", "#F2BE47", "#FE97A0"};
    /**
     * When true, onBindViewHolder hides vSpace in every row; when false, it shows it.
     */
    boolean minView = false;

    public void setList(List<WPCardBean.RowsBean> list) {
        // The list is kept by reference, so later addList calls append into the caller's own list
        // object.
        this.list = list;
        notifyDataSetChanged();
    }

    public void addList(List<WPCardBean.RowsBean> list) {
        // With a held list the new items are appended in place. With none yet, the given list is
        // adopted as it is.
        if (this.list != null) {
            this.list.addAll(list);
        } else {
            this.list = list;
        }
        notifyDataSetChanged();
    }

    public WalletCardAdapter(Context mContext, int type) {
        this.mContext = mContext;
        this.type = type;
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }



    public WalletCardAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setMinView(boolean minView) {
        this.minView = minView;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false lets RecyclerView add the row itself while the parent still supplies
        // the layout params.
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_wallet_card, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Reads the bean at this position, and the size check keeps get from reaching past the
        // list end.
        WPCardBean.RowsBean bean = list != null && list.size() > position ? list.get(position) : null;
        // The background and alpha are put back on every bind because a recycled row keeps
        // whatever its previous card set.
        holder.rlBg.setBackground(mContext.getResources().getDrawable(R.drawable.bg_wallet_card));
        // recycled views may still carry the faded look of an overdue card
        holder.rlBg.setAlpha(1f);
        // A card with a city code hides the sport background image, and a card without one shows
        // it.
        if (!StringUtils.isEmpty(bean.getCityCode())) {
            holder.ivBg.setVisibility(View.GONE);
        } else {
            holder.ivBg.setVisibility(View.VISIBLE);
            holder.ivBg.setBackgroundResource(R.mipmap.bg_sprot_card);
        }
        if (!minView) {
            holder.vSpace.setVisibility(View.VISIBLE);
        } else {
            holder.vSpace.setVisibility(View.GONE);
        }
        // The date range is set first as yyyy.MM.dd-yyyy.MM.dd. UNACTIVED then overwrites it with
        // the unused text, while OVERDUE keeps it and fades the card to 30% opacity.
        holder.tvState.setText(String.format("%s-%s", DateUtil.formatTime(bean.getStartTime(), "yyyy.MM.dd"), DateUtil.formatTime(bean.getEndTime(), "yyyy.MM.dd")));
        switch (bean.getState()) {
            case "NORMAL":
                break;
            case "UNACTIVED":
                holder.tvState.setText(R.string.text_unused);
                break;
            case "OVERDUE":
                holder.rlBg.setAlpha(0.3f);
                break;
        }
        // FITNESS shows the center name without a triangle label. WOW shows the city plus a period
        // label. Other types clear the city texts and hide the label.
        if ("FITNESS".equals(bean.getType())) {
            holder.tvCity.setText(bean.getCenterName());
            holder.ttv.setVisibility(View.GONE);
            holder.tvCityBg.setText("");
        } else if ("WOW".equals(bean.getType())) {
            holder.tvCity.setText(bean.getCityName());
            holder.tvCityBg.setText(bean.getCityName());
            // Known SKU option types map to fixed label strings. Any other value, null included,
            // shows the bean's own option name.
            String desc = "DATE_CARD".equals(bean.getSkuOptionType()) ?
                    mContext.getString(R.string.text_p_tk) :
                    "WEEK_CARD".equals(bean.getSkuOptionType()) ? mContext.getString(R.string.text_p_zk) :
                            "MONTH_CARD".equals(bean.getSkuOptionType()) ? mContext.getString(R.string.text_p_yk) :
                                    "SEASON_CARD".equals(bean.getSkuOptionType()) ? mContext.getString(R.string.text_p_jk) :
                                            "FIVE_DATE_CARD".equals(bean.getSkuOptionType()) ? mContext.getString(R.string.text_p_wtk) :
                                                    "TEN_DATE_CARD".equals(bean.getSkuOptionType()) ? mContext.getString(R.string.text_p_stk) :
                                                            "ANNUAL_CARD".equals(bean.getSkuOptionType()) ? mContext.getString(R.string.text_p_nk) :
                                                                    "HALF_YEAR_CARD".equals(bean.getSkuOptionType())?mContext.getString(R.string.text_p_bnk):bean.getSkuOptionName();
            // The text and both numbers go to TextTriangleView as they are.
            holder.ttv.setText(desc, 12, 18);
            holder.ttv.setVisibility(View.VISIBLE);
        } else {
            holder.tvCity.setText("");
            holder.tvCityBg.setText("");
            holder.ttv.setVisibility(View.GONE);
        }
        // Only tvName2 is set; tvName keeps whatever the layout or an earlier bind left in it.
        holder.tvName2.setText(bean.getProductName());

        final WPCardBean.RowsBean finalBean = bean;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras, the bean plus all=true, match what MyCardAllAdapter builds, so the
                // detail screen gets the same input from either list.
                mContext.startActivity(new Intent(mContext, WalletCarDetailActivity.class).putExtra("bean", finalBean).putExtra("all", true));
            }
        });
    }

    @Override
    public int getItemCount() {
        // With no list yet the count is zero, so no row is bound before setList or addList
        // supplies data.
        return list == null ? 0 : list.size();
    }

    /**
     * ButterKnife fills its fields once in the constructor. RecyclerView then reuses the holder
     * across positions, which is why onBindViewHolder resets visibility, alpha and texts on every
     * bind.
     */
    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_city_bg)
        TextView tvCityBg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_name_2)
        TextView tvName2;
        @BindView(R.id.tv_city)
        TextView tvCity;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.iv_bg)
        ImageView ivBg;
        @BindView(R.id.rl_bg)
        RelativeLayout rlBg;
        @BindView(R.id.v_space)
        View vSpace;
        @BindView(R.id.ttv)
        TextTriangleView ttv;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
