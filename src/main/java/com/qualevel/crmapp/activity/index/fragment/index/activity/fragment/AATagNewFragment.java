/*
 * Fetches the tag list from the server when the view is created and turns it into a scrollable row
 * of tabs over a ViewPager, one page per tag. onCreateView starts getTagList. Its success callback
 * hands the tags to setList, which builds the tab titles and the pager adapter. A failure shows
 * the error's description in a short toast instead.
 */
package com.qualevel.crmapp.activity.index.fragment.index.activity.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.index.adapter.AATTagTabAdapter;
import com.qualevel.crmapp.bean.TagBean;
import com.qualevel.crmapp.fragment.base.BaseFragment;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

import java.util.List;

public class AATagNewFragment extends BaseFragment {
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_active_tag_new;
    }

    @Override
    protected void initFragmentViews(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initFragmentData(Bundle savedInstanceState) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        getTagList();
        return view;

    }


    public void getTagList() {

        BizDataRequest.getTagList(context, "", new BizDataRequest.TagListRequestRescult() {
            @Override
            public void onSuccess(List<TagBean> tagBean) {

                setList(tagBean);

            }

            @Override
            public void onError(DcnException error) {
                Toast.makeText(context, error.getDescription(), Toast.LENGTH_SHORT).show();

            }
        });


    }


    public void setList(List<TagBean> list) {


        // A null or empty result returns early, so the pager gets no adapter and no tabs appear.
        if (list == null || list.isEmpty()){
            return;
        }

        // Titles follow list order, so tab i shows the name of the tag whose detail page
        // AATTagTabAdapter builds at index i.
        String[] titles = new String[list.size()];

        for(int i=0; i<titles.length; i++){
            titles[i] = list.get(i).getName();
        }



        AATTagTabAdapter adapter = new AATTagTabAdapter(getChildFragmentManager(), titles,list);

        mViewpager.setAdapter(adapter);

        // Scrollable mode lets many tags run off the side instead of being squeezed into the
        // screen width. setupWithViewPager then builds the tabs from the adapter's page titles and
        // keeps tab and page selection in step.
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        mTabLayout.setupWithViewPager(mViewpager);

    }
}
