/*
 * Row of city filters led by one extra entry, with one entry highlighted at a time. Position 0 is
 * the extra entry, and position n shows city n-1 of the list. Tapping moves the highlight, redraws
 * every row and passes the raw position to OnItemClick.
 */
package com.qualevel.crmapp.activity.index.fragment.index.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.model.CityCenterJson;

import java.util.List;

public class CenterHeadAdapter extends RecyclerView.Adapter<CenterHeadAdapter.Holder>{

    Context c;
    private List<CityCenterJson> list;
    OnItemClick click;
    /**
     * Selected adapter position. It is 0 by default, so the leading entry starts highlighted.
     */
    int item = 0;
    public CenterHeadAdapter(Context c){
        this.c=c;
    }
    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new Holder(LayoutInflater.from(c).inflate(R.layout.item_center_city,parent,false));
    }

    @Override
    public void onBindViewHolder(CenterHeadAdapter.Holder holder, final int position) {

        if (position == 0){
            holder.name.setText(R.string.index_top_all);
        }else {
            // Shifted by one for the leading entry: position 3 shows list.get(2).
            CityCenterJson json = list.get(position - 1);
            holder.name.setText(json.getCity().getName());
        }

        if (position == item){

            holder.name.setBackground(c.getResources().getDrawable(R.drawable.bg_grey_center_select));
            holder.name.setTextColor(c.getResources().getColor(R.color.white_color));
        }else {
            holder.name.setBackground(c.getResources().getDrawable(R.drawable.bg_grey_center));
            holder.name.setTextColor(Color.parseColor("#FF9B9B9B"));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                item = position;
                notifyDataSetChanged();
                if (click != null){
                    // Listeners get the adapter position, not the list index. 0 means the leading
                    // entry, and any other value p means list element p-1.
                    click.onClick(position);
                }
            }
        });



    }

    @Override
    public int getItemCount() {

        // One more row than the list holds, for the leading entry. With a null list no rows show,
        // not even the leading entry.
        return list ==null?0:list.size()+1;
    }

    public List<CityCenterJson> getList() {
        return list;
    }

    public void setList(List<CityCenterJson> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setClick(OnItemClick click) {
        this.click = click;
    }

    protected class Holder extends RecyclerView.ViewHolder{
        TextView name;


        public Holder(View view){
            super(view);

            name = (TextView) view.findViewById(R.id.tv_name);
        }
    }

    public interface OnItemClick{
        void onClick(int pos);
    }


}
