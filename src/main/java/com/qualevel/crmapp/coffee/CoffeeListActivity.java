package com.qualevel.crmapp.coffee;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.qualevel.crmapp.Atlas;
import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.KitchenOrderActivity;
import com.qualevel.crmapp.adapter.CoffeeCategoryTabAdapter;
import com.qualevel.crmapp.coffee.fragment.CoffeeProductListFragment;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.db.greendao.ProductCartDao;
import com.qualevel.crmapp.db.hepler.ProductCartHelper;
import com.qualevel.crmapp.db.model.ProductCart;
import com.qualevel.crmapp.model.OpenOrderJson;
import com.qualevel.crmapp.model.ProductCategoryJson;
import com.qualevel.crmapp.model.ProductInfoJson;
import com.qualevel.crmapp.model.ResponseOpenOrderJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.ProductsUtil;
import com.qualevel.crmapp.view.ProductsSKUDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Menu of the coffee shop or kitchen (extra "type" = biz code, "unitId", "name"): one tab per
 * product category, a local cart (greenDAO ProductCart) summed in the bottom bar. Products with
 * options go through ProductsSKUDialog; coffee (type 4) is ordered at once, bookings (type 1) and
 * the cart go to KitchenOrderActivity to pick the delivery point.
 */
public class CoffeeListActivity extends BaseStatusActivity {

    TabLayout tabLayout;
    ViewPager viewPager;
    TextView tvCartCount;
    TextView tvCartAmount;
    TextView tvSettle;

    /**
     * The cart of this unit: one entry per product and option choice, number = pieces.
     */
    public List<ProductInfoJson> proinfojson = new ArrayList<>();

