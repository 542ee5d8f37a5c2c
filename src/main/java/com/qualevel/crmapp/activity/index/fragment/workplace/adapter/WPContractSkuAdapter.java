/*
 * Shows up to six price options as cards and lets the user pick one, keeping the pick as an index
 * that callers read with getPos alongside getSkuList. Selection is a single int shared by every
 * bound row: a tap stores the index and redraws all rows, so only that card uses the selected
 * background and white text. Promoted options show the regular price struck through beside the
 * promotion price.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.bean.WPServiceBean;
import com.qualevel.crmapp.util.StringUtils;

import java.util.List;

public class WPContractSkuAdapter extends RecyclerView.Adapter<WPContractSkuAdapter.Holder>{

    private List<WPServiceBean.RowsBean.SkusBean> list;
    Context mContext;
    /**
     * -1 means nothing is selected; otherwise it is an index into list.
     */
    private int pos=-1;

    public void setSkuList(List<WPServiceBean.RowsBean.SkusBean> list){
        this.list=list;
        // An old index could point at a different option in the new list, so the selection is
        // cleared.
        this.pos=-1;
        notifyDataSetChanged();
    }

    public List<WPServiceBean.RowsBean.SkusBean> getSkuList(){
        return list;
    }

    public WPContractSkuAdapter(Context mContext){
        this.mContext=mContext;
    }
    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_wp_sku,null));
    }

    public int getPos(){
        return pos;
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        holder.tvName.setText(list.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the card that is already selected changes nothing; a tap never clears
                // the selection.
                if (position!=pos){
                    pos=position;
                    // A full refresh is needed because the previously selected card must also be
                    // rebound to its normal style.
                    notifyDataSetChanged();
                }
            }
        });
        // Every color and background is set in both branches because recycled views keep the
        // styles from their last bind.
        if (position==pos){
            holder.llBg.setBackgroundResource(R.mipmap.wppage_bg_paycard_sel);
            holder.tvSku.setTextColor(mContext.getResources().getColor(R.color.white_color));
            holder.tvSkuBefore.setTextColor(mContext.getResources().getColor(R.color.white_color));
            holder.tvCoins.setTextColor(mContext.getResources().getColor(R.color.white_color));
        }else {
            holder.llBg.setBackgroundResource(R.mipmap.wppage_bg_paycard_nomarl);
            holder.tvSku.setTextColor(mContext.getResources().getColor(R.color.black_text));
            holder.tvSkuBefore.setTextColor(mContext.getResources().getColor(R.color.color_6a6e74));
            holder.tvCoins.setTextColor(mContext.getResources().getColor(R.color.black_text));
        }

        if (list.get(position).isPromotionFlag()){
            holder.tvSkuBefore.setVisibility(View.VISIBLE);
            holder.tvSkuBefore.setText(StringUtils.formatMoneyKeep0(list.get(position).getPrice()));
            // setFlags replaces the paint flags with strike-through plus anti-aliasing.
            holder.tvSkuBefore.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            holder.tvSku.setText(StringUtils.formatMoneyKeep0(list.get(position).getPromotionPrice()));
            holder.ivDiscount.setVisibility(View.VISIBLE);
        }else {
            holder.tvSkuBefore.setVisibility(View.GONE);
            holder.tvSku.setText(StringUtils.formatMoneyKeep0(list.get(position).getPrice()));
            // INVISIBLE keeps the badge's space in the layout, unlike the GONE used for the old
            // price.
            holder.ivDiscount.setVisibility(View.INVISIBLE);

        }

    }

    @Override
    public int getItemCount() {
        // A null list shows nothing; more than six options show the first six, so pos stays within
        // 0 to 5.
        return list==null?0:(list.size()<=6?list.size():6);
    }

    class Holder extends RecyclerView.ViewHolder{
        LinearLayout llBg;
        ImageView ivDiscount;
        TextView tvSku,tvSkuBefore,tvName,tvCoins;

        public Holder(View itemView) {
            super(itemView);
            this.llBg = (LinearLayout)itemView.findViewById(R.id.ll_bg);
            this.ivDiscount = (ImageView)itemView.findViewById(R.id.iv_discount);
            this.tvSku = (TextView)itemView.findViewById(R.id.tv_sku);
            this.tvSkuBefore = (TextView)itemView.findViewById(R.id.tv_sku_before);
            this.tvName = (TextView)itemView.findViewById(R.id.tv_name);
            this.tvCoins = (TextView)itemView.findViewById(R.id.tv_coins);
        }
    }
}
