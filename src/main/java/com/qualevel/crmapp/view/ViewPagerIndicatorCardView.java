/*
 * A horizontally swiping card carousel that shows service items with a page indicator and advances
 * on its own every five seconds. updateViews stores the item list and the two ids, then attaches a
 * new adapter that builds each card from that list. The cards scale down as they move off centre.
 * startTimer begins auto-advance, which moves one page per tick and wraps to the first page.
 * Tapping a card records an analytics event chosen by setTypeFrom and opens a detail screen with
 * the item's data and the stored ids.
 */
package com.qualevel.crmapp.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.workplace.activity.WPContractDetailActivity;
import com.qualevel.crmapp.bean.WPServiceBean;
import com.qualevel.crmapp.network.LoadImageUtils;
import com.qualevel.crmapp.util.DisplayUtil;
import com.qualevel.crmapp.util.MTAUtils;
import com.qualevel.crmapp.util.StringUtils;
import com.qualevel.crmapp.view.flowlayout.FlowLayout;
import com.qualevel.crmapp.view.flowlayout.TagAdapter;
import com.qualevel.crmapp.view.flowlayout.TagFlowLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.DrawableBar;

import java.util.List;

public class ViewPagerIndicatorCardView extends LinearLayout implements ViewPager.OnPageChangeListener{
    private Context context;
    List<WPServiceBean.RowsBean> mList;
    private long unitId;
    private long cityId;
    @BindView(R.id.vp_imager)
    ViewPager mViewpagerRecommMontyly;
    @BindView(R.id.banner_tv_title)
    TextView title;
    @BindView(R.id.v_indicator)
    FixedIndicatorView mIndicatorRecommMonthly;
    @BindView(R.id.iv_play)
    View iv_play;

    /**
     * 每5秒滑动一次
     */
    private CountDownTimer timer = new CountDownTimer(10 * 60 * 1000, 5 * 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            //刚开始第一次跳过
            if (10 * 60 * 1000 - millisUntilFinished < 1000) {
                return;
            }
            moveToNet();
        }

