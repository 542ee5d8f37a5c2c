/*
 * Lists balance entries in a RecyclerView, with each row showing a formatted amount, a line built
 * from the entry's day count, and a company name. isPrivate is fixed when the adapter is built and
 * decides, for every row, whether the company line takes space at all. setList replaces the data
 * and redraws, and getList hands back that same reference.
 */
package com.qualevel.crmapp.activity.index.fragment.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.model.ResponseMyInfoJson;
import com.qualevel.crmapp.util.StringUtils;

import java.util.List;

public class WalletRestMoneyDetailAdapter extends RecyclerView.Adapter<WalletRestMoneyDetailAdapter.Holder>{
    Context context;
    boolean isPrivate;
    private List<ResponseMyInfoJson.ValidDatesBean> list;

    public WalletRestMoneyDetailAdapter(Context context,boolean isPrivate) {
        this.context = context;
        this.isPrivate = isPrivate;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_wallet_rest_money, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final ResponseMyInfoJson.ValidDatesBean bean = list.get(position);
        // In private mode the company view is GONE, so it is removed from layout rather than only
        // hidden. Its text is still set below either way.
        if (isPrivate){
            holder.tvCompany.setVisibility(View.GONE);
        }else {
            holder.tvCompany.setVisibility(View.VISIBLE);
        }
        // The day count is turned into a string and passed as the format argument of the
        // text_guoqi_ resource.
        holder.tvTime.setText(context.getString(R.string.text_guoqi_,bean.getDayNum()+""));
        holder.tvCompany.setText(bean.getCompanyName());
        // Appending an empty string turns formatMoney's result into a String for setText.
        holder.tvCoin.setText(StringUtils.formatMoney(bean.getPresentAmount())+"");
    }

    @Override
    public int getItemCount() {
        // With no list set, zero rows are reported, so binding never reads from a null list.
        return  list == null ? 0 : list.size();
    }

    public List<ResponseMyInfoJson.ValidDatesBean> getList() {
        return list;
    }

    public void setList(List<ResponseMyInfoJson.ValidDatesBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    class  Holder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_coin)
        TextView tvCoin;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_company)
        TextView tvCompany;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
