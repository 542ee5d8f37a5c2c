/*
 * Single-choice list of SKUs, showing each SKU's options text as a button. It works like the
 * ext-type child list: item starts at 0, a tap on a new entry moves it, redraws all rows and calls
 * onItemChange, and getItemData returns the SKU at item. The constructor that takes only a context
 * leaves the list null, which gives a count of 0.
 */
package com.qualevel.crmapp.activity.index.fragment.livingspace.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.model.SKUJson;

import java.util.List;

public class ProductSkuSKUItemAdapter extends RecyclerView.Adapter<ProductSkuSKUItemAdapter.Holder> {
	private List<SKUJson> productExtTypes;
	private Context context;
	/**
	 * Selected SKU index, 0 by default, so the first SKU counts as chosen until the user taps
	 * another.
	 */
	int item = 0;
	private ProductSkuAdapter.DialogItemClick dialogClick;

	public ProductSkuSKUItemAdapter(Context context) {
		this.context = context;
	}

	public ProductSkuSKUItemAdapter(Context context, List<SKUJson> productExtTypes, ProductSkuAdapter.DialogItemClick dialogClick) {
		this.context = context;
		this.productExtTypes = productExtTypes;
		this.dialogClick = dialogClick;
	}

	@Override
	public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new Holder(LayoutInflater.from(context).inflate(R.layout.item_product_sku_item, parent, false));
	}

	@Override
	public void onBindViewHolder(Holder holder, final int position) {
		SKUJson bean = productExtTypes.get(position);
		holder.tv_item.setText(bean.options);
		if (item == position) {
			holder.tv_item.setBackgroundResource(R.drawable.item_product_sku_btn);
			holder.tv_item.setTextColor(Color.parseColor("#FFFFFF"));
		} else {
			holder.tv_item.setBackgroundResource(R.drawable.item_product_sku_btn_un);
			holder.tv_item.setTextColor(Color.parseColor("#575757"));
		}
		holder.tv_item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A repeat tap on the current SKU returns before any redraw or callback.
				if (item == position) return;
				item = position;
				// Full redraw so the old selection loses its highlight.
				notifyDataSetChanged();
				if (dialogClick != null) dialogClick.onItemChange();
			}
		});
	}

	@Override
	public int getItemCount() {
		return productExtTypes == null ? 0 : productExtTypes.size();
	}

	public SKUJson getItemData() {
		// Null when there are no SKUs; item is also checked to be non-negative before indexing.
		if (productExtTypes != null && !productExtTypes.isEmpty() && item >= 0) {
			return productExtTypes.get(item);
		}
		return null;
	}

	class Holder extends RecyclerView.ViewHolder {
		TextView tv_item;

		public Holder(View itemView) {
			super(itemView);
			tv_item = (TextView) itemView.findViewById(R.id.tv_item);
		}
	}
}
