/*
 * Shows a horizontally paged banner of images with a dot indicator beneath it, plus a caption and
 * a play marker for video items. One of two updateViews overloads fills the shared rmList of image
 * URLs (and, for media items, the parallel mList). It then wraps the pager and indicator in a new
 * IndicatorViewPager with the inner Adapter, which loads each URL with Glide and turns a tap into
 * an Intent built from the matching mList entry. Page changes refresh the caption and play marker,
 * and CardTransformer shrinks and fades the neighbouring pages. A CountDownTimer started by
 * startTimer advances the page every five seconds until cancel is called or a tap opens an item.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class ViewPagerIndicatorOnBottomUnderPicView extends LinearLayout implements ViewPager.OnPageChangeListener {

    @BindView(R.id.vp_imager)
    ViewPager mViewpagerRecommMontyly;
    @BindView(R.id.banner_tv_title)
    TextView title;
    /**
     * Image URLs shown as pages, one per page; null until an updateViews call, which getSize
     * reports as -1.
     */
    List<String> rmList;
    @BindView(R.id.v_indicator)
    FixedIndicatorView mIndicatorRecommMonthly;
    /**
     * Media items in the same order as rmList when filled by the ArrayList overload; the
     * List<String> overload does not set it, and taps then only report analytics.
     */
    List<ResourceJson.ResourceMedia> mList;
    private Context context;

    @BindView(R.id.iv_play)
    View iv_play;

    /**
     * Selects the analytics event id in setMTA; it is 0 until setTypeFrom is called, and 0 maps to
     * an event.
     */
    private int typeFrom;

    public ViewPagerIndicatorOnBottomUnderPicView(Context context) {
        super(context);
        initViews(context);
    }

    public ViewPagerIndicatorOnBottomUnderPicView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ViewPagerIndicatorOnBottomUnderPicView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ViewPagerIndicatorOnBottomUnderPicView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    private void initViews(Context context) {
        this.context = context;
        // Attaches the inflated layout as children of this view; ButterKnife.bind must follow it
        // so the bound ids can be found.
        LayoutInflater.from(context).inflate(R.layout.view_viewpager_indicator_under_pic, this, true);
        ButterKnife.bind(this);
        mIndicatorRecommMonthly.setScrollBar(new DrawableBar(context, R.drawable.selector_indicator_index));
        //预加载3个view
        mViewpagerRecommMontyly.setOffscreenPageLimit(3);
        // Registers this view so that onPageSelected updates the caption and play marker on every
        // page change.
        mViewpagerRecommMontyly.addOnPageChangeListener(this);
        // Installs CardTransformer; the first argument asks the pager to draw its pages in reverse
        // order.
        mViewpagerRecommMontyly.setPageTransformer(true, new CardTransformer());
    }

    /**
     * Sets only the URL list, leaving mList, the caption and the play marker as they were; an
     * empty list shows the product drawable behind the pager as a placeholder.
     */
    public void updateViews(List<String> list) {
        this.rmList = list;
        if (list.size() == 0) {
            mViewpagerRecommMontyly.setBackground(context.getResources().getDrawable(R.drawable.product));
        } else {
            mViewpagerRecommMontyly.setBackground(null);
        }
        // A new IndicatorViewPager links the indicator and pager on each call, and setting its
        // adapter is what makes the pager show the new rmList.
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(mIndicatorRecommMonthly, mViewpagerRecommMontyly);
        indicatorViewPager.setAdapter(new Adapter());
    }

    /**
     * Copies each item's url into a fresh rmList in the same order, so one page index picks both
     * the image and its mList entry; the caption and play marker are set from item 0 here, ahead
     * of any page change.
     */
    public void updateViews(ArrayList<ResourceJson.ResourceMedia> list) {
        this.mList = list;
        rmList = new ArrayList<>();
        for (ResourceJson.ResourceMedia r : list) {
            rmList.add(r.url);
        }
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(mIndicatorRecommMonthly, mViewpagerRecommMontyly);
        indicatorViewPager.setAdapter(new Adapter());
        if (list.size() > 0) {
            title.setVisibility(View.VISIBLE);
            title.setText(list.get(0).content);
            // A VIDEO actionType shows the play marker; any other value hides it.
            if ("VIDEO".equals(list.get(0).actionType)) {
                iv_play.setVisibility(View.VISIBLE);
            } else {
                iv_play.setVisibility(View.GONE);
            }
        } else {
            title.setVisibility(View.GONE);
            iv_play.setVisibility(View.GONE);
        }
        if (rmList.size() == 0) {
            mViewpagerRecommMontyly.setBackground(context.getResources().getDrawable(R.drawable.product));
        } else {
            mViewpagerRecommMontyly.setBackground(null);
        }
    }

    public ViewPager getViewPager() {
        return mViewpagerRecommMontyly;
    }


    /**
     * Returns -1 before any updateViews call, otherwise the page count; startTimer and moveToNet
     * treat -1, 0 and 1 alike as too few pages to rotate.
     */
    public int getSize() {
        if (rmList == null) {
            return -1;
        }
        return rmList.size();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Guarded because the List<String> overload leaves mList unset; position indexes mList
        // directly, since pages map one to one onto items.
        if (mList != null && mList.size() > 0) {
            title.setVisibility(View.VISIBLE);
            title.setText(mList.get(position).content);

            if ("VIDEO".equals(mList.get(position).actionType)) {
                iv_play.setVisibility(View.VISIBLE);
            } else {
                iv_play.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Builds one indicator tab and one image page per rmList entry.
     */
    public class Adapter extends IndicatorViewPager.IndicatorViewPagerAdapter {

        @Override
        public int getCount() {
            return rmList == null ? 0 : rmList.size();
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
            // A recycled view is already a configured RoundImageView, so only a new one gets its
            // size, scale type and corner radius.
            if (convertView == null) {
                convertView = new RoundImageView(context);
                convertView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                RoundImageView roundImage = (RoundImageView) convertView;
                roundImage.setScaleType(ImageView.ScaleType.FIT_XY);
                // 设置圆角弧度
                roundImage.setRadius(2);
            }
            // The image is reloaded on every bind because a recycled view may have shown another
            // URL.
            Glide.with(context).load(LoadImageUtils.loadMiddleImage(rmList.get(position)))
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.product))
                    .into((ImageView) convertView);
            // The listener is replaced on each bind so that it captures this page's position.
            convertView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The analytics event is sent before the mList check, so taps are counted even
                    // when there is no item to open.
                    setMTA(typeFrom);
                    if (mList == null) {
                        return;
                    }
                    ResourceJson.ResourceMedia bean = mList.get(position);

                    // A null Intent means nothing is started and the timer keeps running.
                    Intent intent = ActionUriUtils.getIntent(getContext(), bean.actionUri, LoadImageUtils.loadMiddleImage(bean.url), bean.content);
                    if (intent != null) {
                        intent.putExtra("unitId", GlobalParams.getInstance().getAtlasId());
                        intent.putExtra("bizCode", "banner");
                        getContext().startActivity(intent);
                        // Stops auto-scrolling once an item is opened; startTimer must be called
                        // again to resume.
                        timer.cancel();
                    }
                }
            });
            return convertView;
        }
    }

    /**
     * Only typeFrom 0 and 1 map to an event id; other values choose none and report nothing.
     */
    private void setMTA(int typeFrom) {
        String mtaId = "";
        switch (typeFrom) {
            case 0:
                mtaId = "sy_atlasnew_banner";
                break;
            case 1:
                mtaId = "fitness_fitness_banner";
                break;
            default:
                break;
        }

        if (StringUtils.isEmpty(mtaId)) {
            return;
        }
        MTAUtils.trackCustomEvent(getContext(), mtaId);
    }

    /**
     * Scales and fades each page by its offset from the centre, where position is 0 for the
     * current page and 1 or -1 for its right or left neighbour.
     */
    public class CardTransformer implements ViewPager.PageTransformer {

        // Modify the following to adjust each card view in ViewPager
        private static final float MIN_ALPHA = 0.7f; // min alpha of transparently page
        private static final float MAX_SCALE = 1.0f; // biggest scale of page
        private static final float MIN_SCALE = 0.92045f; // min scale of page
        @Override
        public void transformPage(View page, float position) {
            // Example at position 0.5: scale = 0.92045 + 0.07955 × 0.5 = 0.960225, alpha = 0.7 +
            // 0.3 × 0.5 = 0.85 and translationX = 0.5 × -20 × 0.960225 ≈ -9.6 px, which nudges the
            // right neighbour toward the centre.
            if (position <= 1) {
                // Modify the default slide transition to shrink the page as well
                float scaleFactor = MIN_SCALE + (MAX_SCALE - MIN_SCALE) * (1 - Math.abs(position));
                page.setScaleX(scaleFactor);
                // Scale the page down (between MIN_SCALE and MAX_SCALE)
                if (position > 0) {
                    page.setAlpha(MIN_ALPHA + (1 - MIN_ALPHA) * (1 - position));
                    page.setTranslationX(position * -20 * scaleFactor);
                } else if (position < 0) {
                    // Mirrors the right-hand case using 1 + position, so position -0.5 also gives
                    // alpha 0.85, with a positive shift of about 9.6 px.
                    page.setAlpha(MIN_ALPHA + (1 - MIN_ALPHA) * (1 + position));
                    page.setTranslationX(position * -20 * scaleFactor);
                } else if (position == 0) {
                    // The centred page is fully opaque and unshifted, and its scale works out to
                    // MAX_SCALE.
                    page.setAlpha(1);
                    page.setTranslationX(0);
                }
                page.setScaleY(scaleFactor);

            } else {
                // (1,+Infinity]
                // This page is way off-screen to the right.
                page.setAlpha(MIN_ALPHA);
                // Pages more than one slot to the right rest at the minimum scale and alpha.
                page.setScaleX(MIN_SCALE);
                page.setScaleY(MIN_SCALE);
            }
        }
    }

    public void setTypeFrom(int typeFrom) {
        this.typeFrom = typeFrom;
    }

    /**
     * Runs for ten minutes with a tick every 5000 ms, and onFinish restarts it, so ticks continue
     * until cancel(), moveToNet or a tap stops them.
     */
    private CountDownTimer timer = new CountDownTimer(10 * 60 * 1000, 5000) {
        @Override
        public void onTick(long millisUntilFinished) {
            //启动时会立即回调一次，跳过
            if (10 * 60 * 1000 - millisUntilFinished < 1 * 1000) {
                return;
            }
            // The tick that arrives right after start has less than a second elapsed and is
            // skipped, so the first page change comes about five seconds in.
            moveToNet();
        }

        @Override
        public void onFinish() {
            timer.start();
        }
    };

    private void moveToNet() {
        // With one page or none there is nothing to rotate, so the timer stops itself.
        if (getSize() == -1 || getSize() == 0 || getSize() == 1) {
            timer.cancel();
            return;
        }

        // Example with three pages: from item 2 the next index is 3, which reaches getSize() and
        // wraps to 0.
        int currentItem = mViewpagerRecommMontyly.getCurrentItem();
        currentItem++;
        if (currentItem >= getSize()) {
            currentItem = 0;
        }
        mViewpagerRecommMontyly.setCurrentItem(currentItem);

        // The caption is set here as well as in onPageSelected.
        if (mList != null) {
            title.setText(mList.get(currentItem).content);
        }
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
        }
    }


    /**
     * Needs at least two pages and an adapter already set by an updateViews call.
     */
    public void startTimer() {
        if (getSize() == -1 || getSize() == 0 || getSize() == 1) {
            return;
        }

        if(getViewPager().getAdapter() != null){
            timer.start();
        }
    }
}
