/*
 * Shows one logistics page per express number passed in the intent's string-list extra
 * "expressNumberList", each page a ScoreGoodsExchangeExpressFlowFragment inside a ViewPager.
 * onCreate reads the list first and stops right after setting the layout when the list is null or
 * empty, so neither the adapter nor the tabs are built. With a single number the tab strip is
 * hidden. With more, each tab gets a custom label view, and the selection listener restyles that
 * label and re-lays out the strip through TabLayoutUtil.
 */
package com.qualevel.crmapp.activity.score;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.score.fragment.ScoreGoodsExchangeExpressFlowFragment;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.common.commonadapter.BaseFragmentPagerAdapter;
import com.qualevel.crmapp.eventbus.Event;
import com.qualevel.crmapp.eventbus.EventBusFactory;
import com.qualevel.crmapp.util.TabLayoutUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：积分商城-实物商品/优惠卷兑换物流信息
 */
public class ScoreGoodsExchangeExpressDetailActivity extends BaseStatusActivity{

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Filled only from the intent; its order sets both the tab labels and the fragment order, so
     * index i means the same parcel in both.
     */
    List<String> expressNumberList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_goods_exchange_express_detail);
        getDefaultData();
        // The layout is already set, so a missing or empty list leaves the screen up with an
        // empty, adapter-less pager.
        if (expressNumberList == null || expressNumberList.size() == 0) {
            return;
        }
        initViews();
        initData();
    }

    private void getDefaultData() {
        expressNumberList = getIntent().getStringArrayListExtra("expressNumberList");
    }

    private void initViews() {
        setTitle(getString(R.string.title_logistics_information));
        String[] tabs = new String[expressNumberList.size()];
        for (int i=0;i<expressNumberList.size();i++) {
            // Labels are 1-based: three numbers give the parcel string followed by 1, 2 and 3.
            tabs[i] = getString(R.string.parcel) + (i+1);
        }
        TabAdapter adapter = new TabAdapter(getSupportFragmentManager(), tabs);
        viewPager.setAdapter(adapter);
        // A single parcel still gets its fragment through the adapter set above; only the tab
        // strip and its listener are skipped.
        if (expressNumberList.size() == 1) {
            tabLayout.setVisibility(View.GONE);
            return;
        }
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0, count = tabLayout.getTabCount(); i < count; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                // The selection callbacks look up R.id.tv_title inside this custom view and call
                // getCustomView() without a null check, so every tab must receive a view from
                // getTabView carrying that id.
                tab.setCustomView(getTabView(i, tabs[i]));
            }
        }
        tabLayout.shouldDelayChildPressedState();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tvTab = tab.getCustomView().findViewById(R.id.tv_title);
                if (tvTab != null) {
                    tvTab.setTextSize(18);
                    tvTab.setTextColor(getContext().getResources().getColor(R.color.text_black));
                    tvTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                redrawTabLayout(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tvTab = tab.getCustomView().findViewById(R.id.tv_title);
                if (tvTab != null) {
                    tvTab.setTextSize(14);
                    tvTab.setTextColor(getContext().getResources().getColor(R.color.text_grey));
                    tvTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting a tab posts its position on the shared event bus as an
                // IndexTabChanged event.
                EventBusFactory.getBus().post(new Event.IndexTabChanged(tab.getPosition()));
            }
        });
        // The listener is attached after setupWithViewPager has already selected tab 0, so the
        // first layout pass is run here by hand for position 0.
        redrawTabLayout(0);
    }

    private void redrawTabLayout(int selectedPos) {
        TabLayoutUtil.Builder.init().setTvViewId(R.id.tv_title).setFirstTabLeftMargin(16).setSpace(34).setSelectedTopMargin(12).setUnselectedTopMargin(14).
                setSelectedPos(selectedPos).build().setTabLayoutWidth(tabLayout);
    }

    private View getTabView(int position, String tabName) {
        View v = LayoutInflater.from(this).inflate(R.layout.tab_bottom, null);
        TextView tv = v.findViewById(R.id.tv_title);
        tv.setText(tabName);
        // Tab 0 is styled as selected up front because the listener is added only after that tab
        // is selected, so onTabSelected never runs for it.
        if (position == 0) {
            tv.setTextSize(18);
            tv.setTextColor(getContext().getResources().getColor(R.color.text_black));
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            tv.setTextSize(14);
            tv.setTextColor(getResources().getColor(R.color.text_grey));
        }
        return v;
    }

    private void initData() {

    }

    /**
     * Builds every fragment up front in the constructor, one per tab label, and reads the express
     * number by the same index. It therefore relies on tabs having exactly as many entries as
     * expressNumberList.
     */
    class TabAdapter extends BaseFragmentPagerAdapter {

        ArrayList<Fragment> fragments;

        public TabAdapter(FragmentManager fm, String[] tabs) {
            super(fm, tabs);
            initFragments(tabs);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        private void initFragments(String[] tabs) {
            fragments = new ArrayList<>();
            for (int i=0;i<tabs.length;i++) {
                // Fragment i receives expressNumberList.get(i), the same parcel its tab label
                // numbers as i+1.
                ScoreGoodsExchangeExpressFlowFragment fragment = ScoreGoodsExchangeExpressFlowFragment.getInstance(expressNumberList.get(i));
                fragments.add(fragment);
            }
        }
    }
}
