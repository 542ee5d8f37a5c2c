/*
 * Shows a two-column staggered grid of score products for one category, loaded page by page from
 * the server. initFragmentViews wires the spring view so that pulling down reloads page 0 and
 * pulling up fetches the next page, and initFragmentData loads the first page. Every load goes
 * through getProductList. Its callback replaces the list for page 0, appends for later pages, and
 * steps the page counter back when a later page fails. onOffsetChanged turns the pull gestures on
 * only at app bar offset 0, the fully expanded position.
 */
package com.qualevel.crmapp.activity.score.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.score.ScoreGoodsDetailActivity;
import com.qualevel.crmapp.adapter.MyScoreProductAdapter;
import com.qualevel.crmapp.fragment.base.BaseFragment;
import com.qualevel.crmapp.listeners.OnRecyclerViewItemClickListener;
import com.qualevel.crmapp.model.ScoreGetJson;
import com.qualevel.crmapp.model.ScoreProductJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.DisplayUtil;
import com.qualevel.crmapp.util.GetCommonObjectUtils;
import com.qualevel.crmapp.view.RefreshFootViewLine;
import com.qualevel.crmapp.view.RefreshHeaderView;
import com.liaoinstan.springview.widget.SpringView;

import java.util.List;

public class MyScoreMainFragment extends BaseFragment implements OnRecyclerViewItemClickListener, AppBarLayout.OnOffsetChangedListener {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.springview)
    SpringView springView;
    private MyScoreProductAdapter adapter;
    private RefreshFootViewLine refreshFootViewLine; //加载更多
    /**
     * Rows requested per page.
     */
    private final int SIZE = 20;
    /**
     * Zero-based index of the last page requested; load-more raises it before the call and a
     * failed call may lower it back.
     */
    private int page = 0;
    /**
     * Nothing in this class changes it, so every request here is for category 0.
     */
    private long categoryId = 0L;

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // At any offset other than 0 the spring view is disabled, so its drag does not compete
        // with the app bar's collapse.
        springView.setEnable(verticalOffset == 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_recycler;
    }

    @Override
    protected void initFragmentViews(View view, Bundle savedInstanceState) {
        refreshFootViewLine = new RefreshFootViewLine(getContext());
        springView.setFooter(refreshFootViewLine);
        springView.setHeader(new RefreshHeaderView(getContext()));
        springView.setType(SpringView.Type.FOLLOW);
        // Refresh and load-more share getProductList; the page passed in decides, inside the
        // callback, whether the rows replace the list or extend it.
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                getProductList(false, categoryId, page, SIZE);
            }

            @Override
            public void onLoadmore() {
                // Incremented before the request, so the callback sees the new page. For example,
                // from page 2 this asks for page 3, and a failure returns the field to 2.
                ++page;
                getProductList(false, categoryId, page, SIZE);
            }
        });

        springView.setBackgroundColor(getResources().getColor(R.color.theme_bg_color));
        recyclerView.setBackgroundColor(getResources().getColor(R.color.theme_bg_color));
        recyclerView.setPadding(DisplayUtil.dipToPix(getContext(), 12), 0, DisplayUtil.dipToPix(getContext(), 12), 0);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // With nested scrolling off, the grid does not pass its scroll on to an enclosing
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new MyScoreProductAdapter(getContext());
        adapter.setOnRecyclerViewItemClickListener(this);
        recyclerView.setAdapter(adapter);
        // No item animator, so the full notifyDataSetChanged after each append redraws without
        // change animations.
        recyclerView.setItemAnimator(null);

    }

    @Override
    protected void initFragmentData(Bundle savedInstanceState) {
        getProductList(false, categoryId, page, SIZE);

    }

    /**
     * The page parameter shadows the field. The callback captures the requested page rather than
     * the field, so a late reply is still routed by the page it asked for.
     */
    public void getProductList(boolean isRefresh, long categoryId, int page, int size) {
        BizDataRequest.requestScoreProductList(getContext(), false, null, categoryId, page, size, new BizDataRequest.OnResponseScoreProductListJson() {
            @Override
            public void onSuccess(ScoreProductJson scoreJson) {
                if (page == 0) {
                    setProductList(scoreJson.getRows());
                } else {
                    addProductList(scoreJson.getRows());
                }
            }

            @Override
            public void onError(DcnException exception) {
                // Rolls back only if the field still holds the failed page. If load-more asked for
                // page 3 and failed, page becomes 2; if a refresh has meanwhile reset page to 0,
                // it is left alone.
                if (page > 0 && MyScoreMainFragment.this.page == page) {
                    MyScoreMainFragment.this.page = page - 1;
                }
                GetCommonObjectUtils.onFinishFreshAndLoad(springView);
            }
        });
    }

    public void setProductList(List<ScoreGetJson> productList) {
        // A new footer replaces the one addProductList may have marked finished, so loading more
        // is possible again after a reload.
        refreshFootViewLine = new RefreshFootViewLine(getContext());
        springView.setFooter(refreshFootViewLine);
        // A null or empty first page leaves the items already shown in place instead of clearing
        // them.
        if (productList != null && productList.size() > 0) {
            adapter.setNewData(productList);
        }
        GetCommonObjectUtils.onFinishFreshAndLoad(springView);
    }

    public void addProductList(List<ScoreGetJson> productList) {
        if (productList == null || productList.size() == 0) {
            // An empty page marks the footer finished. page stays at that empty page's index, so
            // the next pull asks for the one after it.
            refreshFootViewLine.setLoadingFinish();
        } else {
            adapter.getData().addAll(productList);
            adapter.notifyDataSetChanged();
        }
        GetCommonObjectUtils.onFinishFreshAndLoad(springView);
    }

    @Override
    public void onItemClick(int position) {
        // Opens the detail screen for the tapped product, passing its id and type as the goodsId
        // and type extras.
        List<ScoreGetJson> list = adapter.getData();
        Intent intent = new Intent(getContext(), ScoreGoodsDetailActivity.class);
        intent.putExtra("goodsId", list.get(position).getId());
        intent.putExtra("type",list.get(position).getType());
        startActivity(intent);
    }
}
