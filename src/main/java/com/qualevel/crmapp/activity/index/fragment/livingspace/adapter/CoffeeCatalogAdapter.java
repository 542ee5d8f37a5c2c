/*
 * Lists ChildrensBean categories as text rows with one row highlighted. The adapter stores the
 * selected index, and binding highlights the row whose position equals it. A tap moves the index,
 * redraws every row, then reports the new index and category to the listener. setList resets the
 * selection to the first row.
 */
package com.qualevel.crmapp.activity.index.fragment.livingspace.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.model.ProductCategoryJson;

import java.util.ArrayList;
import java.util.List;

/**
 * The categories of a catalog; the first is selected at first, a tap selects another and tells the
 * Onclick.
 */
public class CoffeeCatalogAdapter extends RecyclerView.Adapter<CoffeeCatalogAdapter.Holder> {

    public interface Onclick {
        void onItemClick(int position, ProductCategoryJson.RowsBean.ChildrensBean bean);
    }

    Context context;
    List<ProductCategoryJson.RowsBean.ChildrensBean> list = new ArrayList<>();
    Onclick onclick;
    /**
     * Index of the highlighted row; it is 0 even while the list is empty.
     */
    int selected = 0;

    public CoffeeCatalogAdapter(Context context) {
        this.context = context;
    }

    public void setOnclick(Onclick onclick) {
        this.onclick = onclick;
    }

    public void setList(List<ProductCategoryJson.RowsBean.ChildrensBean> list) {
        // The list is stored as given and must not be null, since getItemCount reads its size.
        this.list = list;
        selected = 0;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_coffee_catalog, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        holder.tvName.setText(list.get(position).getName());
        holder.tvName.setSelected(position == selected);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time, so a row that has moved reports its current index.
                selected = holder.getAdapterPosition();
                // Redrawing every row clears the old highlight and sets the new one.
                notifyDataSetChanged();
                // The listener is optional; with none set, a tap still moves the highlight.
                if (onclick != null) {
                    onclick.onItemClick(selected, list.get(selected));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView tvName;

        Holder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
