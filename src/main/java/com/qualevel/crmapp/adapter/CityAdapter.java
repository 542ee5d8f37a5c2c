/*
 * Lists cities from CityCenterJson items and keeps one highlighted position, pos. A tap first
 * records an analytics event whose key depends on fromType and the city code, then moves the
 * highlight, redraws and reports the position to OnItemClick. setCityLocation moves the highlight
 * from code and reports it the same way. setList must run before rows appear, because the list
 * starts out null.
 */
package com.qualevel.crmapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.model.CityCenterJson;
import com.qualevel.crmapp.util.MTAUtils;

import java.util.List;

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.Holder> {

    /**
     * Values for setFromType. Each one picks the prefix of the analytics key in setMTA.
     */
    public final static int INDEX_MAIN_FRAGMENT = 1;
    public final static int WORK_PLACE_NEW_FRAGMENT = 2;
    Context mContext;
    List<CityCenterJson> list;
    /**
     * Index of the highlighted row. It starts at 0, so the first city is highlighted before any
     * tap or setCityLocation call.
     */
    int pos = 0;

    /**
     * Stays 0 unless setFromType is called. Then setMTA matches no case and records nothing.
     */
    private int fromType;

    public CityAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_city, null));
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        CityCenterJson model = list.get(position);
        holder.name.setText(model.getCity().getName());
        // Both branches set the background and the text color, so recycled holders never keep the
        // highlight of another row.
        if (position == pos) {
            holder.name.setBackground(mContext.getResources().getDrawable(R.drawable.bg_city_select));
            holder.name.setTextColor(mContext.getResources().getColor(R.color.color_86754d));
        } else {
            holder.name.setBackground(null);
            holder.name.setTextColor(mContext.getResources().getColor(R.color.black_text_40));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setMTA(position);

                pos = position;
                // A full refresh is needed so the previously highlighted row also returns to the
                // normal style.
                notifyDataSetChanged();

                // The listener gets the new position after the highlight is set. It is optional
                // and skipped when unset.
                if (click != null) {
                    click.onClick(pos);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 until setList is called, which keeps the adapter usable while the list is
        // still null.
        return list == null ? 0 : list.size();
    }

    public List<CityCenterJson> getList() {
        return list;
    }

    public void setList(List<CityCenterJson> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Calls the listener even though nothing was tapped. Callers get the same callback as for a
     * user selection, but no analytics event.
     */
    public void setCityLocation(int pos) {
        this.pos = pos;
        if (click != null) {
            click.onClick(pos);
        }
        notifyDataSetChanged();
    }

    protected class Holder extends RecyclerView.ViewHolder {

        TextView name;

        public Holder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    /**
     * Listener for selection changes from taps and from setCityLocation. It may be null.
     */
    OnItemClick click;

    public void setClick(OnItemClick click) {
        this.click = click;
    }

    public interface OnItemClick {

        void onClick(int position);

    }

    private void setMTA(int position) {

        // Takes the code from GlobalParams' center list, not from this adapter's list. Position
        // must index the same city in both lists.
        String code = GlobalParams.getInstance().getCenterListJsons().get(position).getCity().getCode();
        String MTAkey = "";

        // With fromType INDEX_MAIN_FRAGMENT and city code C, the key becomes "sy_atlasnew_C". With
        // WORK_PLACE_NEW_FRAGMENT it becomes "wp_csfzxx_C".
        switch (fromType) {
            case INDEX_MAIN_FRAGMENT://首页
                MTAkey = "sy_atlasnew_" + code;
                break;

            case WORK_PLACE_NEW_FRAGMENT://working place
                MTAkey = "wp_csfzxx_" + code;
                break;

            default:

        }

        // An empty key means fromType matched no case, so no event is sent.
        if (MTAkey.isEmpty()) {
            return;
        }


        MTAUtils.trackCustomEvent(mContext, MTAkey);

    }

}
