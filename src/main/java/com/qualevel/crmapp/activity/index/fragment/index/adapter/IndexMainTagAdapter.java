/*
 * Supplies the home screen's two pager pages, a main fragment and a community fragment, along with
 * titles passed to BaseFragmentPagerAdapter. The one-argument constructor builds both fragments
 * itself, while the three-argument one takes a caller's titles and fragment list.
 */
package com.qualevel.crmapp.activity.index.fragment.index.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.qualevel.crmapp.activity.index.fragment.index.IndexCommunityFragment;
import com.qualevel.crmapp.activity.index.fragment.index.IndexMainFragment;
import com.qualevel.crmapp.common.commonadapter.BaseFragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 首页推荐、社区两个tag
 */
public class IndexMainTagAdapter extends BaseFragmentPagerAdapter {
  ArrayList<Fragment> list;

  public IndexMainTagAdapter(FragmentManager fm) {
    super(fm, new String[]{"ATLAS 推荐", "社区"});
    initList();
  }

  public IndexMainTagAdapter(FragmentManager fm, String[] titles, ArrayList<Fragment> list) {
    super(fm, titles);
    this.list = list;
  }

  @Override
  public Fragment getItem(int position) {
    // Returns the stored instance rather than building a new one, so the pager gets the same
    // fragment on every call; getList exposes those same instances.
    return list.get(position);
  }

  public void initList() {
    list = new ArrayList<>();
    list.add(new IndexMainFragment());
    list.add(new IndexCommunityFragment());
  }

  public ArrayList<Fragment> getList() {
    return list;
  }
}
