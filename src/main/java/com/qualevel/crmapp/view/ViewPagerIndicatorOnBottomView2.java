/*
 * Shows media items two per page in a horizontal pager with an indicator, and each half opens its
 * item's Intent when tapped. updateViews fills the shared rmList of image URLs (and, for media
 * items, the parallel mList) and attaches a new IndicatorViewPager with the inner Adapter. The
 * Adapter places item indexes 2p and 2p+1 on page p. A CountDownTimer started by startTimer
 * advances one page every five seconds and wraps to the first page, until cancel or moveToNet
 * stops it. The page-change callbacks do nothing here.
 */
package com.qualevel.crmapp.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.model.ResourceJson;
import com.qualevel.crmapp.network.LoadImageUtils;
import com.qualevel.crmapp.util.ActionUriUtils;
import com.qualevel.crmapp.util.MTAUtils;
import com.qualevel.crmapp.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.DrawableBar;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerIndicatorOnBottomView2 extends LinearLayout implements ViewPager.OnPageChangeListener {

    @BindView(R.id.vp_imager)
    ViewPager mViewpagerRecommMontyly;
     /**
      * Image URLs, two per page; null until updateViews, which getSize reports as -1.
      */
     List<String> rmList;
    @BindView(R.id.v_indicator)
    FixedIndicatorView mIndicatorRecommMonthly;
    /**
     * Media items aligned index for index with rmList when set by the ArrayList overload; item
     * names and taps read it, and the List<String> overload leaves it unset.
     */
    List<ResourceJson.ResourceMedia> mList;
    private Context context;

    /**
     * Selects the analytics event in setMTA; the default 0 is the only value that maps to an
     * event.
     */
    private int typeFrom;

    public ViewPagerIndicatorOnBottomView2(Context context) {
        super(context);
        initViews(context);
    }

    public ViewPagerIndicatorOnBottomView2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ViewPagerIndicatorOnBottomView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ViewPagerIndicatorOnBottomView2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    private void initViews(Context context) {
        this.context = context;
        // Inflates the two-item layout into this view; ButterKnife.bind must follow it so the
        // bound ids exist.
        LayoutInflater.from(context).inflate(R.layout.view_viewpager_indicator_on_bottom_2, this,true);
        ButterKnife.bind(this);
        mIndicatorRecommMonthly.setScrollBar(new DrawableBar(context, R.drawable.selector_indicator_index));
        mViewpagerRecommMontyly.addOnPageChangeListener(this);
    }

    /**
     * Sets only the URLs, so while mList is null the pages show images with blank names, and taps
     * report analytics without opening anything.
     */
    public void updateViews(List<String> list) {
        this.rmList = list;
        // Each call wraps the pager and indicator in a new IndicatorViewPager; setting its adapter
        // makes the pager show the new list.
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(mIndicatorRecommMonthly, mViewpagerRecommMontyly);
        indicatorViewPager.setAdapter(new Adapter());
    }

    public void updateViews(ArrayList<ResourceJson.ResourceMedia> list) {
        this.mList = list;
        // URLs are copied in item order, so rmList and mList share indexes.
        rmList = new ArrayList<>();
        for (ResourceJson.ResourceMedia r : list){
            rmList.add(r.url);
        }
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(mIndicatorRecommMonthly, mViewpagerRecommMontyly);
        indicatorViewPager.setAdapter(new Adapter());
    }

    public ViewPager getViewPager() {
        return mViewpagerRecommMontyly;
    }


    /**
     * Counts items, not pages; -1 means no list yet, and startTimer and moveToNet treat it, like 0
     * and 1, as too few to rotate.
     */
    public int getSize() {
        if(rmList==null){
            return -1;
        }
        return rmList.size();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public class Adapter extends IndicatorViewPager.IndicatorViewPagerAdapter {

        @Override
        public int getCount() {
            // The page count is the item count halved and rounded up: 5 items give 2 + 1 = 3
            // pages, and 4 items give 2.
            return rmList == null ? 0 : rmList.size() % 2==0 ? rmList.size()/2 : (rmList.size()/2 + 1);
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Tab views carry no per-position data, so a recycled one is returned as it is.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.tab_guide, container, false);
            }
            return convertView;
        }

        @Override
        public View getViewForPage(final int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                // Inflated without a parent, so the layout params on the XML root are not applied.
                convertView = LayoutInflater.from(context).inflate(R.layout.item_fb_food, null);
            }

            // Child views are looked up on every bind because a recycled page is rebound to other
            // positions.
            RoundImageView g1 = (RoundImageView) convertView.findViewById(R.id.iv_1);
            RoundImageView g2 = (RoundImageView) convertView.findViewById(R.id.iv_2);
            TextView name1 = (TextView) convertView.findViewById(R.id.tv_1);
            TextView name2 = (TextView) convertView.findViewById(R.id.tv_2);
            RelativeLayout one = (RelativeLayout) convertView.findViewById(R.id.rl_1);
            RelativeLayout two = (RelativeLayout) convertView.findViewById(R.id.rl_2);

            // Page p holds items 2p and 2p+1; on page 2 of a 5-item list these are 4 and 5.
            final int pos_1 = position * 2;
            final int pos_2 = pos_1 + 1;

            name1.setText(mList != null ? mList.get(pos_1).content : "");
            Glide.with(context).load(LoadImageUtils.loadMiddleImage(rmList.get(pos_1)))
                    .apply(new RequestOptions()
                            .centerCrop()
                            .placeholder(R.drawable.product))
                    .into(g1);
            // Each bind replaces the listener so that it captures this page's pos_1; the event is
            // sent even when mList is null.
            one.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    setMTA(typeFrom);
                    if (mList == null) {
                        return;
                    }
                    ResourceJson.ResourceMedia bean = mList.get(pos_1);

                    System.out.println("11 bean.actionUri == " + bean.actionUri);
                    // A null Intent means nothing is started; opening an item leaves the timer
                    // running.
                    Intent intent = ActionUriUtils.getIntent(getContext(),bean.actionUri,LoadImageUtils.loadMiddleImage(bean.url),bean.content);
                    if (intent != null) {
                        intent.putExtra("unitId", GlobalParams.getInstance().getAtlasId());
                        intent.putExtra("bizCode", "banner");
                        getContext().startActivity(intent);
                    }
                }
            });

            // With 5 items, page 2 has pos_2 = 5, which is not below getSize() = 5, so the second
            // slot is hidden.
            if (pos_2 < getSize()) {
                two.setVisibility(VISIBLE);
                name2.setText(mList != null ? mList.get(pos_2).content : "");
                Glide.with(context).load(LoadImageUtils.loadMiddleImage(rmList.get(pos_2)))
                        .apply(new RequestOptions()
                                .centerCrop()
                                .placeholder(R.drawable.product))
                        .into(g2);
                two.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setMTA(typeFrom);
                        if (mList == null) {
                            return;
                        }
                        ResourceJson.ResourceMedia bean = mList.get(pos_2);
                        System.out.println("22 bean.actionUri == " + bean.actionUri);
                        Intent intent = ActionUriUtils.getIntent(getContext(),bean.actionUri,LoadImageUtils.loadMiddleImage(bean.url),bean.content);
                        if (intent != null) {
                            intent.putExtra("unitId", GlobalParams.getInstance().getAtlasId());
                            intent.putExtra("bizCode", "banner");
                            getContext().startActivity(intent);
                        }
                    }
                });
            } else {
                // INVISIBLE rather than GONE keeps the empty slot's space in the layout.
                two.setVisibility(INVISIBLE);
            }

            return convertView;
        }
    }


    public void setTypeFrom(int typeFrom) {
        this.typeFrom = typeFrom;
    }

    /**
     * A ten-minute countdown ticking every 5000 ms; onFinish restarts it, so ticks go on until
     * cancel() or moveToNet stops them.
     */
    private CountDownTimer timer = new CountDownTimer(10*60 * 1000, 5000) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (10*60*1000 - millisUntilFinished < 1 * 1000) //启动时会立即回调一次，跳过
                return;
            // Skipping the tick that arrives under a second after start means the first page
            // change comes about five seconds in.
            moveToNet();
        }

        @Override
        public void onFinish() {
            timer.start();
        }
    };

    private void moveToNet() {
        if (getSize() == -1 || getSize() == 0 || getSize() == 1) {
            timer.cancel();
            return;
        }

        // Example: 5 items make 3 pages, so from page 2 the next index 3 wraps to 0; 2 items make
        // 1 page, so the pager stays on 0.
        int currentItem = mViewpagerRecommMontyly.getCurrentItem();
        currentItem++;
        int total = getSize() % 2 == 0 ? getSize()/2 : (getSize()/2 + 1);
        if (currentItem >= total) {
            currentItem = 0;
        }
        mViewpagerRecommMontyly.setCurrentItem(currentItem);
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
        }
    }


    public void startTimer() {
        // Needs at least two items and an adapter already set by an updateViews call.
        if (getSize() == -1 || getSize() == 0 || getSize() == 1) {
            return;
        }

        if(getViewPager().getAdapter() != null){
            timer.start();
        }
    }

    /**
     * Only typeFrom 0 maps to an event id; other values choose none and report nothing.
     */
    private void setMTA(int typeFrom) {
        String mtaId = "";
        switch (typeFrom) {
            case 0:
                mtaId = "diet_diet_recommend";
                break;
            default:
                break;
        }

        if (StringUtils.isEmpty(mtaId)) {
            return;
        }
        MTAUtils.trackCustomEvent(getContext(), mtaId);
    }
}
