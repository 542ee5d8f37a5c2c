/*
 * Shows a product's option groups as rows, each with a title and a 3-column grid of choices. When
 * productSkus is non-null, row 0 is the SKU group and each later row is one entry of
 * productExtTypes; otherwise the rows map to the ext types directly. setBean must run before any
 * bind: it builds one child adapter per row and caches them in listAdapter, and onBindViewHolder
 * reuses those rather than creating new ones. getListAdapter exposes that cache by row, and every
 * child adapter calls onItemChange when its selection changes.
 */
package com.qualevel.crmapp.activity.index.fragment.livingspace.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.bean.ProductExtTypes;
import com.qualevel.crmapp.model.ProductInfoJson;
import com.qualevel.crmapp.model.SKUJson;
import com.qualevel.crmapp.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductSkuAdapter extends RecyclerView.Adapter<ProductSkuAdapter.Holder> {
    private List<ProductExtTypes> productExtTypes;
    private Context context;
    private ProductInfoJson bean;
    DialogItemClick dialogClick;
    /**
     * Child adapters indexed by outer row position: a ProductSkuSKUItemAdapter at 0 when SKUs
     * exist, otherwise a ProductSkuItemAdapter. Rebuilt on every setBean.
     */
    private List<RecyclerView.Adapter> listAdapter;

    public ProductSkuAdapter(Context context) {
        this.context = context;
    }

    public List<RecyclerView.Adapter> getListAdapter() {
        return listAdapter;
    }


    public interface DialogItemClick {
        void onItemChange();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_product_sku, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The outer position is copied into p because the lookup's own parameter, also named
        // position, is the index inside the child grid; isChangeLine needs both to find the label.
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        final int p = position;
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A long label takes all 3 spans so it sits alone on its line; others take 1,
                // giving three per line.
                if (isChangeLine(p, position)) {
                    return 3;
                }
                return 1;
            }
        });
        holder.rv_sku.setLayoutManager(manager);
        RecyclerView.Adapter adapter = listAdapter.get(position);
        if (bean.productSkus != null && position == 0) {
            holder.tv_type.setText("规格");
            if (adapter == null) {
                adapter = new ProductSkuSKUItemAdapter(context, bean.productSkus, dialogClick);
                listAdapter.set(position, adapter);
            }
            holder.rv_sku.setAdapter(adapter);
        } else {
            // With a SKU row at 0, row 2 maps to productExtTypes index 1; listAdapter.set then
            // adds 1 back to reach the row index.
            if (bean.productSkus != null) {
                position = position - 1;
            }
            holder.tv_type.setText(productExtTypes.get(position).getName());
            if (adapter == null) {
                adapter = new ProductSkuItemAdapter(context, productExtTypes.get(position).getChildren(), dialogClick);
                listAdapter.set(position + 1, adapter);
            }
            holder.rv_sku.setAdapter(adapter);
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        if (bean != null) {
            int itv;
            // One extra row when SKUs exist; for example, SKUs plus 2 ext types gives 3 rows, and
            // a null bean gives 0.
            itv = bean.productSkus == null ? 0 : 1;
            count = itv + (bean.productExtTypes == null ? 0 : bean.productExtTypes.size());
        }
        return count;
    }

    public ProductInfoJson getBean() {
        return bean;
    }

    /**
     * bean must be non-null because its fields are read straight away. The listener passed here
     * reaches only the adapters built now; the dialogClick field, used when onBindViewHolder
     * creates one, is set only by setDialogClick.
     */
    public void setBean(ProductInfoJson bean, DialogItemClick dialogClick) {
        this.bean = bean;
        this.productExtTypes = bean.productExtTypes;
        listAdapter = new ArrayList<>();
        for (int i = 0; i < getItemCount(); i++) {
            RecyclerView.Adapter adapter;
            if (bean.productSkus != null && i == 0) {
                adapter = new ProductSkuSKUItemAdapter(context, bean.productSkus, dialogClick);
            } else {
                // Ext type index is i - 1 when row 0 is the SKU row, so every ext type still gets
                // its own adapter.
                adapter = new ProductSkuItemAdapter(context, productExtTypes.get(bean.productSkus != null ? i - 1 : i).getChildren(), dialogClick);
            }
            listAdapter.add(adapter);
        }
        notifyDataSetChanged();
    }

    /*
    * 是否换行
    * */
    private boolean isChangeLine(int position, int child) {
        boolean is;
        // child indexes the SKU list in the SKU row and the group's children otherwise. An empty
        // label never wraps; in ext rows any exception, such as a null list or an index out of
        // range, also yields no wrap.
        if (bean.productSkus != null && position == 0) {
            if (StringUtils.isEmpty(bean.productSkus.get(child).options)) {
                is = false;
            } else {
                is = countSize(bean.productSkus.get(child).options) > 14;
            }
        } else {
            int ext = bean.productSkus != null ? position - 1 : position;
            try {
                if (StringUtils.isEmpty(bean.productExtTypes.get(ext).getChildren().get(child).getName())) {
                    is = false;
                } else {
                    is = countSize(bean.productExtTypes.get(ext).getChildren().get(child).getName()) > 14;
                }
            } catch (Exception e) {
                is = false;
            }
        }
        return is;
    }

    public void setDialogClick(DialogItemClick dialogClick) {
        this.dialogClick = dialogClick;
    }

    /**
     * Measures a label in units: ASCII counts 1, anything else 2. For example, two Latin letters
     * plus two non-ASCII characters give 2 + 4 = 6, so a label needs 15 ASCII or 8 non-ASCII
     * characters to pass the limit of 14.
     */
    private int countSize(String newName) {
        int valueLength = 0;

        for (int i = 0; i < newName.length(); i++) {
            // ASCII characters count as 1, all others as 2
            if (newName.charAt(i) < 0x80) {
                valueLength += 1;
            } else {
                valueLength += 2;
            }
        }
        return valueLength;
    }

    class Holder extends RecyclerView.ViewHolder {
        TextView tv_type;
        RecyclerView rv_sku;

        public Holder(View itemView) {
            super(itemView);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);
            rv_sku = (RecyclerView) itemView.findViewById(R.id.rv_sku);
        }
    }
}
