/*
 * Shows a company's contract coupons over two tabs. onCreate builds one quick adapter and
 * RecyclerView per tab title, keeps the adapters in pages in tab order, and puts the RecyclerViews
 * in a ViewPager tied to the TabLayout. showCompany then sets the company and calls
 * prepareActivityData, whose single request returns every coupon; each is sorted by the device
 * clock and its use into the usable or the over list, and both tabs' data are replaced.
 */
package com.qualevel.crmapp.usercenter;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualevel.crmapp.R;
import com.qualevel.crmapp.model.ContractCouponsJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业优惠券: the coupons the company's contract gives its members, in two tabs: usable (within
 * their dates with some left) and used up or expired. Each shows how many of its quota are used.
 */
public class CorporationCouponActivity extends CorporationBaseActivity {

    @BindView(R.id.titleButton)
    TextView titleButton;
    @BindView(R.id.coupon_viewPager)
    ViewPager mViewPager;
    @BindView(R.id.tab_layout)
    TabLayout mTablayout;

    /**
     * Index 0 is the usable tab and index 1 the used-up or expired tab; prepareActivityData fills
     * them by these indices, matching the order of titles.
     */
    final List<BaseQuickAdapter<ContractCouponsJson, BaseViewHolder>> pages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_corporation_coupon);
        setTitle(getString(R.string.mineextra_company_coupon));
        final String[] titles = {getString(R.string.mineextra_coupon_usable), getString(R.string.mineextra_company_coupon_over)};
        final List<RecyclerView> lists = new ArrayList<>();
        // One adapter and one list per title, made in the same order, so pages, lists and titles
        // line up by index.
        for (int i = 0; i < titles.length; i++) {
            BaseQuickAdapter<ContractCouponsJson, BaseViewHolder> adapter =
                    new BaseQuickAdapter<ContractCouponsJson, BaseViewHolder>(R.layout.item_corporation_coupon) {
                        @Override
                        protected void convert(BaseViewHolder helper, ContractCouponsJson coupon) {
                            // The state line gets used and quota as its two format arguments, e.g.
                            // 3 and 10; the dates line is the validity window as yyyy-MM-dd.
                            helper.setText(R.id.tv_coupon_name, coupon.name)
                                    .setText(R.id.tv_coupon_state, getString(R.string.mineextra_company_coupon_used, coupon.used, coupon.quota))
                                    .setText(R.id.tv_valid_date, getString(R.string.mineextra_company_coupon_dates,
                                            DateUtil.formatTime(coupon.validStart, "yyyy-MM-dd"),
                                            DateUtil.formatTime(coupon.validEnd, "yyyy-MM-dd")));
                        }
                    };
            RecyclerView list = new RecyclerView(this);
            list.setLayoutManager(new LinearLayoutManager(this));
            list.setAdapter(adapter);
            pages.add(adapter);
            lists.add(list);
        }
        // The pager only attaches and detaches the two prebuilt lists, so their adapters and data
        // outlive a page leaving the screen.
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return lists.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // A page's key object is its view, since instantiateItem returns the very
                // RecyclerView it added.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(lists.get(position));
                return lists.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        mTablayout.setupWithViewPager(mViewPager);
        // Runs once the tabs and adapters exist; it sets company, whose id prepareActivityData
        // sends.
        showCompany(titleButton);
    }

    @Override
    protected void prepareActivityData() {
        BizDataRequest.requestCompanyCoupons(this, company.id, statusLayout, new BizDataRequest.OnResponseCompanyCoupons() {
            @Override
            public void onSuccess(List<ContractCouponsJson> list) {
                List<ContractCouponsJson> usable = new ArrayList<>();
                List<ContractCouponsJson> over = new ArrayList<>();
                long now = System.currentTimeMillis();
                for (ContractCouponsJson coupon : list) {
                    // Usable only when now lies within validStart and validEnd, both ends
                    // included, and used is below quota; e.g. 10 used of a quota of 10 goes to
                    // over even inside its dates, and so does a coupon whose start is still ahead.
                    boolean valid = coupon.validStart <= now && now <= coupon.validEnd && coupon.used < coupon.quota;
                    (valid ? usable : over).add(coupon);
                }
                // setNewData replaces rather than appends, so a reload or a switch of company
                // keeps none of the previous coupons.
                pages.get(0).setNewData(usable);
                pages.get(1).setNewData(over);
            }

            @Override
            public void onError(DcnException e) {
                showToast(e.getDescription());
            }
        });
    }
}
