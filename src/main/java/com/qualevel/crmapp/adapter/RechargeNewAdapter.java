package com.qualevel.crmapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.mine.RechargeRecordDetailActivity;
import com.qualevel.crmapp.model.TransactionsJson;
import com.qualevel.crmapp.util.DateUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Wallet transactions of RechargeRecordNewActivity: kind, business and time, signed amount
 * ("+" money in, green; otherwise the normal text colour). The list is the screen's own, changed
 * in place. Tapping a row opens its detail (RechargeRecordDetailActivity) with the record id, its
 * order id and state.
 */
public class RechargeNewAdapter extends BaseQuickAdapter<TransactionsJson, BaseViewHolder> {

    private Context context;

    public RechargeNewAdapter(Context context, List<TransactionsJson> data) {
        super(R.layout.item_recharge_record_new, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final TransactionsJson item) {
        helper.setText(R.id.tv_type, item.getOrderTypeLabel());
        helper.setText(R.id.tv_biz_name, item.getBizName());
        helper.setText(R.id.tv_time, DateUtil.formatTime(item.getCreateTime(), "yyyy-MM-dd HH:mm"));
        String amount = item.getAmount() == null ? "" : item.getAmount();
        TextView tvAmount = helper.getView(R.id.tv_amount);
        tvAmount.setText(amount);
        tvAmount.setTextColor(context.getResources().getColor(
                amount.startsWith("+") ? R.color.color_378f40 : R.color.text_black));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, RechargeRecordDetailActivity.class);
                intent.putExtra("id", (int) item.getId());
                intent.putExtra("buyOrderId", (int) item.getBuyOrderId());
                intent.putExtra("state", item.getState());
                context.startActivity(intent);
            }
        });
    }
}
