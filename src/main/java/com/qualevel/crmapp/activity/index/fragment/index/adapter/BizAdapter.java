/*
 * List of text labels where one entry at a time is highlighted. The selected index pos starts at
 * 0. Tapping a row moves the selection and rebinds every row, so the highlight and spacing move
 * with it. The tapped index is then reported to the OnItemClick listener if one is set.
 */
package com.qualevel.crmapp.activity.index.fragment.index.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class BizAdapter extends RecyclerView.Adapter<BizAdapter.Holder> {

    Context mContext;
    List<String> list;
    OnItemClick click;
    /**
     * Index of the selected row. It is 0 by default, so the first item starts highlighted once a
     * list is set.
     */
    int pos = 0;
    public BizAdapter(Context mContext){
        this.mContext = mContext;
    }
    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_city,null));
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {

        holder.name.setText(list.get(position));

        // The selected label gets a background and 12dp of side padding. The other labels have no
        // background and differ only in their side padding.
        if (position == pos){

            holder.name.setPadding(DisplayUtil.dipToPix(mContext,12), DisplayUtil.dipToPix(mContext,3), DisplayUtil.dipToPix(mContext,12), DisplayUtil.dipToPix(mContext,3));
            holder.name.setBackground(mContext.getResources().getDrawable(R.drawable.bg_city_select));
            holder.name.setTextColor(mContext.getResources().getColor(R.color.color_86754d));

        }else {

            // Padding rules: the first row has no left padding, the row just before the selected
            // one also gets 16dp of right padding, and other rows get 16dp on the left only. With
            // pos = 1, row 0 takes this branch and gets 0 left and 16 right. With pos = 3, row 2
            // gets 16 on both sides, row 1 gets 16 on the left only, and row 0 gets none.
            if (position == 0 && position == pos-1){

                holder.name.setPadding(0, DisplayUtil.dipToPix(mContext,3), DisplayUtil.dipToPix(mContext,16), DisplayUtil.dipToPix(mContext,3));

            }else if (position == 0){

                holder.name.setPadding(0, DisplayUtil.dipToPix(mContext,3), 0, DisplayUtil.dipToPix(mContext,3));

            }else if (position == pos - 1){

                holder.name.setPadding(DisplayUtil.dipToPix(mContext,16), DisplayUtil.dipToPix(mContext,3), DisplayUtil.dipToPix(mContext,16), DisplayUtil.dipToPix(mContext,3));

            }else {
                holder.name.setPadding(DisplayUtil.dipToPix(mContext,16), DisplayUtil.dipToPix(mContext,3), 0, DisplayUtil.dipToPix(mContext,3));

            }

            holder.name.setBackground(null);
            holder.name.setTextColor(mContext.getResources().getColor(R.color.color_9b9b9b));

        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured at bind time. The full refresh below rebinds all
                // rows, so the previously selected row loses its highlight.
                pos = position;
                notifyDataSetChanged();

                if (click != null){
                    click.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null?list.size():0;
    }

    public void setList(ArrayList<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void addList(ArrayList<String> list) {
        // Appends into the list object last passed to setList, so setList must be called first.
        // Otherwise list is null and addAll throws.
        this.list.addAll(list);
        notifyDataSetChanged();
    }


    public void setClickListener( OnItemClick click){
        this.click = click;
    }

    public interface OnItemClick{
        void onClick(int pos );
    }

    class Holder extends RecyclerView.ViewHolder{

        TextView name;
        public Holder(View view){
            super(view);

            name = (TextView)view.findViewById(R.id.tv_name);
        }
    }
}
