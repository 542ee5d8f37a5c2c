/*
 * Shows one fitness card's details, taken from the serialized row passed in the starting intent
 * under "data". initData turns the row into two lists: images for the top pager, led by the card's
 * thumbnail, and title-and-url entries for the introduction view. It then fills the price, name
 * and description text. If no row arrives, the views keep whatever the layout gives them.
 */
package com.qualevel.crmapp.activity.index.fragment.livingspace.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.bean.FitnessCardBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.model.DetailMediaJson;
import com.qualevel.crmapp.model.SKUJson;
import com.qualevel.crmapp.view.ProductIntroduceView;
import com.qualevel.crmapp.view.ViewPagerIndicatorInsideView;

import java.util.ArrayList;
import java.util.List;

public class FitnessCardDetailActivity extends BaseStatusActivity {
    @BindView(R.id.vp_coffee_detail)
    ViewPagerIndicatorInsideView vpCoffeeDetail;
    @BindView(R.id.v_produt_inroduce)
    ProductIntroduceView vIntroduce;
    @BindView(R.id.textViewTitle)
    TextView mTbTvTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_coffer_description)
    TextView tv_coffer_description;
    @BindView(R.id.vs_dot_start)
    View vDotStart;
    @BindView(R.id.iv_market)
    ImageView ivMarket;
    @BindView(R.id.rl_add_to_cart)
    RelativeLayout rlAddToCart;

    @BindView(R.id.ibHome)
    BGABadgeImageView ibHome;
    @BindView(R.id.btn_add_to_cart)
    Button btn_add_to_cart;

    /**
     * The card being shown. It is read from the intent only while it is still null.
     */
    FitnessCardBean.RowsBean bean;

    /**
     * Pager items: the thumbnail first, then one item per media entry, so this list always holds
     * one more item than listBtn.
     */
    List<SKUJson.Media> listUrl;
    List<DetailMediaJson> listBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fitness_card_detail);
        initViews();
        initData();
    }

    private void initViews() {
        mTbTvTitle.setText(R.string.text_hjxq);
    }

    private void initData() {
        if (bean == null)
            bean = (FitnessCardBean.RowsBean) getIntent().getSerializableExtra("data");
        // Without a row there is nothing to show, so the method leaves every view untouched.
        if (bean == null) return;
        listUrl = new ArrayList<>();
        listBtn = new ArrayList<>();
        // Media is an inner class of SKUJson, so a throwaway SKUJson instance is needed to create
        // each one.
        SKUJson.Media temp = new SKUJson().new Media();
        temp.url = bean.getThumbnail();
        temp.name=bean.getName();
        listUrl.add(temp);
        // With two media entries, listUrl ends with three items (the thumbnail plus two) and
        // listBtn with two. getMedias must not return null here, or the loop throws.
        for (FitnessCardBean.RowsBean.MediasBean m : bean.getMedias()) {
            SKUJson.Media temp1 = new SKUJson().new Media();
            temp1.url = m.getUrl();
            temp1.name = m.getTitle();
            listUrl.add(temp1);

            DetailMediaJson temp2 = new DetailMediaJson();
            temp2.url = m.getUrl();
            temp2.title = m.getTitle();
            listBtn.add(temp2);
        }
        vpCoffeeDetail.updateViews(listUrl);
        tvPrice.setText(formatMoney(bean.getPrice()));
        tvType.setText(bean.getName());
        tv_coffer_description.setText(bean.getDescription());
        // The middle argument is passed as an empty string. The detailed description goes to the
        // introduction view alongside the media list.
        vIntroduce.updateVies(listBtn, "", bean.getDetailedDescription());
    }

    @OnClick(R.id.ibBack)
    void onBack() {
        finish();
    }

    /**
     * Overrides the base class hook with the badge title-bar layout.
     */
    @Override
    protected int setTopBar() {
        return R.layout.titlebarwithbadge;
    }
}
