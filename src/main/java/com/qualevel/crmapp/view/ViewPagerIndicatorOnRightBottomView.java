/*
 * Shows a swipeable image banner with a dot indicator, a caption and a play icon, and can move to
 * the next page on its own every five seconds. updateViews stores plain URLs in rmList, or media
 * items in mList plus their URLs, and attaches a fresh Adapter. The adapter, the page listener and
 * the timer all read these shared lists by the same page index. startTimer only runs after
 * updateViews has set an adapter with two or more items. Tapping a page reports an event and opens
 * the intent built from that page's media item.
 */
package com.qualevel.crmapp.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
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

public class ViewPagerIndicatorOnRightBottomView extends LinearLayout implements
    ViewPager.OnPageChangeListener {

  @BindView(R.id.vp_imager) ViewPager mViewpagerRecommMontyly;
  @BindView(R.id.v_indicator) FixedIndicatorView mIndicatorRecommMonthly;
  @BindView(R.id.banner_tv_title)
  TextView title;
  @BindView(R.id.iv_play) View iv_play;
  private Context context;
  /**
   * Bottom margin of the indicator in pixels, read from the first styleable attribute; it stays 0
   * when the view is built from code.
   */
  private int marginBottom = 0;
  List<String> rmList;//图片地址的集合
  List<ResourceJson.ResourceMedia> mList;
  //视图来源
  private int typeFrom;
  /**
   * When true, page URLs outside the fixed CDN prefix are rewritten by
   * LoadImageUtils.loadMiddleImage before loading.
   */
  private boolean showMiddleImg = true;

  public ViewPagerIndicatorOnRightBottomView(Context context) {
    super(context);
    initViews(context, null);
  }

  public ViewPagerIndicatorOnRightBottomView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initViews(context, attrs);
  }

  public ViewPagerIndicatorOnRightBottomView(Context context, @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViews(context, attrs);
  }

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  public ViewPagerIndicatorOnRightBottomView(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initViews(context, attrs);
  }

  private void initViews(Context context, AttributeSet attrs){
    this.context = context;
    // Inflating with attachToRoot true makes the layout's views children of this LinearLayout, and
    // only then can ButterKnife.bind find them.
    LayoutInflater.from(context).inflate(R.layout.view_viewpager_indicator_on_right_bottom, this, true);
    ButterKnife.bind(this);

    if(attrs != null){
      TypedArray typedArray =
          context.obtainStyledAttributes(attrs, R.styleable.ViewPagerIndicatorOnRightBottomView);
      // Index 0 is the first attribute of the styleable array; the default 0 applies when the
      // attribute is absent.
      marginBottom = typedArray.getDimensionPixelOffset(0, 0);
      typedArray.recycle();
    }
    mIndicatorRecommMonthly.setScrollBar(
        new DrawableBar(context, R.drawable.selector_indicator_index));
    mViewpagerRecommMontyly.addOnPageChangeListener(this);

    // The cast requires the indicator's parent in the inflated layout to be a RelativeLayout, and
    // the margin is written into the existing params before the first layout.
    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mIndicatorRecommMonthly.getLayoutParams();
    params.bottomMargin = marginBottom;
  }

  public void updateViews(List<String> rmList,boolean showMiddleImg){
    this.rmList = rmList;
    this.showMiddleImg = showMiddleImg;
    // Each call creates a new IndicatorViewPager and Adapter, and the adapter reads rmList when
    // asked for its count and its pages.
    IndicatorViewPager indicatorViewPager =
        new IndicatorViewPager(mIndicatorRecommMonthly, mViewpagerRecommMontyly);
    indicatorViewPager.setAdapter(new Adapter());
  }
  public void updateViews(List<String> rmList){
    updateViews(rmList,true);
  }

  /**
   * A null list throws here. The play icon reflects only the first item, and an empty list hides
   * it.
   */
  public void updateViews(ArrayList<ResourceJson.ResourceMedia> mList) {
    this.mList = mList;
    List<String> rmList = new ArrayList<>();
    // URLs are copied in list order, so page i shows mList item i, which onPageSelected, the click
    // handler and moveToNet depend on.
    for (ResourceJson.ResourceMedia s : mList) {
      rmList.add(s.url);
    }
    this.rmList = rmList;
    IndicatorViewPager indicatorViewPager =
        new IndicatorViewPager(mIndicatorRecommMonthly, mViewpagerRecommMontyly);
    indicatorViewPager.setAdapter(new Adapter());
    if (mList.size() > 0) {
      if ("VIDEO".equals(mList.get(0).actionType)) {
        iv_play.setVisibility(VISIBLE);
      } else {
        iv_play.setVisibility(GONE);
      }

    } else {
      iv_play.setVisibility(GONE);
    }
  }

  public ViewPager getViewPager(){
    return mViewpagerRecommMontyly;
  }
  public int getSize(){
    // -1 means no list was ever set and 0 an empty one; the timer methods treat both, and a single
    // item, as nothing to rotate.
    return rmList == null?-1:rmList.size();
  }
  /**
   * Runs for ten minutes with a tick every five seconds and restarts itself in onFinish, so the
   * rotation goes on until cancel is called.
   */
  private CountDownTimer timer = new CountDownTimer(600000, 5000) {
    @Override
    public void onTick(long l) {
      // CountDownTimer ticks once right after start, with l near 600000. Skipping ticks from the
      // first second keeps the first page on screen for a full five seconds: l = 599990 is
      // skipped, while l = 595000 advances.
      if (600000 - l < 1000) {
        return;
      }
      moveToNet();
    }

    @Override
    public void onFinish() {
      timer.start();
    }
  };

  @Override
  public void onPageScrolled(int i, float v, int i1) {

  }

  @Override
  public void onPageSelected(int i) {
    // The selected index is used directly on mList, so mList needs at least as many entries as
    // there are pages.
    if (mList!=null && mList.size()>0){
      if ("VIDEO".equals(mList.get(i).actionType)){
        iv_play.setVisibility(VISIBLE);
      }else {
        iv_play.setVisibility(GONE);
      }
    }
  }

  @Override
  public void onPageScrollStateChanged(int i) {

  }

  public class Adapter extends IndicatorViewPager.IndicatorViewPagerAdapter {

    @Override
    public int getCount() {
      // With no list set, the pager has zero pages.
      return rmList == null ? 0 : rmList.size();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
      // A tab view handed back by the indicator is reused; otherwise a tab_guide view is inflated
      // without being attached.
      if (convertView == null) {
        convertView = LayoutInflater.from(context).inflate(R.layout.tab_guide, container, false);
      }
      return convertView;
    }

    @Override
    public View getViewForPage(final int position, View convertView, ViewGroup container) {
      if (convertView == null) {
        convertView = new ImageView(context);
        convertView.setLayoutParams(
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ((ImageView) convertView).setScaleType(ImageView.ScaleType.FIT_CENTER);
      }
      String url = rmList.get(position);
      // An image whose URL contains the fixed CDN prefix is loaded as it is; any other URL goes
      // through loadMiddleImage unless showMiddleImg is false.
      if(!url.contains("https://img.banner-cdn.example") && showMiddleImg){
        url = LoadImageUtils.loadMiddleImage(url);
      }
      Glide.with(context)
          .load(url)
          .apply(new RequestOptions()
              .centerCrop()
              .placeholder(R.drawable.product))
          .into((ImageView) convertView);

      // The listener is set again each time a page view is bound, so a reused view opens the item
      // for its current position.
      convertView.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          // The event is reported before the null check, so a click is counted even when there is
          // no media list and nothing opens.
          setMTA(typeFrom);
          if(mList != null){
            ResourceJson.ResourceMedia resourceMedia = mList.get(position);
            Intent intent =
                ActionUriUtils.getIntent(getContext(), resourceMedia.actionUri, LoadImageUtils.loadMiddleImage(resourceMedia.url), resourceMedia.content);
            // When getIntent returns null, the tap only reports the event.
            if(intent != null){
              intent.putExtra("unitId", GlobalParams.getInstance().getAtlasId());
              intent.putExtra("bizCode", "banner");
              getContext().startActivity(intent);
            }

          }

        }
      });
      return convertView;
    }
  }

  public void setTypeFrom(int typeFrom) {
    this.typeFrom = typeFrom;
  }

  private void moveToNet() {
    // With no list, an empty list or a single item there is nothing to rotate, so the timer is
    // stopped.
    if (getSize() == -1 || getSize()==0 || getSize()==1){
      timer.cancel();
      return;
    }
    // The index wraps to the first page: with 3 pages and page 2 showing, 3 >= 3 gives 0.
    int newPostion = mViewpagerRecommMontyly.getCurrentItem()+1;
    if (newPostion >=getSize()){
      newPostion = 0;
    }
    mViewpagerRecommMontyly.setCurrentItem(newPostion);
    if (mList != null) {
      // Only the automatic advance updates the caption; pages swiped by hand go through
      // onPageSelected, which leaves the title unchanged.
      title.setText(mList.get(newPostion).content);
    }
  }

  public void cancel(){
    if (timer != null){
      timer.cancel();
    }
  }


  public void startTimer(){
    // Besides two or more items, the pager must already have an adapter, which updateViews
    // supplies.
    if (getSize() == -1 || getSize()==0 || getSize()==1 || getViewPager().getAdapter()==null){
      return;
    }
    timer.start();
  }




  /**
   * MTA 事件统计
   *
   * @param typeFrom 为0时上报 diet_diet_banner 事件
   */
  private void setMTA(int typeFrom) {
    // Only typeFrom 0 gives an event name; any other value leaves the name empty and nothing is
    // reported. typeFrom starts at 0, so clicks are reported unless setTypeFrom is called with
    // another value.
    String mtaEvent = "";
    if (typeFrom == 0) {
      mtaEvent = "diet_diet_banner";
    }
    if (StringUtils.isEmpty(mtaEvent)) {
      return;
    }
    MTAUtils.trackCustomEvent(getContext(), mtaEvent);
  }
}
