/*
 * Binds a list of orders to RecyclerView rows, each showing a thumbnail, a product name or
 * briefing, a "#"-prefixed business tag and a red mark while payment is OPEN. The list is supplied
 * through setResponseOpenOrderJson, which stores the reference and redraws every row; before that
 * call the adapter reports zero rows. Tapping a row builds an Intent from the order and starts
 * OrderConfirmActivity for a result with request code 999, so the context passed in must be an
 * Activity.
 */
package com.qualevel.crmapp.activity.index.fragment.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.coffee.OrderConfirmActivity;
import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.model.ResponseOpenOrderJson;
import com.qualevel.crmapp.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class MineOrderAdapter extends RecyclerView.Adapter<MineOrderAdapter.Holder> {
    /**
     * Used for inflating, Glide loads and string lookups, and cast to Activity when a row is
     * tapped.
     */
    Context context;
    private List<ResponseOpenOrderJson> responseOpenOrderJson;

    public MineOrderAdapter(Context context) {
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_mine_fragment_order, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ResponseOpenOrderJson bean = responseOpenOrderJson.get(position);
        // A null entry returns before any view is touched, so that row keeps whatever its recycled
        // holder last displayed.
        if (bean == null) {
            return;
        }
        String name = "";
        // With no items the row shows the no-image icon and the briefing; otherwise it shows the
        // first item's thumbnail and name and appends "..." when there are more, e.g. three items
        // whose first is named Latte give "Latte...".
        if (bean.getItems() == null || bean.getItems().size() == 0) {
            Glide.with(context).load(R.mipmap.icon_noimage).apply(new RequestOptions().placeholder(R.mipmap.icon_noimage)).into(holder.iv_bg);
            name = bean.getBriefing();
        } else {
            Glide.with(context).load(bean.getItems().get(0).getThumbnail()).apply(new RequestOptions().placeholder(R.mipmap.icon_noimage)).into(holder.iv_bg);
            name += bean.getItems().get(0).getProductName();
            if (bean.getItems().size() > 1) {
                name += "...";
            }
        }

        String bizCode = bean.getBizCode();
        String bizName = "";
        // The bizCode is checked against the GlobalParams codes in this order and the first match
        // picks the label; a code matching none leaves bizName empty.
        if (GlobalParams.getInstance().getWorkplaceCode().equals(bizCode)) {
            bizName = context.getString(R.string.workplace);
        } else if (GlobalParams.getInstance().getKitchenCode().equals(bizCode)) {
            bizName = context.getString(R.string.index_living_space_food_kitchen);
        } else if (GlobalParams.getInstance().getCoffeeCode().equals(bizCode)) {
            bizName = context.getString(R.string.index_living_space_food_coffe);
        } else if (GlobalParams.getInstance().getFitnessCode().equals(bizCode)) {
            bizName = context.getString(R.string.index_living_space_sport_fitness);
        } else if (GlobalParams.getInstance().getGogreenCode().equals(bizCode)) {
            bizName = context.getString(R.string.index_living_space_sport_golf);
        }
        holder.tv_name.setText(name);
        // The tag is cleared explicitly when there is no label so a recycled row does not keep the
        // previous order's tag.
        if (!StringUtils.isEmpty(bizName)) {
            holder.tv_biz.setText("#" + bizName);
        } else {
            holder.tv_biz.setText("");
        }
        //支付状态
        if ("OPEN".equals(bean.getPaymentState())) {
            // The mark shows only for a payment state of exactly "OPEN"; with the literal on the
            // left, a null state just hides it.
            holder.iv_red.setVisibility(View.VISIBLE);
        } else {
            holder.iv_red.setVisibility(View.GONE);
        }
        // The listener is replaced on every bind so a recycled row opens the order it currently
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoOrderConfirmActivity(bean);
            }
        });
    }


    @Override
    public int getItemCount() {
        return responseOpenOrderJson == null ? 0 : responseOpenOrderJson.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        ImageView iv_bg;
        ImageView iv_red;
        TextView tv_name;
        TextView tv_biz;

        public Holder(View itemView) {
            super(itemView);
            iv_bg = itemView.findViewById(R.id.iv_bg);
            iv_red = itemView.findViewById(R.id.iv_red);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_biz = itemView.findViewById(R.id.tv_biz);
        }
    }

    public List<ResponseOpenOrderJson> getResponseOpenOrderJson() {
        return responseOpenOrderJson;
    }

    /**
     * Keeps the caller's list itself and redraws all rows; later edits to that list appear only
     * after another notify call.
     */
    public void setResponseOpenOrderJson(List<ResponseOpenOrderJson> responseOpenOrderJson) {
        this.responseOpenOrderJson = responseOpenOrderJson;
        notifyDataSetChanged();
    }

    private void gotoOrderConfirmActivity(ResponseOpenOrderJson bean) {
        Intent intent = new Intent(context, OrderConfirmActivity.class);
        intent.putExtra("type", bean.getBizCode());
        intent.putExtra("confirmOrder", bean);
        intent.putExtra("currencyType", bean.getCurrencyType());

        // isComplete is added only for the COMPLETE and REDRAW states; for any other state the
        // extra is absent and the receiver gets its default.
        if (bean.getState().equals("COMPLETE") || bean.getState().equals("REDRAW")) {
            intent.putExtra("isComplete", true);
        }
        ((Activity) context).startActivityForResult(intent, 999);
    }
}
