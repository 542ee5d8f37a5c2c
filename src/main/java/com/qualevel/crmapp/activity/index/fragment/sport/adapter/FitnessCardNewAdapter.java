/*
 * Shows fitness card rows, filling each with the card name, a fixed description joined from two
 * string resources, and the price followed by a coin label. Tapping a row opens the card detail
 * screen with the whole row passed as the "data" extra. Taps on the first five positions also send
 * a tracking event. Row views are reached through a Holder that is bound again on every convert
 * call, not through the base view holder.
 */
package com.qualevel.crmapp.activity.index.fragment.sport.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.FitnessCardDetailActivity;
import com.qualevel.crmapp.bean.FitnessCardBean;
import com.qualevel.crmapp.util.MTAUtils;
import com.qualevel.crmapp.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FitnessCardNewAdapter extends BaseQuickAdapter<FitnessCardBean.RowsBean, BaseViewHolder> {

    /**
     * getList reads the base adapter's data, not this field.
     */
    List<FitnessCardBean.RowsBean> list;

    /**
     * Starts with no data and stores the context in the base class's mContext, which convert and
     * the click handler read for strings and for starting the activity.
     */
    public FitnessCardNewAdapter(Context context) {
        super(R.layout.item_fitness_card_new, null);
        this.mContext = context;
    }

    public FitnessCardNewAdapter(int layoutResId, @Nullable List<FitnessCardBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FitnessCardBean.RowsBean item) {
        // Binding a new Holder to the current item view on each call keeps its fields pointing at
        // this row's views even when the view is recycled.
        Holder holder = new Holder(helper.itemView);
        holder.tvName.setText(item.getName());
        holder.tvContent.setText(String.format("%s %s"
                , mContext.getString(R.string.app_name)
                , mContext.getString(R.string.index_living_space_sport_fitness_)));
        // The price goes through formatMoneyKeep0, and the coin label text follows it after a
        // space.
        holder.tvPrice.setText(String.format("%s %s", StringUtils.formatMoneyKeep0(item.getPrice()), mContext.getString(R.string.text_coins)));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, so it is the row's position at that
                // moment rather than at bind time.
                setMTA(helper.getPosition());
                mContext.startActivity(new Intent(mContext, FitnessCardDetailActivity.class).putExtra("data", item));
            }
        });
    }

    public List<FitnessCardBean.RowsBean> getList() {
        return getData();
    }

    private void setMTA(int index) {
        // Only indexes 0 to 4 are tracked, giving event names fitness_fitness_card0 to
        // fitness_fitness_card4; a tap on position 7 sends nothing.
        if (index > 4) {
            return;
        }
        MTAUtils.trackCustomEvent(mContext, "fitness_fitness_card" + index);
    }


    /**
     * Its fields are filled by the generated FitnessCardNewAdapter$Holder_ViewBinding when
     * ButterKnife.bind runs.
     */
    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
