package com.qualevel.crmapp.coffee;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.qualevel.crmapp.Atlas;
import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.KitchenOrderActivity;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.db.greendao.ProductCartDao;
import com.qualevel.crmapp.db.hepler.ProductCartHelper;
import com.qualevel.crmapp.db.model.ProductCart;
import com.qualevel.crmapp.model.DetailMediaJson;
import com.qualevel.crmapp.model.OpenOrderJson;
import com.qualevel.crmapp.model.ProductInfoJson;
import com.qualevel.crmapp.model.SKUJson;
import com.qualevel.crmapp.util.ProductsUtil;
import com.qualevel.crmapp.view.ProductInfoView;
import com.qualevel.crmapp.view.ProductIntroduceView;
import com.qualevel.crmapp.view.ProductsSKUDialog;
import com.qualevel.crmapp.view.ViewPagerIndicatorInsideView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * One product of the coffee / kitchen menu (extra "product", as JSON, from CoffeeListActivity):
 * pictures, name, price, options. The confirm button buys coffee at once, books a kitchen meal or
 * adds it to the cart; the badge on the top-right cart counts the unit's cart.
 */
public class CoffeeDetailActivity extends BaseStatusActivity {

    @BindView(R.id.vp_coffee_detail)
    ViewPagerIndicatorInsideView vpCoffeeDetail;
    @BindView(R.id.v_produt_inroduce)
    ProductIntroduceView vIntroduce;
    @BindView(R.id.v_product_info)
    ProductInfoView vProductInfo;
    @BindView(R.id.textViewTitle)
    TextView mTbTvTitle;
    @BindView(R.id.vs_dot_start)
    View vDotStart;
    @BindView(R.id.iv_market)
    ImageView ivMarket;
    @BindView(R.id.rl_add_to_cart)
    RelativeLayout rlAddToCart;
    @BindView(R.id.ibHome)
    BGABadgeImageView ibHome;
    @BindView(R.id.btn_confirm)
    Button btnConfrim;

    ProductInfoJson bean;
    String bizCode = "";
    long unitId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coffee_detail);
        bean = new Gson().fromJson(getIntent().getStringExtra("product"), ProductInfoJson.class);
        bizCode = getIntent().getStringExtra("type");
        unitId = getIntent().getLongExtra("unitId", 0);
        mTbTvTitle.setText(R.string.coffee_detail_title);
        if (bean == null) {
            return;
        }
        initData();
        btnConfrim.setText(4 == bean.productType || 1 == bean.productType ? R.string.buy_now : R.string.text_products_sku);
        btnConfrim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirm();
            }
        });
        updateBadge();
    }

    private void initData() {
        List<SKUJson.Media> listUrl = new ArrayList<>();
        List<DetailMediaJson> listBtn = new ArrayList<>();
        SKUJson sku = defaultSku();
        if (sku != null) {
            SKUJson.Media first = new SKUJson().new Media();
            first.url = sku.thumbnail;
            first.name = bean.name;
            listUrl.add(first);
            if (sku.productMedias != null) {
                for (SKUJson.Media m : sku.productMedias) {
                    listUrl.add(m);
                    DetailMediaJson media = new DetailMediaJson();
                    media.url = m.url;
                    media.title = m.name;
                    listBtn.add(media);
                }
            }
        }
        vpCoffeeDetail.updateViews(listUrl);
        vProductInfo.updateViews(bean.name, ProductsUtil.unitAmount(bean), sku == null ? "" : sku.options);
        vIntroduce.updateVies(listBtn, "", "");
    }

    private SKUJson defaultSku() {
        if (bean.productSkus == null || bean.productSkus.isEmpty()) {
            return null;
        }
        for (SKUJson sku : bean.productSkus) {
            if (sku.defaultFlag) {
                return sku;
            }
        }
        return bean.productSkus.get(0);
    }

    /**
     * Options to pick go through the SKU dialog; else coffee is ordered, a booking goes to the
     * order screen and anything else puts one more piece into the cart.
     */
    void onConfirm() {
        if (CoffeeListActivity.needsDialog(bean)) {
            new ProductsSKUDialog(this).setBean(bean);
            return;
        }
        ProductInfoJson made = CoffeeListActivity.defaultChoice(bean);
        if (4 == bean.productType) {
            getAtlasCoinOrder(ProductsUtil.orderJson(made));
        } else if (1 == bean.productType) {
            startCreateKitchenOrder(ProductsUtil.orderJson(made), bean.bizCode);
        } else {
            ProductCart row = ProductCartHelper.getProduct(made.id, made.unitId, made.skuId);
            int num = (row == null ? 0 : row.getNum()) + 1;
            ProductCartHelper.updateProduct(made.id, num, made.bizCode, made.unitId, made.skuName, made.skuId);
            updateBadge();
        }
    }

    /**
     * Coffee is paid in ATLAS coins at once: the order is opened and shown on the confirm screen.
     */
    public void getAtlasCoinOrder(OpenOrderJson order) {
        CoffeeListActivity.openOrder(this, order, bizCode);
    }

    /**
     * A booking needs a delivery point first.
     */
    public void startCreateKitchenOrder(OpenOrderJson order, String bizCode) {
        startActivity(new Intent(this, KitchenOrderActivity.class)
                .putExtra("OpenOrderJson", order)
                .putExtra("bizCode", bizCode == null ? this.bizCode : bizCode));
    }

    /**
     * Pieces in this unit's cart on the cart button; no badge when it is empty.
     */
    public void updateBadge() {
        int count = 0;
        List<ProductCart> rows = Atlas.getDaoSession().getProductCartDao().queryBuilder()
                .where(ProductCartDao.Properties.UnitId.eq(unitId))
                .list();
        for (ProductCart row : rows) {
            count += row.getNum();
        }
        if (count > 0) {
            ibHome.showTextBadge(String.valueOf(count));
        } else {
            ibHome.hiddenBadge();
        }
    }

    /**
     * The cart lives on the menu screen this one was opened from.
     */
    @OnClick({R.id.iv_market, R.id.ibHome})
    void onMarket() {
        finish();
    }

    @OnClick(R.id.ibBack)
    void onBack() {
        finish();
    }

    @Override
    protected int setTopBar() {
        return R.layout.titlebarwithbadge;
    }
}
