/*
 * Shows a kitchen's categories in one list and the products of the chosen category in a second
 * list. onCreate binds the views, injects the presenter and then runs initView, which sets up both
 * RecyclerViews and asks the presenter for the catalog. Results come in through the public
 * setCatalog and setProducts methods. Loading a catalog requests the products of its first
 * category, and tapping a category requests that category's products. Every product request is
 * keyed by the kitchen id from the global params.
 */
package com.qualevel.crmapp.activity.index.fragment.livingspace.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.livingspace.adapter.CoffeeCatalogAdapter;
import com.qualevel.crmapp.activity.index.fragment.livingspace.adapter.KitchenProductsAdapter;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.dagger.component.living.DaggerKitchenOnlineActivityComponent;
import com.qualevel.crmapp.dagger.module.living.KitchenOnlineActivityModule;
import com.qualevel.crmapp.model.OnlineSaleProductsJson;
import com.qualevel.crmapp.model.ProductCategoryJson;
import com.qualevel.crmapp.presenter.KitchenOnlineActivityPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class KitchenOnlineActivity extends BaseStatusActivity {

    @Inject
    KitchenOnlineActivityPresenter presenter;

    @BindView(R.id.rv_catalog)
    RecyclerView rvCatalog;
    @BindView(R.id.rv_products)
    RecyclerView rvProducts;
    /**
     * Both adapters are created in initView and are used only after that call.
     */
    CoffeeCatalogAdapter catalogAdapter;
    KitchenProductsAdapter productsAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kitchen_online);
        ButterKnife.bind(this);

        // Injection must come before initView, because initView calls getData, which uses the
        // presenter; reversing the order would hit a null presenter.
        DaggerKitchenOnlineActivityComponent.builder()
                .kitchenOnlineActivityModule(new KitchenOnlineActivityModule(this))
                .build()
                .inject(this);

        initView();


    }


    private void initView() {
        initToolbar();
        setTitle(getString(R.string.index_top_food));

        setVerticalManager(rvCatalog);
        setVerticalManager(rvProducts);
        catalogAdapter = new CoffeeCatalogAdapter(this);
        // The catalog click callback is attached before the adapter is set, so taps reach
        // onclickCatalog as soon as items appear.
        catalogAdapter.setOnclick(onclickCatalog);
        rvCatalog.setAdapter(catalogAdapter);
        productsAdapter = new KitchenProductsAdapter(this);
        rvProducts.setAdapter(productsAdapter);

        getData();
    }


    private void getData() {
        presenter.getCatalog();
    }

    /**
     * A null json or null rows is ignored, and both lists keep what they already show.
     */
    public void setCatalog(ProductCategoryJson json) {
        if (json == null || json.getRows() == null) {
            return;
        }

        // Flattens the second level only: rows with 2 and 3 children give 5 entries in row order,
        // and the top-level rows themselves are never listed.
        List<ProductCategoryJson.RowsBean.ChildrensBean> list = new ArrayList<>();
        for (ProductCategoryJson.RowsBean bean : json.getRows()) {
            for (ProductCategoryJson.RowsBean.ChildrensBean bean1 : bean.getChildrens()) {
                list.add(bean1);
            }
        }
        catalogAdapter.setList(list);
        // An empty flattened list sends no product request, so the product list keeps its earlier
        // content.
        if (list.size() > 0) {
            presenter.getProducts(getGlobalParams().getKitchenId(), list.get(0).getId());
        }
    }


    /**
     * Uses the tapped entry's id rather than position, so the request matches whatever item the
     * adapter passes back.
     */
    CoffeeCatalogAdapter.Onclick onclickCatalog = new CoffeeCatalogAdapter.Onclick() {
        @Override
        public void onItemClick(int position, ProductCategoryJson.RowsBean.ChildrensBean b) {
            presenter.getProducts(getGlobalParams().getKitchenId(), b.getId());
        }
    };

    /**
     * A null result is skipped; json.rows is handed to the adapter as it is.
     */
    public void setProducts(OnlineSaleProductsJson json) {
        if (json == null) return;
        productsAdapter.setList(json.rows);
    }


    @OnClick(R.id.tv_dialog)
    public void onViewClicked() {

    }

}
