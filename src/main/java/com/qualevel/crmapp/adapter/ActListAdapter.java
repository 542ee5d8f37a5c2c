/*
 * load fetches the visible activities for one business code at the current atlas and replaces the
 * rows with the answer. getView then writes the name and formatted start time into the platform's
 * two-line row and wires a tap to the detail screen.
 */
package com.qualevel.crmapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.qualevel.crmapp.activity.index.fragment.index.activity.ActivityNewDetailActivity;
import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.model.ActivityJson;
import com.qualevel.crmapp.model.VisibleActivitiesJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.DateUtil;

/**
 * The recommended activities of the older food, sport and workplace pages (their MyListView): name
 * and start; a row opens the activity. They are the first activities of some businesses
 * ("workplace", "coffee,kitchen" ...) around the current centre.
 */
public class ActListAdapter extends ArrayAdapter<ActivityJson> {

    public ActListAdapter(Context context) {
        // The base adapter inflates simple_list_item_2 and writes each item's toString into text1;
        // getView overwrites both lines afterwards.
        super(context, android.R.layout.simple_list_item_2, android.R.id.text1);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        final ActivityJson item = getItem(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(item.getName());
        ((TextView) view.findViewById(android.R.id.text2)).setText(DateUtil.formatTime(item.getStartTime(), "yyyy.MM.dd HH:mm"));
        // A fresh listener is set on every call, so a recycled row opens the activity it shows
        // now, not the one it first held.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the activity's id is passed, under the key "id".
                getContext().startActivity(new Intent(getContext(), ActivityNewDetailActivity.class).putExtra("id", item.id));
            }
        });
        return view;
    }

    public void load(String bizCode) {
        // Page 0 is asked for, with the given business code and the current atlas id; the
        // remaining arguments are passed as they stand.
        BizDataRequest.requestGetVisibleActivitysForVisitor(getContext(), GlobalParams.getInstance().getAtlasId(), 0, bizCode,
                false, null, new BizDataRequest.OnVisibleActivities() {
                    @Override
                    public void onSuccess(VisibleActivitiesJson json) {
                        // clear and addAll each notify the list while notify-on-change is left at
                        // its default, so the rows refresh without an explicit call. A null rows
                        // leaves the list empty.
                        clear();
                        if (json.rows != null) {
                            addAll(json.rows);
                        }
                    }

                    // On failure the previous rows stay unchanged.
                    @Override
                    public void onError(DcnException e) {
                    }
                });
    }
}
