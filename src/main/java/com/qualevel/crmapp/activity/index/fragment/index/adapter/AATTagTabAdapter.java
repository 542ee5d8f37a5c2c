/*
 * Pager adapter that gives each TagBean its own AATagNewDetailFragment and passes the tab titles
 * on to BaseFragmentPagerAdapter. The constructor creates all page fragments once, and getItem
 * only returns them by position.
 */
package com.qualevel.crmapp.activity.index.fragment.index.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.qualevel.crmapp.activity.index.fragment.index.activity.fragment.AATagNewDetailFragment;
import com.qualevel.crmapp.bean.TagBean;
import com.qualevel.crmapp.common.commonadapter.BaseFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class AATTagTabAdapter extends BaseFragmentPagerAdapter {

    List<Fragment> fragments ;
    /**
     * Holds the tag list exactly as passed in, without copying it, so its order decides page
     * order.
     */
    List<TagBean> printJason;



    public AATTagTabAdapter(FragmentManager fm,String[] tabNames,List<TagBean> list){

        super(fm,tabNames);



        this.printJason=list;
        // Must run before any getItem call, because getItem reads fragments by index.
        initFragment();
    }


    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }





    // One detail fragment per tag
    private void initFragment(){



        fragments = new ArrayList<>();
        // The list must not be null here, because the for-each would throw a NullPointerException.
        for (TagBean bean : printJason){
            AATagNewDetailFragment fragment = new AATagNewDetailFragment();

            fragment.setTagBean(bean);
            fragments.add(fragment);

        }

    }
}
