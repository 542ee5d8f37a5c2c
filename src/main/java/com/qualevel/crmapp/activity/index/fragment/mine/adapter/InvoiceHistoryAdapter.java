/*
 * Renders invoice history rows for InvoiceHistoryActivity from layout item_invoice. For each bean,
 * convert maps the state code to a status label and color, dims cancelled rows, and formats the
 * amount and creation time. It then builds the content line from a fixed electronic-invoice label
 * plus a label chosen by the unit's business code. Row taps are passed as positions to the
 * listener set through setOnRecyclerViewItemClickListener, if one has been set.
 */
package com.qualevel.crmapp.activity.index.fragment.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.mine.activity.InvoiceHistoryActivity;
import com.qualevel.crmapp.listeners.OnRecyclerViewItemClickListener;
import com.qualevel.crmapp.model.InvoiceHistoryModel;
import com.qualevel.crmapp.util.DateUtil;
import com.qualevel.crmapp.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 开票历史适配器
 */

public class InvoiceHistoryAdapter extends BaseQuickAdapter<InvoiceHistoryModel.InvoiceHistoryBean, InvoiceHistoryAdapter.Holder> {

    /**
     * May stay null; the click handler checks for null before calling it.
     */
    OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    Context mContext;

    public InvoiceHistoryAdapter(InvoiceHistoryActivity context) {
        super(R.layout.item_invoice, null);
        mContext = context;
    }

    @Override
    protected void convert(Holder helper, InvoiceHistoryModel.InvoiceHistoryBean item) {
        // APPLY_FAIL has no break, so it shares the failure label and the price_normal color with
        // FAIL. Matching is case-sensitive, so "invalidating" matches only in lower case.
        switch (item.getState()) {
            case "APPLY_FAIL":
                //申请失败
            case "FAIL":
                //开票失败
                helper.tvInvoiceStatus.setText(mContext.getString(R.string.invoice_status_fail));
                helper.tvInvoiceStatus.setTextColor(mContext.getResources().getColor(R.color.price_normal));
                break;
            case "PROCESSING":
                //开票中
                helper.tvInvoiceStatus.setText(mContext.getString(R.string.invoice_status_invoicing));
                helper.tvInvoiceStatus.setTextColor(mContext.getResources().getColor(R.color.black_text));
                break;
            case "SUCCESS":
                helper.tvInvoiceStatus.setText(mContext.getString(R.string.invoice_status_success));
                helper.tvInvoiceStatus.setTextColor(mContext.getResources().getColor(R.color.color_378f40));
                break;
            case "invalidating":
                //作废中
                helper.tvInvoiceStatus.setText(mContext.getString(R.string.invoice_status_invalidating));
                helper.tvInvoiceStatus.setTextColor(mContext.getResources().getColor(R.color.price_normal));
                break;
            case "CANCEL":
                helper.tvInvoiceStatus.setText(mContext.getString(R.string.invoice_status_invalidated));
                helper.tvInvoiceStatus.setTextColor(mContext.getResources().getColor(R.color.black_text));
                break;
        }
        // Rows are reused, so alpha is set in both branches; otherwise a CANCEL row drawn at 0.5
        // would leave later rows on that view half-transparent.
        if ("CANCEL".equals(item.getState())) {
            helper.itemView.setAlpha(.5f);
        } else {
            helper.itemView.setAlpha(1f);
        }
        helper.tvAmount.setText(StringUtils.formatMoneyKeep0(item.getAmount()));
        helper.tvTime.setText(DateUtil.formatTime(item.getCreatedTime(), "yyyy-MM-dd HH:mm"));
        // Stays empty when there is no unit or its code matches no case, so the content line ends
        // with a bare "·" after the electronic-invoice label.
        String unit ="";
        if (item.getUnit() != null) {
            // Upper-casing makes the match ignore case. For example, bizCode "coffee" becomes
            // COFFEE and, like KITCHEN, gets the index_tab_ys label. FITNESS and GOGREEN share
            // index_tab_yd.
            switch (item.getUnit().getBizCode().toUpperCase()) {
                case "WORKPLACE":
                    unit = mContext.getString(R.string.workplace);
                    break;
                case "COFFEE":
                case "KITCHEN":
                    unit = mContext.getString(R.string.index_tab_ys);
                    break;
                case "FITNESS":
                case "GOGREEN":
                    unit = mContext.getString(R.string.index_tab_yd);
                    break;
                default:
                    break;
            }
        }
        helper.tvContent.setText(String.format("%s·%s",  mContext.getString(R.string.electronic_invoice),unit));
        // The position is read from the holder when the tap happens rather than captured at bind
        // time, so it follows later moves of the row.
        helper.itemView.setOnClickListener(view -> {
            if (onRecyclerViewItemClickListener != null) {
                onRecyclerViewItemClickListener.onItemClick(helper.getPosition());
            }
        });
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    class Holder extends BaseViewHolder {

        @BindView(R.id.tv_invoice_status)
        TextView tvInvoiceStatus;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;

        /**
         * Views are bound from itemView once, when the holder is built, and reused for every
         * convert call on this row.
         */
        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
