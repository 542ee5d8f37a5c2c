/*
 * Hosts two MyBookListFragment pages, for the CONFIRM and COMPLETE statuses, in a ViewPager driven
 * by a TabLayout with custom title views. initViews builds the fragments and adapter, attaches the
 * tabs and replaces each one with a view from getTabView. It then styles the selected title larger
 * and darker and sizes every tab to its title's measured width through setTabLayoutWidth.
 * getTabView fills the tabTitles array, so setTabLayoutWidth relies on it having run first.
 */
package com.qualevel.crmapp.activity.index.fragment.mine;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.index.adapter.IndexMainTagAdapter;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;

import java.util.ArrayList;

/**
 * 我的预约
 */
public class MyBookListActivity extends BaseStatusActivity {

    @BindView(R.id.ibHome)
    ImageButton ibHome;
    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    IndexMainTagAdapter tabAdapter;
    private String[] tabTitles;

    Unbinder unbinder;

    @Override
    protected int setTopBar() {
        return R.layout.include_titlebar_normal;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_book_list);
        unbinder = ButterKnife.bind(this);
        initViews();
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bound views and the back-button listener set up by ButterKnife.bind in
        // onCreate.
        unbinder.unbind();
    }

    private void getData() {

    }

    private void initViews() {
        textViewTitle.setText(getString(R.string.my_appointment));
        ibHome.setVisibility(View.GONE);
        ibHome.setImageResource(R.mipmap.icon_wppage_calendar);

        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(MyBookListFragment.newInstance(MyBookListFragment.CONFIRM));
        fragmentList.add(MyBookListFragment.newInstance(MyBookListFragment.COMPLETE));

        // Empty titles are passed because each tab gets a custom view with its own text in the
        // loop below.
        tabAdapter = new IndexMainTagAdapter(getSupportFragmentManager(), new String[]{"", ""}, fragmentList);
        viewPager.setAdapter(tabAdapter);
        // With only two pages, a limit of 1 keeps the other page alive, so switching tabs
        // recreates neither list.
        viewPager.setOffscreenPageLimit(1);

        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views must be set
        // after it, as the loop does.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null)
                tab.setCustomView(getTabView(i));
        }

        tabLayout.shouldDelayChildPressedState();

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selected style is 16 sp in a dark color; onTabUnselected restores 14 sp in gray.
                TextView textView = tab.getCustomView().findViewById(R.id.tv_title);
                if (textView != null) {
                    textView.setTextSize(16);
                    textView.setTextColor(Color.parseColor("#2B3039"));
                }

                // Called after the font change, so each tab's width is measured at its title's
                // current text size.
                setTabLayoutWidth(tabLayout, 0, tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tv_title);
                if (textView != null) {
                    textView.setTextSize(14);
                    textView.setTextColor(Color.parseColor("#939393"));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Tab 0 is already selected before the listener is added, so onTabSelected never fires for
        // it. Its style and the widths are applied here by hand.
        TextView textView = tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tv_title);
        if (textView != null) {
            textView.setTextSize(16);
            textView.setTextColor(Color.parseColor("#2B3039"));
        }

        setTabLayoutWidth(tabLayout, 0, 0);
    }

    @OnClick(R.id.ibBack)
    void onBack() {
        finish();
    }

    /**
     * Builds the custom view for tab 0 or 1 from the tab_title layout. The title array is rebuilt
     * on each call and kept in tabTitles for setTabLayoutWidth; an index above 1 is out of range
     * for it.
     */
    View getTabView(int i) {
        tabTitles = new String[]{getString(R.string.text_16), getString(R.string.t67)};
        View view = LayoutInflater.from(this).inflate(R.layout.tab_title, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText(tabTitles[i]);
        return view;
    }

    /**
     * 使标题自适应
     */
    public void setTabLayoutWidth(TabLayout tabLayout, int leftDip, int rightDip) {
        // A failure, such as tabTitles not yet filled or a tab without a custom view, is printed,
        // and sizing stops at that tab.
        try {
            LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
            for (int i = 0; i < linearLayout.getChildCount(); i++) {
                View child = linearLayout.getChildAt(i);
                TextView tabTextView = (TextView) tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_title);
                // Padding is cleared so the width set below covers only the text.
                child.setPadding(0, 0, 0, 0);
                int width = 0;
                // Width is the title's measured pixel width in its current paint, so a selected 16
                // sp title gets a wider tab than the same title at 14 sp.
                width = (int) tabTextView.getPaint().measureText(tabTitles[i]);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
                params.width = width;
                // 12 dp converted to pixels with the system display metrics, for example 24 px at
                // a density of 2.0.
                params.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, Resources.getSystem().getDisplayMetrics());
                child.setLayoutParams(params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
