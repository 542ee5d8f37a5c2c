/*
 * Lists cities, each with its own nested vertical list of centers, and lets one center be selected
 * across all cities at once. The selected center's id lives in the outer adapter's id field. Every
 * nested adapter reads that field when binding and writes it when a center is tapped. setId sets
 * the selection from outside, and OnCenterClick reports taps.
 */
package com.qualevel.crmapp.activity.index.fragment.index.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.model.CityCenterJson;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CenterCenterAdapter extends BaseQuickAdapter<CityCenterJson, BaseViewHolder> {

    OnCenterClick click;
    Context c;
    /**
     * Id of the highlighted center, shared by all nested lists. A center is highlighted when its
     * id equals this value.
     */
    long id = 0;
    public CenterCenterAdapter(Context c,List<CityCenterJson> list){
        super(R.layout.item_center_center,list);
        this.c=c;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CityCenterJson item) {

        ((TextView)helper.getView(R.id.tv_city)).setText(item.getCity().getName());

        RecyclerView rvCenter = (RecyclerView)helper.getView(R.id.rv_center);

        // A new layout manager and nested adapter are built on every bind. This way a reused row
        // always shows the centers of the city now bound to it.
        LinearLayoutManager manager = new LinearLayoutManager(c);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCenter.setLayoutManager(manager);

        final IncludeCenterAdapter adapter = new IncludeCenterAdapter(item.getCenters());
        rvCenter.setAdapter(adapter);
    }

    /**
     * Refreshing the whole outer list rebinds every city row. That creates fresh nested adapters,
     * which read the new id.
     */
    public void setId(long id) {
        this.id = id;
        notifyDataSetChanged();
    }

    public void setClick(OnCenterClick click) {
        this.click = click;
    }

    public interface OnCenterClick{
        void onCenterClick(long id);
    }


    /**
     * Declared as an inner class so it can read and write the outer id, context and listener
     * directly.
     */
    class IncludeCenterAdapter extends RecyclerView.Adapter<IncludeCenterAdapter.Holder>{

        List<CityCenterJson.CentersBean> data;
        public IncludeCenterAdapter(List<CityCenterJson.CentersBean> data){
            this.data = data;
        }
        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(c).inflate(R.layout.item_include_center,parent,false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {

            final CityCenterJson.CentersBean bean = data.get(position);
            holder.name.setText(bean.getName());
            // Hides the divider under the last center of each city.
            if (position == data.size()-1){
                holder.line.setVisibility(View.GONE);
            }else {
                holder.line.setVisibility(View.VISIBLE);
            }
            if (id == bean.getId()){
                holder.name.setBackgroundColor(mContext.getResources().getColor(R.color.color_86754d));
                holder.name.setTextColor(mContext.getResources().getColor(R.color.white_color));
            }else {
                holder.name.setBackgroundColor(c.getResources().getColor(R.color.transparent_color));
                holder.name.setTextColor(mContext.getResources().getColor(R.color.print_grey));
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both refreshes are needed. The inner one restyles the centers in this city.
                    // The outer one rebuilds the other cities' lists, so a highlight left in
                    // another city is cleared.
                    id = bean.getId();
                    notifyDataSetChanged();
                    CenterCenterAdapter.this.notifyDataSetChanged();
                    if (click != null){
                        click.onCenterClick(bean.getId());
                    }

                }
            });
        }

        @Override
        public int getItemCount() {
            // A city with a null center list shows no rows.
            return data == null?0:data.size();
        }

        class Holder extends RecyclerView.ViewHolder{

            TextView name;
            View line;
            public Holder(View view){
                super(view);

                name  = (TextView)view.findViewById(R.id.tv_center);
                line = (View)view.findViewById(R.id.v_line);

            }
        }
    }
}
