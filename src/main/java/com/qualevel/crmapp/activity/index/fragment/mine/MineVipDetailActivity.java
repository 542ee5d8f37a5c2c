/*
 * Shows VIP benefit details as swipeable pages with a matching tab indicator. initView injects the
 * presenter and links the indicator and ViewPager through an IndicatorViewPager with the inner
 * Adapter. It then asks the presenter for the details of the id passed in the intent. Results
 * arrive through setList, which stores them in the list field shared with Adapter and redraws;
 * until then the list is null and the pager has no pages.
 */
package com.qualevel.crmapp.activity.index.fragment.mine;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.mine.adapter.ZoomOutPageTransformer;
import com.qualevel.crmapp.bean.MineVipDetailBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.dagger.component.mine.DaggerMineVipDetailActivityComponent;
import com.qualevel.crmapp.dagger.module.mine.MineVipDetailActivityModule;
import com.qualevel.crmapp.presenter.MineVipDetailActivityPresenter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.DrawableBar;

import java.util.List;

import javax.inject.Inject;

public class MineVipDetailActivity extends BaseStatusActivity {

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.v_indicator)
    FixedIndicatorView vIndicator;

    @Inject
    MineVipDetailActivityPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_vip_detail);
        ButterKnife.bind(this);
        initToolbar();
        setTitle(getString(R.string.vip_benefit));
        initView();
    }

    private void initView() {
        // Must come before the presenter.getList call at the end of this method, which would
        // otherwise use a null presenter.
        DaggerMineVipDetailActivityComponent.builder().mineVipDetailActivityModule(new MineVipDetailActivityModule(this)).build().inject(this);
        vIndicator.setScrollBar(new DrawableBar(this, R.drawable.selector_indicator_yellow));
        viewpager.setPageTransformer(true, new ZoomOutPageTransformer());
        // Keeps up to three pages on each side of the current one alive, so swiping between nearby
        // pages does not rebuild them.
        viewpager.setOffscreenPageLimit(3);

        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(vIndicator, viewpager);
        adapter = new Adapter();
        indicatorViewPager.setAdapter(adapter);

        // getLongExtra falls back to 0, so a missing id and an id of 0 are treated alike: no
        // request is made and the pager stays empty.
        if (getIntent() != null && getIntent().getLongExtra("id", 0) != 0) {
            presenter.getList(getIntent().getLongExtra("id", 0));
        }
    }

    /**
     * Created in initView before the presenter is asked for data, so setList can always call
     * notifyDataSetChanged on it.
     */
    Adapter adapter;

    public void setList(List<MineVipDetailBean> list) {
        this.list = list;
        adapter.notifyDataSetChanged();
    }

    /**
     * Shared with Adapter. It is null until setList runs, and Adapter.getCount reports that as
     * zero pages.
     */
    List<MineVipDetailBean> list;

    /**
     * Each tab is a plain tab_guide view with no per-position content, and each page shows the
     * bean at its position.
     */
    class Adapter extends IndicatorViewPager.IndicatorViewPagerAdapter {

        @Override
        public int getCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.tab_guide, container, false);
            }
            return convertView;
        }

        @Override
        public View getViewForPage(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_mine_vip_detail, container, false);
            }
            // Positions past the end wrap around: with 3 beans, position 4 reads bean 1 (4 % 3).
            // Positions below the size are read directly.
            MineVipDetailBean bean = list.get(position < list.size() ? position : position % list.size());
            // A null bean leaves the view as freshly inflated, or as it was last filled if the
            // view is recycled.
            if (bean == null)
                return convertView;

            Glide.with(getContext()).load(bean.getThumbnail()).apply(new RequestOptions().centerCrop()).into((ImageView) convertView.findViewById(R.id.iv_bg));
            ((TextView) convertView.findViewById(R.id.tv_introduce)).setText(bean.getDescription());
            ((TextView) convertView.findViewById(R.id.tv_fuli)).setText(bean.getContent());
            ((TextView) convertView.findViewById(R.id.tv_count)).setText(bean.getChannel());
            ((TextView) convertView.findViewById(R.id.tv_way)).setText(bean.getMethod());
            // The tag records which position this view was last filled for.
            convertView.setTag(position);

            return convertView;
        }
    }

}