    String bizCode = "";
    long unitId = 0;
    CoffeeCategoryTabAdapter tabAdapter;
    /**
     * Every product the tabs have loaded, by id.
     */
    Map<Long, ProductInfoJson> products = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coffee_list);
        // No generated binding for this screen: the views are looked up here.
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        tvCartCount = (TextView) findViewById(R.id.tv_cart_count);
        tvCartAmount = (TextView) findViewById(R.id.tv_cart_amount);
        tvSettle = (TextView) findViewById(R.id.tv_settle);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        };
        tvSettle.setOnClickListener(click);
        findViewById(R.id.tv_clear).setOnClickListener(click);

        bizCode = getIntent().getStringExtra("type");
        unitId = getIntent().getLongExtra("unitId", 0);
        String name = getIntent().getStringExtra("name");
        setTitle(name == null ? getString(R.string.coffee_list_title) : name);
        updateBottom();

        BizDataRequest.requestProductCategory(this, bizCode, statusLayout, new BizDataRequest.OnRequestProductCategory() {
            @Override
            public void onSuccess(ProductCategoryJson json) {
                setCategories(json);
            }

            @Override
            public void onError(DcnException e) {
                showToast(e.getDescription());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The detail screen may have changed the cart.
        reloadCart();
    }

    void setCategories(ProductCategoryJson json) {
        List<CoffeeProductListFragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        if (json != null && json.getRows() != null) {
            for (ProductCategoryJson.RowsBean row : json.getRows()) {
                if (row.getChildrens() == null) {
                    continue;
                }
                for (ProductCategoryJson.RowsBean.ChildrensBean child : row.getChildrens()) {
                    fragments.add(CoffeeProductListFragment.newInstance(unitId, child.getId(), isCoffee()));
                    titles.add(child.getName());
                }
            }
        }
        if (fragments.isEmpty()) {
            if (statusLayout != null) {
                statusLayout.showEmpty();
            }
            return;
        }
        tabAdapter = new CoffeeCategoryTabAdapter(getSupportFragmentManager(), fragments, titles.toArray(new String[0]));
        viewPager.setAdapter(tabAdapter);
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setupWithViewPager(viewPager);
    }

    boolean isCoffee() {
        return getGlobalParams().getCoffeeCode().equals(bizCode);
    }

    /**
     * Called by a tab once its products are in: counts from the cart go onto the rows.
     */
    public void onProductsLoaded(List<ProductInfoJson> list) {
        if (list == null) {
            return;
        }
        for (ProductInfoJson p : list) {
            products.put(p.id, p);
        }
        reloadCart();
    }

    /**
     * Rebuilds the cart from the database for the loaded products and refreshes rows and bottom bar.
     */
    void reloadCart() {
        proinfojson.clear();
        for (ProductInfoJson p : products.values()) {
            List<ProductCart> rows = Atlas.getDaoSession().getProductCartDao().queryBuilder()
                    .where(ProductCartDao.Properties.ProductId.eq(p.id),
                            ProductCartDao.Properties.UnitId.eq(unitId))
                    .list();
            for (ProductCart row : rows) {
                if (row.getNum() <= 0) {
                    continue;
                }
                ProductInfoJson made = (ProductInfoJson) p.clone();
                made.number = row.getNum();
                made.skuId = row.getSkuId();
                made.skuName = row.getSkuName();
                proinfojson.add(made);
            }
        }
        updateBottom();
    }

    /**
     * Sums the cart into the bottom bar and puts each product's total on its row.
     */
    public void updateBottom() {
        int count = 0;
        double amount = 0;
        Map<Long, Integer> perProduct = new HashMap<>();
        for (ProductInfoJson p : proinfojson) {
            count += p.number;
            amount += ProductsUtil.unitAmount(p) * p.number;
            Integer old = perProduct.get(p.id);
            perProduct.put(p.id, (old == null ? 0 : old) + p.number);
        }
        tvCartCount.setText(String.valueOf(count));
        tvCartAmount.setText(formatMoney(amount));
        tvSettle.setAlpha(count > 0 ? 1f : 0.5f);
        if (tabAdapter != null) {
            for (ProductInfoJson p : products.values()) {
                Integer n = perProduct.get(p.id);
                tabAdapter.updateProductInfo(p.id, n == null ? 0 : n, unitId);
            }
        }
    }

    /**
     * Plus on a row: products with options or SKUs open the SKU dialog; otherwise coffee is
     * ordered, a booking goes to the order screen, anything else adds one piece of the only SKU.
     */
    public void addProduct(ProductInfoJson bean) {
        if (needsDialog(bean)) {
            new ProductsSKUDialog(this).setBean(bean);
            return;
        }
        ProductInfoJson made = defaultChoice(bean);
        if (4 == bean.productType) {
            createCoffeeOrder(ProductsUtil.orderJson(made));
        } else if (1 == bean.productType) {
            startCreateKitchenOrder(ProductsUtil.orderJson(made), bean.bizCode);
        } else {
            changeCount(made, 1);
        }
    }

    /**
     * Minus on a row: one piece fewer of the only SKU; a product with options opens the dialog.
     */
    public void subProduct(ProductInfoJson bean) {
        if (needsDialog(bean)) {
            new ProductsSKUDialog(this).setBean(bean);
            return;
        }
        changeCount(defaultChoice(bean), -1);
    }

    /**
     * A row tapped: the detail screen of that product.
     */
    public void showDetail(ProductInfoJson bean) {
        startActivity(new Intent(this, CoffeeDetailActivity.class)
                .putExtra("product", new Gson().toJson(bean))
                .putExtra("unitId", unitId)
                .putExtra("type", bizCode));
    }

    static boolean needsDialog(ProductInfoJson bean) {
        return bean.productExtTypes != null || (bean.productSkus != null && bean.productSkus.size() >= 2);
    }

    /**
     * The only SKU in the dialog's key format ("id," / "options,").
     */
    static ProductInfoJson defaultChoice(ProductInfoJson bean) {
        ProductInfoJson made = (ProductInfoJson) bean.clone();
        made.skuId = "";
        made.skuName = "";
        if (bean.productSkus != null && bean.productSkus.size() > 0) {
            made.skuId = bean.productSkus.get(0).id + ",";
            made.skuName = bean.productSkus.get(0).options + ",";
        }
        made.number = 1;
        return made;
    }

    private void changeCount(ProductInfoJson made, int delta) {
        ProductCart row = ProductCartHelper.getProduct(made.id, made.unitId, made.skuId);
        int num = (row == null ? 0 : row.getNum()) + delta;
        if (num <= 0) {
            ProductCartHelper.removeProduct(made.id, made.unitId, made.skuId);
        } else {
            ProductCartHelper.updateProduct(made.id, num, made.bizCode, made.unitId, made.skuName, made.skuId);
        }
        reloadCart();
    }

    /**
     * Coffee is bought at once: the order is opened and paid on the confirm screen.
     */
    public void createCoffeeOrder(OpenOrderJson order) {
        openOrder(this, order, bizCode);
    }

    /**
     * Opens the order on the server, then the confirm screen pays it; shared with the detail screen.
     */
    static void openOrder(final BaseStatusActivity activity, final OpenOrderJson order, final String bizCode) {
        BizDataRequest.requestOpenOrder(activity, order, new BizDataRequest.OnResponseOpenOrderJson() {
            @Override
            public void onSuccess(ResponseOpenOrderJson json) {
                Intent intent = new Intent(activity, OrderConfirmActivity.class);
                intent.putExtra("type", bizCode);
                intent.putExtra("confirmOrder", json);
                intent.putExtra("currencyType", order.currencyType);
                activity.startActivity(intent);
            }

            @Override
            public void onError(DcnException e) {
                activity.showToast(e.getDescription());
            }
        });
    }

    /**
     * Bookings and the cart need a delivery point first.
     */
    public void startCreateKitchenOrder(OpenOrderJson order, String bizCode) {
        startActivity(new Intent(this, KitchenOrderActivity.class)
                .putExtra("OpenOrderJson", order)
                .putExtra("bizCode", bizCode == null ? this.bizCode : bizCode));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_settle:
                // Nothing to order while the cart is empty.
                if (proinfojson.isEmpty()) {
                    showToast(getString(R.string.coffee_cart_empty));
                    return;
                }
                startCreateKitchenOrder(ProductsUtil.orderJson(unitId, proinfojson), bizCode);
                break;
            case R.id.tv_clear:
                for (ProductInfoJson p : proinfojson) {
                    ProductCartHelper.removeProduct(p.id, p.unitId, p.skuId);
                }
                proinfojson.clear();
                if (tabAdapter != null) {
                    tabAdapter.clearCar();
                }
                updateBottom();
                break;
        }
    }
}
