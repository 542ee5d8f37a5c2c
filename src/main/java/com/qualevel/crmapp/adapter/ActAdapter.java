package com.qualevel.crmapp.adapter;

import android.content.Context;

import com.qualevel.crmapp.activity.index.fragment.index.adapter.IndexActivitesAdapter;
import com.qualevel.crmapp.model.ActivityJson;

import java.util.ArrayList;

/**
 * The activity cards of a list screen (ActivityMoreActivity) over the screen's own list, which
 * the screen fills and then refreshes; a card opens the activity's detail.
 */
public class ActAdapter extends IndexActivitesAdapter {

    public ActAdapter(Context context, ArrayList<ActivityJson> activities, boolean displayTitleBar) {
        super(context);
        setNewData(activities);
    }
}
