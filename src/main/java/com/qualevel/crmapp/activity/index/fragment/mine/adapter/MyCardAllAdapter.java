/*
 * Fills each wallet card row from a WPCardBean.RowsBean through BaseQuickAdapter's convert
 * callback, and every row uses item_wallet_card_all. convert binds a Holder onto the row. It sets
 * the status text, validity dates and fading from the card state, then the city texts and the
 * triangle label from the card type, and finally installs a click listener. The click does not
 * start anything here: it builds an Intent for WalletCarDetailActivity and hands it to the
 * OnItemClick given through setOnItemClick, so the caller decides how to launch it.
 */
package com.qualevel.crmapp.activity.index.fragment.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.mine.WalletCarDetailActivity;
import com.qualevel.crmapp.bean.WPCardBean;
import com.qualevel.crmapp.util.DateUtil;
import com.qualevel.crmapp.view.TextTriangleView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * @Description 钱包中的所有卡片适配器
 */
public class MyCardAllAdapter extends BaseQuickAdapter<WPCardBean.RowsBean, BaseViewHolder> {
    /**
     * Context kept from the constructor, used for string lookups and as the package context of the
     * detail Intent.
     */
    Context mContext;
    /**
     * Stays null until setOnItemClick runs, and while it is null a tapped row does nothing.
     */
    private OnItemClick onItemClick;

    public MyCardAllAdapter(Context mContext) {
        // Passing null as data starts the adapter with no rows.
        super(R.layout.item_wallet_card_all, null);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, final WPCardBean.RowsBean item) {
        // A new Holder on every bind runs the ButterKnife lookups against the reused itemView
        // again, so its fields always point at this row's views.
        Holder holder = new Holder(helper.itemView);
        // Reset the alpha first because a reused row may still be faded from an OVERDUE card; only
        // OVERDUE lowers it again below.
        holder.rlBg.setAlpha(1f);
        // NORMAL and OVERDUE show the range as yyyy.MM.dd-yyyy.MM.dd, while UNACTIVED blanks the
        // date text.
        if ("NORMAL".equals(item.getState())) {
            holder.tvStatus.setText(R.string.card_status_normal);
            holder.tvState.setText(String.format("%s-%s", DateUtil.formatTime(item.getStartTime(), "yyyy.MM.dd"), DateUtil.formatTime(item.getEndTime(), "yyyy.MM.dd")));
        } else if ("UNACTIVED".equals(item.getState())) {
            holder.tvStatus.setText(R.string.card_status_unactived);
            holder.tvState.setText("");
        } else if ("OVERDUE".equals(item.getState())) {
            holder.rlBg.setAlpha(0.3f);
            holder.tvStatus.setText(R.string.card_status_overdue);
            holder.tvState.setText(String.format("%s-%s", DateUtil.formatTime(item.getStartTime(), "yyyy.MM.dd"), DateUtil.formatTime(item.getEndTime(), "yyyy.MM.dd")));
        }
        // FITNESS cards show the center name and hide the label. WOW cards show the city in both
        // city texts and a label for the card period.
        if ("FITNESS".equals(item.getType())) {
            holder.tvCity.setText(item.getCenterName());
            holder.ttv.setVisibility(View.GONE);
            holder.tvCityBg.setText("");
        } else if ("WOW".equals(item.getType())) {
            holder.tvCity.setText(item.getCityName());
            holder.tvCityBg.setText(item.getCityName());
            // Each known SKU option type maps to its fixed label string. Any other value, null
            // included, falls through to the bean's own option name, because equals on a literal
            // is false for null.
            String desc = "DATE_CARD".equals(item.getSkuOptionType()) ?
                    mContext.getString(R.string.text_p_tk) :
                    "WEEK_CARD".equals(item.getSkuOptionType()) ? mContext.getString(R.string.text_p_zk) :
                            "MONTH_CARD".equals(item.getSkuOptionType()) ? mContext.getString(R.string.text_p_yk) :
                                    "SEASON_CARD".equals(item.getSkuOptionType()) ? mContext.getString(R.string.text_p_jk) :
                                            "FIVE_DATE_CARD".equals(item.getSkuOptionType()) ? mContext.getString(R.string.text_p_wtk) :
                                                    "TEN_DATE_CARD".equals(item.getSkuOptionType()) ? mContext.getString(R.string.text_p_stk) :
                                                            "ANNUAL_CARD".equals(item.getSkuOptionType()) ? mContext.getString(R.string.text_p_nk) :
                                                                    "HALF_YEAR_CARD".equals(item.getSkuOptionType()) ? mContext.getString(R.string.text_p_bnk) : item.getSkuOptionName();
            holder.ttv.setText(desc, 12, 18);
            holder.ttv.setVisibility(View.VISIBLE);
        }
        holder.tvName2.setText(item.getProductName());

        // item is final and captured here, so each row's click carries the bean that was bound at
        // this call.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    Intent intent = new Intent(mContext, WalletCarDetailActivity.class);
                    // The bean goes in as an extra directly, which needs RowsBean to be
                    // Serializable or Parcelable for putExtra to accept it.
                    intent.putExtra("bean", item);
                    intent.putExtra("all", true);
                    onItemClick.onItemClick(intent);
                }
            }
        });
    }

    /**
     * Wraps the row view so ButterKnife can fill the annotated fields. The adapter's own holder
     * type stays BaseViewHolder.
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
        @BindView(R.id.rl_bg)
        RelativeLayout rlBg;
        @BindView(R.id.ttv)
        TextTriangleView ttv;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the ready Intent for the detail screen, and the implementer starts it.
     */
    public interface OnItemClick {
        void onItemClick(Intent intent);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
