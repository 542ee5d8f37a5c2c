/*
 * Shows the seven top-menu entries, each a name string and an icon resource, in a vertical list
 * whose order comes from the digit string stored under key SORD and read through SpUtil. onCreate
 * binds the views, sets the toolbar title and attaches the adapter. It then calls initList, which
 * rebuilds all seven entries and fills the list field in the saved order. Only after that does
 * onCreate hand the list to the adapter.
 */
package com.qualevel.crmapp.activity.index.fragment.index.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.index.adapter.IndexTopAllAdapter;
import com.qualevel.crmapp.bean.IndexTopBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class IndexTopAllActivity extends BaseStatusActivity  {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Filled by initList and then passed to the adapter, so it must be built before setList runs.
     */
    List<IndexTopBean> list;

    IndexTopAllAdapter allAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index_top_all_activity);

        ButterKnife.bind(this);

        initToolbar();
        setTitle(getResources().getString(R.string.index_top_all));

        // Orientation 1 is LinearLayoutManager.VERTICAL, and false means the items are not laid
        // out in reverse.
        recyclerView.setLayoutManager(new LinearLayoutManager(this,1,false));
        allAdapter = new IndexTopAllAdapter(this);
        recyclerView.setAdapter(allAdapter);

        // Saved order of the entries as a string of 1-based digits
        initList(SpUtil.getString(getContext(),"SORD","1234567"));

        // The adapter receives the list that initList has just filled; calling this before
        // initList would pass null.
        allAdapter.setList(list);
    }

    private List<IndexTopBean> initItem(){
        List<IndexTopBean> list = new ArrayList<>();

        IndexTopBean text = new IndexTopBean();
        text.setName(getContext().getString(R.string.index_top_bluetooth));
        text.setId(R.mipmap.subnav_icon_bluetoothdoor);
        list.add(text);

        text = new IndexTopBean();
        text.setName(getContext().getString(R.string.index_top_food));
        text.setId(R.mipmap.subnav_icon_coffee);
        list.add(text);

        text = new IndexTopBean();
        text.setName(getContext().getString(R.string.index_top_class));
        text.setId(R.mipmap.subnav_icon_class);
        list.add(text);

        text = new IndexTopBean();
        text.setName(getContext().getString(R.string.index_top_meeting));
        text.setId(R.mipmap.subnav_icon_meeting);
        list.add(text);

        text = new IndexTopBean();
        text.setName(getContext().getString(R.string.index_top_yhq));
        text.setId(R.mipmap.subnav_icon_coupon);
        list.add(text);

        text = new IndexTopBean();
        text.setName(getContext().getString(R.string.index_top_invite));
        text.setId(R.mipmap.subnav_icon_visit);
        list.add(text);

        text = new IndexTopBean();
        text.setName(getContext().getString(R.string.index_top_money));
        text.setId(R.mipmap.subnav_icon_rechange);
        list.add(text);

        return list;
    }

    /**
     * Builds the entries in a fixed base order (bluetooth door, coffee, class, meeting, coupon,
     * visit, recharge) and then picks from them by the order string.
     */
    private void initList(String Ord){
        List<IndexTopBean> list_ = new ArrayList<>();

        IndexTopBean text = new IndexTopBean();
        text.setName(getContext().getString(R.string.index_top_bluetooth));
        text.setId(R.mipmap.subnav_icon_bluetoothdoor);
        list_.add(text);

        text = new IndexTopBean();
        text.setName(getContext().getString(R.string.index_top_food));
        text.setId(R.mipmap.subnav_icon_coffee);
        list_.add(text);

        text = new IndexTopBean();
        text.setName(getContext().getString(R.string.index_top_class));
        text.setId(R.mipmap.subnav_icon_class);
        list_.add(text);

        text = new IndexTopBean();
        text.setName(getContext().getString(R.string.index_top_meeting));
        text.setId(R.mipmap.subnav_icon_meeting);
        list_.add(text);

        text = new IndexTopBean();
        text.setName(getContext().getString(R.string.index_top_yhq));
        text.setId(R.mipmap.subnav_icon_coupon);
        list_.add(text);

        text = new IndexTopBean();
        text.setName(getContext().getString(R.string.index_top_invite));
        text.setId(R.mipmap.subnav_icon_visit);
        list_.add(text);

        text = new IndexTopBean();
        text.setName(getContext().getString(R.string.index_top_money));
        text.setId(R.mipmap.subnav_icon_rechange);
        list_.add(text);

        char[] cChar = Ord.toCharArray();
        // A new list is made when the field is null or already holds items, so repeated calls do
        // not append twice; an existing empty list is reused.
        if (list == null || list.size()>0){
            list = new ArrayList<>();
        }

        // Each character is read as a 1-based position into the base list. For example, "2134567"
        // puts the coffee entry first, then bluetooth, and then the rest in their base order. A
        // repeated digit adds the same bean twice. A '0' or a digit above 7 makes get throw, and a
        // non-digit character makes valueOf throw.
        for(char s : cChar){
            int i = Integer.valueOf(String.valueOf(s));
            IndexTopBean t = list_.get(i-1);
            list.add(t);
        }
    }
}
