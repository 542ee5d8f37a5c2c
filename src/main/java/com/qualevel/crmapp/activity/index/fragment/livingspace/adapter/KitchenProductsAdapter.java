/*
 * Shows ProductInfoJson items as rows with a name, a unit price from ProductsUtil.unitAmount, a
 * Glide-loaded SKU thumbnail and a plus/minus counter. setList copies the incoming list into data
 * and redraws every row. onBindViewHolder then reads data by position and calls bindCounter and
 * thumbnail to fill the row. Row taps, plus and minus are passed to showDetail, addProduct and
 * subProduct only when the constructor's context is a CoffeeListActivity; otherwise they do
 * nothing. The adapter only reads bean.number, so a changed count appears only when the row is
 * bound again.
 */
package com.qualevel.crmapp.activity.index.fragment.livingspace.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.coffee.CoffeeListActivity;
import com.qualevel.crmapp.model.ProductInfoJson;
import com.qualevel.crmapp.model.SKUJson;
import com.qualevel.crmapp.util.ProductsUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Kitchen products: picture, name, price and a minus / count / plus counter holding the pieces in
 * the cart (number). The counter and a tap on the row go to the CoffeeListActivity holding it.
 */
public class KitchenProductsAdapter extends RecyclerView.Adapter<KitchenProductsAdapter.Holder> {

    protected Context context;
    /**
     * Public and handed out as-is by getList, so a caller that edits it changes what the adapter
     * shows without any notify call.
     */
    public ArrayList<ProductInfoJson> data = new ArrayList<>();

    public KitchenProductsAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<ProductInfoJson> list) {
        // Copying keeps later edits to the caller's list out of the adapter; a null list becomes
        // empty, so getItemCount returns 0 and no row is bound.
        data = list == null ? new ArrayList<ProductInfoJson>() : new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public List<ProductInfoJson> getList() {
        return data;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_coffee_product, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final ProductInfoJson bean = data.get(position);
        holder.tvName.setText(bean.name);
        holder.tvPrice.setText(String.valueOf(ProductsUtil.unitAmount(bean)));
        // thumbnail returns null for a product without SKUs; both the error and the placeholder
        // drawable are the no-image icon.
        Glide.with(context)
                .load(thumbnail(bean))
                .apply(new RequestOptions().error(R.mipmap.icon_noimage).placeholder(R.mipmap.icon_noimage))
                .into(holder.ivIcon);
        bindCounter(holder, bean);
        // Listeners are set again on every bind because holders are reused; each one holds the
        // bean bound at that moment, so a tap acts on the product the row currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context instanceof CoffeeListActivity) {
                    ((CoffeeListActivity) context).showDetail(bean);
                }
            }
        });
        holder.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context instanceof CoffeeListActivity) {
                    ((CoffeeListActivity) context).addProduct(bean);
                }
            }
        });
        holder.ivSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context instanceof CoffeeListActivity) {
                    ((CoffeeListActivity) context).subProduct(bean);
                }
            }
        });
    }

    /**
     * Minus and count show only while the product is in the cart.
     */
    protected void bindCounter(Holder holder, ProductInfoJson bean) {
        // Every visibility is set on each bind because a recycled holder keeps the state of the
        // row it showed before; tvBuy is always hidden and plus always shown here.
        holder.itemView.findViewById(R.id.ll_counter).setVisibility(View.VISIBLE);
        holder.tvBuy.setVisibility(View.GONE);
        holder.ivAdd.setVisibility(View.VISIBLE);
        // For example, number 0 or less hides minus and the count and leaves only plus; number 2
        // shows minus, "2" and plus.
        int visible = bean.number > 0 ? View.VISIBLE : View.GONE;
        holder.ivSub.setVisibility(visible);
        holder.tvCount.setVisibility(visible);
        holder.tvCount.setText(String.valueOf(bean.number));
    }

    /**
     * The default SKU's picture, else the first SKU's.
     */
    static String thumbnail(ProductInfoJson bean) {
        // With a null or empty SKU list there is no picture to pick, so Glide gets null.
        if (bean.productSkus == null || bean.productSkus.isEmpty()) {
            return null;
        }
        // The first SKU with defaultFlag set wins when several have it; with none set, index 0 is
        // used, for example SKUs [A, B(default)] give B's thumbnail and [A, B] give A's.
        for (SKUJson sku : bean.productSkus) {
            if (sku.defaultFlag) {
                return sku.thumbnail;
            }
        }
        return bean.productSkus.get(0).thumbnail;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the row's views once so binding does not search the layout again; tvBuy is looked
     * up but only ever hidden by bindCounter.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvName;
        TextView tvPrice;
        ImageView ivSub;
        TextView tvCount;
        ImageView ivAdd;
        TextView tvBuy;

        public Holder(View itemView) {
            super(itemView);
            ivIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            ivSub = (ImageView) itemView.findViewById(R.id.iv_sub);
            tvCount = (TextView) itemView.findViewById(R.id.tv_count);
            ivAdd = (ImageView) itemView.findViewById(R.id.iv_add);
            tvBuy = (TextView) itemView.findViewById(R.id.tv_buy);
        }
    }
}
