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

/**
 * Banner of one picture per page with a dot indicator at the bottom and, once startTimer is
 * called, a move to the next page every 5 seconds. Pictures given as resource media also show
 * their text as the title and open their action when tapped.
 */
public class ViewPagerIndicatorOnBottomView_ extends LinearLayout implements ViewPager.OnPageChangeListener {

    @BindView(R.id.vp_imager)
    ViewPager mViewpagerRecommMontyly;
    @BindView(R.id.banner_tv_title)
    TextView title;
    @BindView(R.id.v_indicator)
    FixedIndicatorView mIndicatorRecommMonthly;
    @BindView(R.id.iv_play)
    View iv_play;

    List<String> rmList;
    List<ResourceJson.ResourceMedia> mList;
    private Context context;

    private int typeFrom = -1;

    /**
     * Same 10-minute, 5000 ms countdown as the other banners. onFinish restarts it, so it runs
     * until cancel().
     */
    private CountDownTimer timer = new CountDownTimer(10 * 60 * 1000, 5000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // The tick at start is skipped, so the first move comes about 5 s later.
            if (10 * 60 * 1000 - millisUntilFinished < 1000)
                return;
            moveToNet();
        }

        @Override
        public void onFinish() {
            timer.start();
        }
    };

    public ViewPagerIndicatorOnBottomView_(Context context) {
        super(context);
        initViews(context);
    }

    public ViewPagerIndicatorOnBottomView_(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ViewPagerIndicatorOnBottomView_(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ViewPagerIndicatorOnBottomView_(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    private void initViews(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_viewpager_indicator_on_bottom, this, true);
        ButterKnife.bind(this);
        mIndicatorRecommMonthly.setScrollBar(new DrawableBar(context, R.drawable.utils_indicator_dot_selected));
        mViewpagerRecommMontyly.addOnPageChangeListener(this);
    }

    /**
     * Pictures by URL (Strings: no title, taps do nothing) or as resource media (their URLs are
     * copied into rmList so page counts and images come from one list). One method for both, as
     * the workplace tab passes its media as a raw list.
     */
    @SuppressWarnings("unchecked")
    public void updateViews(List<?> list) {
        if (!list.isEmpty() && list.get(0) instanceof ResourceJson.ResourceMedia) {
            this.mList = (List<ResourceJson.ResourceMedia>) list;
            rmList = new ArrayList<>();
            for (ResourceJson.ResourceMedia r : mList) {
                rmList.add(r.url);
            }
        } else {
            this.mList = null;
            this.rmList = (List<String>) list;
        }
        setAdapter();
    }

    private void setAdapter() {
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(mIndicatorRecommMonthly, mViewpagerRecommMontyly);
        indicatorViewPager.setAdapter(new Adapter());
        indicatorViewPager.setCurrentItem(0, false);
        showTitle(0);
    }

    public ViewPager getViewPager() {
        return mViewpagerRecommMontyly;
    }

    /**
     * -1 means no list has been set yet.
     */
    public int getSize() {
        return rmList == null ? -1 : rmList.size();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        showTitle(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * The title shows the text of the media on the page; without one it is hidden.
     */
    private void showTitle(int position) {
        String text = mList != null && position < mList.size() ? mList.get(position).content : null;
        title.setText(text);
        title.setVisibility(StringUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public class Adapter extends IndicatorViewPager.IndicatorViewPagerAdapter {

        @Override
        public int getCount() {
            return rmList == null ? 0 : rmList.size();
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.tab_viewpager_indicator_on_bottom, container, false);
            }
            return convertView;
        }

        @Override
        public View getViewForPage(final int position, View convertView, ViewGroup container) {
            ImageView imageView = (ImageView) convertView;
            if (imageView == null) {
                imageView = new ImageView(context);
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            Glide.with(context).load(LoadImageUtils.loadMiddleImage(rmList.get(position)))
                    .apply(new RequestOptions()
                            .centerCrop()
                            .placeholder(R.drawable.utils_banner_placeholder))
                    .into(imageView);
            if (mList != null) {
                // A tap tracks the event, then opens the media's action when an intent can be
                // built for it.
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setMTA(typeFrom);
                        ResourceJson.ResourceMedia bean = mList.get(position);
                        Intent intent = ActionUriUtils.getIntent(getContext(), bean.actionUri, LoadImageUtils.loadMiddleImage(bean.url), bean.content);
                        if (intent != null) {
                            intent.putExtra("unitId", GlobalParams.getInstance().getAtlasId());
                            intent.putExtra("bizCode", "banner");
                            getContext().startActivity(intent);
                        }
                    }
                });
            }
            return imageView;
        }
    }

    /**
     * @param typeFrom where the banner is shown: 0 the workplace tab
     */
    public void setTypeFrom(int typeFrom) {
        this.typeFrom = typeFrom;
    }

    private void moveToNet() {
        // With fewer than two pictures there is nothing to rotate, so the timer stops itself.
        if (getSize() == -1 || getSize() == 0 || getSize() == 1) {
            timer.cancel();
            return;
        }
        int newIndex = mViewpagerRecommMontyly.getCurrentItem() + 1;
        if (newIndex >= getSize()) {
            newIndex = 0;
        }
        mViewpagerRecommMontyly.setCurrentItem(newIndex);
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Starts only with at least two pictures and after updateViews has set an adapter.
     */
    public void startTimer() {
        if (getSize() == -1 || getSize() == 0 || getSize() == 1 || getViewPager().getAdapter() == null)
            return;
        timer.start();
    }

    /**
     * Only typeFrom 0 (workplace) maps to an event id; any other value sends nothing.
     */
    private void setMTA(int typeFrom) {
        String mtaId = "";
        switch (typeFrom) {
            case 0:
                mtaId = "bgkj_workplace_banner";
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
