/*
 * Shows two tabbed fragments for the current centre and lets the user pick another centre.
 * initViews sets up the toolbar, reads the atlas id, and labels tvRight with the centre name. It
 * then builds both fragments seeded with that id and ties their ViewPager to a TabLayout. Tapping
 * tvRight opens CityCenterActivity with extra "from" set to "WP" under request code 256. A result
 * with code 256 and non-null data relabels tvRight from its "from" extra and passes the returned
 * "id" to each fragment.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.mine.CityCenterActivity;
import com.qualevel.crmapp.adapter.ViewPagerAdapter;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.model.CityCenterJson;

import java.util.ArrayList;
import java.util.List;

public class WPNewServiceActivity extends BaseStatusActivity {
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    private ArrayList<String> mTabTitles = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Holds the atlas id read at startup; the id picked later is not stored here.
     */
    long id = 0;

    @Override
    protected int setTopBar() {
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wp_new_service);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        initToolbar();
        setTitle(getString(R.string.text_bgfw));
        id = getGlobalParams().getAtlasId();
        setCenterName();
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(getContext(), CityCenterActivity.class)
                        .putExtra("from", "WP"),256);
            }
        });

        mTabTitles.add(getString(R.string.text_gwfw));
        mTabTitles.add(getString(R.string.text_cdzl));
        // The fragments are created once, in tab order, matching the two titles added just above.
        mFragments.add(new WPWorkFragment().setUid(id));
        mFragments.add(new WPPlaceFragment().setUid(id));
        mViewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mFragments, mTabTitles));
        // With only two pages, a limit of 2 keeps both fragments alive while swiping, so the setId
        // calls in onActivityResult reach live instances.
        mViewpager.setOffscreenPageLimit(2);
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        mTabLayout.setupWithViewPager(mViewpager);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both the request code and the result code must be 256; any other result is ignored.
        if(requestCode==256&&resultCode==256){
            if(data==null)
                return;
            tvRight.setText(data.getStringExtra("from"));
            // A missing "id" extra gives 0. This local shadows the field, so the field keeps the
            // startup atlas id.
            long  id = data.getLongExtra("id", 0);
            for (Fragment f:mFragments) {
                if(f instanceof WPWorkFragment)
                    ((WPWorkFragment) f).setId(id);
                else if(f instanceof WPPlaceFragment)
                    ((WPPlaceFragment) f).setId(id);
            }
        }
    }

    /**
     * Falls back to the global atlas name when the centre list is null or no centre's id matches
     * the atlas id.
     */
    public void setCenterName() {
        List<CityCenterJson> jsons = getGlobalParams().getCenterListJsons();
        if(jsons==null){
            tvRight.setText(getGlobalParams().getAtlasName());
            return;
        }
        for (CityCenterJson json:jsons) {
            for (CityCenterJson.CentersBean bean:json.getCenters()) {
                if(getGlobalParams().getAtlasId()==bean.getId()){
                    tvRight.setText(bean.getName());
                    return;
                }
            }
        }
        tvRight.setText(getGlobalParams().getAtlasName());
    }
}
