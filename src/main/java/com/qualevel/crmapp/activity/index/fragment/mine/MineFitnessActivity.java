/*
 * Three-tab pager for the user's fitness items: classes, membership cards and private coach.
 * Titles and fragments are added in the same order, so title i labels fragment i in the
 * ViewPagerAdapter. The tab layout follows the pager. A non-empty "from" extra opens the private
 * coach tab instead of the first.
 */
package com.qualevel.crmapp.activity.index.fragment.mine;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.mine.fitness.MyFitnessCardFragment;
import com.qualevel.crmapp.activity.index.fragment.mine.fitness.MyFitnessClassFragment;
import com.qualevel.crmapp.activity.index.fragment.mine.fitness.MyFitnessCoachFragment;
import com.qualevel.crmapp.adapter.ViewPagerAdapter;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.usercenter.MyCouponActivity;
import com.qualevel.crmapp.util.StringUtils;

import java.util.ArrayList;

public class MineFitnessActivity extends BaseStatusActivity {
	@BindView(R.id.tab_layout)
	TabLayout mTablayout;
	@BindView(R.id.order_viewPager)
	ViewPager mViewPager;

	/**
	 * Kept parallel to mFragments; both lists must have the same length and order.
	 */
	private ArrayList<String> mTabTitles = new ArrayList<>();
	private ArrayList<Fragment> mFragments = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_fitness);
		ButterKnife.bind(this);
		initViews();
	}

	public void initViews() {
		initToolbar();
		setTitle(this.getString(R.string.text_wdjs));
		initTab();
	}

	private void initTab() {
		mTabTitles.add(this.getString(R.string.fitness_title_my_class));
		mTabTitles.add(this.getString(R.string.fitness_title_my_membership_card));
		mTabTitles.add(this.getString(R.string.fitness_title_my_private_coach));
		mFragments.add(new MyFitnessClassFragment());
		mFragments.add(new MyFitnessCardFragment());
		mFragments.add(new MyFitnessCoachFragment());

		mViewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(),
				mFragments, mTabTitles));
		// Links tabs to pager pages so each tab takes its title from the adapter at the same
		// index.
		mTablayout.setupWithViewPager(mViewPager);
		// MyCouponActivity.setIndicator is called with 5 and 5 after the tabs exist, since it
		// works on the tab layout filled by the line above.
		MyCouponActivity.setIndicator(this, mTablayout, 5, 5);
		String from = getIntent().getStringExtra("from");
		if (!StringUtils.isEmpty(from)) {
			// Index 2 is MyFitnessCoachFragment, the third page added.
			mViewPager.setCurrentItem(2);
		}
	}
}