        @Override
        public void onFinish() {
           timer.start();
        }
    };

    public ViewPagerIndicatorCardView(Context context) {
        super(context);
        initViews(context);
    }

    public ViewPagerIndicatorCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ViewPagerIndicatorCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ViewPagerIndicatorCardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    /**
     * Every constructor ends here. The layout is inflated into this view first, then ButterKnife
     * fills the bound fields; the indicator and pager calls below would fail on null fields if
     * that order were swapped.
     */
    private void initViews(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_viewpager_indicator_cardview, this, true);
        ButterKnife.bind(this);

        mIndicatorRecommMonthly.setScrollBar(new DrawableBar(context, R.drawable.selector_indicator_10));
        // Keeps up to three pages on each side of the current one alive, and puts a margin of 7
        // dp, converted to pixels, between cards.
        mViewpagerRecommMontyly.setOffscreenPageLimit(3);
        mViewpagerRecommMontyly.addOnPageChangeListener(this);
        mViewpagerRecommMontyly.setPageMargin(DisplayUtil.dipToPix(context,7));
        mViewpagerRecommMontyly.setPageTransformer(true,new CardTransformer());
    }

    /**
     * Each call replaces the adapter and jumps to the first page without animation. It does not
     * start auto-advance; call startTimer afterwards. unitId and cityId are kept only to be passed
     * on when a card is opened.
     */
    public void updateViews(List<WPServiceBean.RowsBean> mList,  long unitId, long cityId) {
        this.mList = mList;

        this.unitId = unitId;
        this.cityId = cityId;
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(mIndicatorRecommMonthly, mViewpagerRecommMontyly);
        indicatorViewPager.setAdapter(new Adapter());
        indicatorViewPager.setCurrentItem(0, false);
    }

    //设置viewpager左右滑动效果
    public class CardTransformer implements ViewPager.PageTransformer{
        private static final float MIN_SCALE = 0.95183f;
        private static final float MIN_ALPHA = 0.7f;
        private static final float MAX_SCALE  =1.0f;

        @Override
        public void transformPage(View page, float position) {
            if (position <= 1) { // [-Infinity,1]
                // Modify the default slide transition to shrink the page as well
                float scaleFactor = MIN_SCALE + (MAX_SCALE - MIN_SCALE) * (1 - Math.abs(position));
                page.setScaleX(scaleFactor);
                if (position > 0) {

                } else if (position < 0) {

                }
                // Scale the page down (between MIN_SCALE and 1)
                page.setScaleY(scaleFactor);
            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                page.setScaleX(MIN_SCALE);
                page.setScaleY(MIN_SCALE);
            }
        }
    }

    public ViewPager getViewPager() {
        return mViewpagerRecommMontyly;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Returns -1 when no list has been set, which lets callers tell that case apart from an empty
     * list. moveToNet and startTimer treat -1, 0 and 1 alike as nothing to rotate.
     */
    public int getSize() {
        return mList == null ? -1: mList.size();
    }

    /**
     * Pages and indicator tabs both come from mList. getCount returns 0 until updateViews supplies
     * a list.
     */
    public class Adapter extends IndicatorViewPager.IndicatorViewPagerAdapter{

        @Override
        public int getCount() {
            return mList == null ? 0: mList.size();
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                // The tab layout has no per-position content, so a recycled tab view is returned
                // unchanged.
                convertView = LayoutInflater.from(context).inflate(R.layout.tab_guide_10, container, false);
            }
            return convertView;
        }

        @Override
        public View getViewForPage(int position, View convertView, ViewGroup container) {
           View view = convertView;

           if (convertView==null) {
               view = LayoutInflater.from(context).inflate(R.layout.item_contract_cardview, null);
           }
            Holder holder = new Holder(view);
            holder.tvName.setText(mList.get(position).getMemberName());
            // When the default SKU is flagged as on promotion, the promotion price is shown
            // instead of the regular price.
            if (mList.get(position).getDefaultSku().isPromotionFlag()) {
                holder.tvPrice.setText(StringUtils.formatMoneyKeep0(mList.get(position).getDefaultSku().getPromotionPrice()));
            } else {
                holder.tvPrice.setText(StringUtils.formatMoneyKeep0(mList.get(position).getDefaultSku().getPrice()));
            }
            // set adapter
            if (mList.get(position).getServicePhrases() != null) {
                TagAdapter<String > tagAdapter = new TagAdapter<String>(mList.get(position).getServicePhrases()) {
                    @Override
                    public View getView(FlowLayout parent, int position, String o) {
                        // Every phrase after the first gets a " | " prefix, so ["A", "B"] shows as
                        // "A | B" across the flow layout.
                        String text = position > 0 ? " | " + o : o;
                        TextView tvPhrase = new TextView(context);
                        tvPhrase.setTextColor(context.getResources().getColor(R.color.print_grey));
                        tvPhrase.setTextSize(12);
                        tvPhrase.setText(text);
                        return tvPhrase;
                    }
                };
                holder.phraseFlowLayout.setAdapter(tagAdapter);
            } else {
                holder.phraseFlowLayout.removeAllViews();
            }

            if (mList.get(position).getDescribeTags() != null) {
                // set adapter
                TagAdapter<String > tagAdapter2 = new TagAdapter<String>(mList.get(position).getDescribeTags()) {
                    @Override
                    public View getView(FlowLayout parent, int position, String o) {
                        TextView mCommentFilterTv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_contract_tag, null);
                        mCommentFilterTv.setText(o);
                        return mCommentFilterTv;
                    }
                };
                holder.tagFlowLayout.setAdapter(tagAdapter2);
            } else {
                holder.tagFlowLayout.removeAllViews();
            }
            Glide.with(context)
                    .load(LoadImageUtils.loadMiddleImage(mList.get(position).getThumbnail()))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {

                            // Fade in the loaded image.
                            final Animation anim = new AlphaAnimation(0.0f, 1.0f);
                            anim.setDuration(500);
                            holder.ivInfo.startAnimation(anim);

                            return false;
                        }
                    })
                    .into(holder.ivInfo);
            // Both flow layouts and the whole card open the detail screen for the same item,
            // captured here by position.
            holder.phraseFlowLayout.setOnClickListener(view1 -> {
                startActivity(mList.get(position));
            });
            holder.tagFlowLayout.setOnClickListener(view1 -> {
                startActivity(mList.get(position));
            });

          view.setOnClickListener(new OnClickListener() {
              @Override
              public void onClick(View view) {
                  startActivity(mList.get(position));
              }
          });
            return view;
        }


    }

    /**
     * Looks up the five card children by id. A new Holder is built on every getViewForPage call,
     * even for a recycled view.
     */
    class Holder {
        RoundImageView ivInfo;
        TextView tvName;
        TagFlowLayout phraseFlowLayout;
        TagFlowLayout tagFlowLayout;
        TextView tvPrice;
        public Holder(View view) {
            ivInfo = view.findViewById(R.id.iv_info);
            tvName = view.findViewById(R.id.tv_name);
            phraseFlowLayout = view.findViewById(R.id.flow_layout_phrase);
            tagFlowLayout = view.findViewById(R.id.flow_layout_tag);
            tvPrice = view.findViewById(R.id.tv_price);
        }
    }

    /**
     * Selects the analytics event sent when a card is opened. It stays 0 if setTypeFrom is never
     * called.
     */
    private int typeFrom;
    public void setTypeFrom(int typeFrom) {
        this.typeFrom = typeFrom;
    }
    /**
     * 产品详情页
     * @param rowsBean
     */
    private void startActivity(WPServiceBean.RowsBean rowsBean) {
        setMTA(this.typeFrom);
        Intent intentServiceDetail = new Intent(context, WPContractDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("name", rowsBean.getMemberName());
        bundle.putLong("unitId", unitId);
        bundle.putLong("cityId", cityId);
        bundle.putInt("id", rowsBean.getId());
        bundle.putString("memberType", rowsBean.getMemberType());
        intentServiceDetail.putExtra("data", bundle);
        context.startActivity(intentServiceDetail);
    }
    private void moveToNet() {
        // With no list, an empty list or a single item there is nothing to rotate, so the timer is
        // stopped from inside its own tick.
        if (getSize() == -1 ||  getSize() == 0 ||  getSize() == 1) {
            timer.cancel();
            return;
        }
        int newIndex = mViewpagerRecommMontyly.getCurrentItem() + 1;
        // Wraps past the last page. For example, with 3 items and current page 2, newIndex becomes
        // 3, which is at least 3, so it goes back to 0.
        if (newIndex >=  getSize()) {
            newIndex = 0;
        }
        mViewpagerRecommMontyly.setCurrentItem(newIndex);
    }

    public void cancel() {
        if (timer != null)
            timer.cancel();
    }

    public void startTimer() {
        // Starts only when there are at least two items and an adapter is attached, which means
        // updateViews has already run.
        if (getSize() == -1 || getSize() == 0 || getSize() == 1 || getViewPager().getAdapter() == null)
            return;
        timer.start();
    }
    /**
     * @param typeFrom 来源类型 0-6
     */
    private void setMTA(int typeFrom) {
        // typeFrom values 0 to 6 map to event names. Any other value leaves the string empty, and
        // the method returns without tracking anything.
        String typeFromStr = "";
        switch (typeFrom) {
            case 0:
                typeFromStr = "sy_frontpage_locate";
                break;
            case 1:
                typeFromStr = "bgkj_workplace_tab";
                break;
            case 2:
                typeFromStr = "shkj_livingspace_atlassports";
                break;
            case 3:
                typeFromStr = "shkj_golf_banner";
                break;
            case 4:
                typeFromStr = "shkj_candw_banner";
                break;
            case 5:
                typeFromStr = "shkj_kitchen_benner";
                break;
            case 6:
                typeFromStr = "shkj_fitness_banner";
                break;
        }
        if (StringUtils.isEmpty(typeFromStr)) {
            return;
        }
        MTAUtils.trackCustomEvent(getContext(), typeFromStr);
    }
}
