/*
 * Holds a list of LocationBean and one selected position shared by all rows. Binding compares each
 * row's position with it to set the selected state. A tap stores the new position, redraws every
 * row so the old choice is unmarked, then calls the OnItemClick listener if one is set.
 */
package com.qualevel.crmapp.activity.index.fragment.index.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.bean.LocationBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the location popup (community locations, activity cities, workplace cities). A tap
 * marks the row chosen and reports its id as text, its position and its name.
 */
public class IndexLocationAdapter extends RecyclerView.Adapter<IndexLocationAdapter.Holder> {

    Context context;
    private List<LocationBean> list = new ArrayList<>();
    private OnItemClick click;
    /**
     * -1 means nothing is chosen; setList leaves it unchanged, so a position chosen before a new
     * list still marks that index.
     */
    private int selected = -1;

    public IndexLocationAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<LocationBean> list) {
        // A null list becomes an empty one, so getItemCount never fails.
        this.list = list == null ? new ArrayList<LocationBean>() : list;
        notifyDataSetChanged();
    }

    public void setClick(OnItemClick click) {
        this.click = click;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_index_location, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final LocationBean bean = list.get(position);
        holder.tvName.setText(bean.getName());
        holder.tvName.setSelected(position == selected);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's position at the moment of the tap, instead of the bound
                // position, which can be out of date after changes.
                selected = holder.getAdapterPosition();
                notifyDataSetChanged();
                if (click != null) {
                    // The id goes out as text, so id 12 becomes "12".
                    click.onClick(String.valueOf(bean.getId()), selected, bean.getName());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        TextView tvName;

        Holder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_location_name);
        }
    }

    public interface OnItemClick {
        void onClick(String id, int position, String name);
    }
}
