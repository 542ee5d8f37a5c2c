/*
 * Lists the score products of one category in a two-column staggered grid, fetching 20 rows per
 * page. newInstance stores the category id in the arguments, onAttach reads it back, and
 * initFragmentData then loads page 0, whose rows replace the adapter's data. Pulling up at the
 * bottom loads the next page and appends it, stepping the page back on failure, while the
 * pull-down refresh does nothing. The adapter is also given the score held by ScoreClockInManager.
 */
package com.qualevel.crmapp.activity.score.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.score.ScoreGoodsDetailActivity;
import com.qualevel.crmapp.adapter.MyScoreProductAdapter;
import com.qualevel.crmapp.fragment.base.BaseFragment;
import com.qualevel.crmapp.listeners.OnRecyclerViewItemClickListener;
import com.qualevel.crmapp.manager.ScoreClockInManager;
import com.qualevel.crmapp.model.ScoreGetJson;
import com.qualevel.crmapp.model.ScoreProductJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.DisplayUtil;
import com.qualevel.crmapp.util.GetCommonObjectUtils;
import com.qualevel.crmapp.view.RefreshFootViewLine;
import com.liaoinstan.springview.widget.SpringView;

import java.util.List;

public class ScoreClassifyListFragment extends BaseFragment implements OnRecyclerViewItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.springview)
    SpringView springView;
    MyScoreProductAdapter adapter;
    private RefreshFootViewLine refreshFootViewLine; //加载更多
    /**
     * Set from the arguments in onAttach, so the fragment must be created through newInstance;
     * otherwise getArguments returns null there.
     */
    private int categoryId = 0;
    private final int SIZE = 20;
    private int page = 0;

    /**
     * Keeping the id in the arguments bundle lets it survive the system recreating the fragment
     * through its no-argument constructor.
     */
    public static ScoreClassifyListFragment newInstance(int categoryId) {
        ScoreClassifyListFragment fragment = new ScoreClassifyListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("categoryId", categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before the views and data are initialised, so categoryId is ready for the
        // first request.
        categoryId = getArguments().getInt("categoryId");
    }

    @Override
    protected void initFragmentViews(View view, Bundle savedInstanceState) {
        refreshFootViewLine = new RefreshFootViewLine(getContext());
        springView.setFooter(refreshFootViewLine);
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadmore() {
                // page is raised before the request. From page 0 this asks for page 1, and the
                // callback, which reads the field, sees a non-zero page and appends.
                ++page;
                BizDataRequest.requestScoreProductList(getContext(), false, null, categoryId, page, SIZE, new BizDataRequest.OnResponseScoreProductListJson() {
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
                        // Refresh never resets page here, so undoing the increment is enough: a
                        // failed page 1 request returns page to 0, and the next pull retries page
                        // 1.
                        --page;
                        GetCommonObjectUtils.onFinishFreshAndLoad(springView);
                    }
                });
            }
        });
        // Gives the spring drag to the bottom edge only, which is where load-more is triggered.
        springView.setGive(SpringView.Give.BOTTOM);
        springView.setBackgroundColor(getResources().getColor(R.color.theme_bg_color));
        recyclerView.setBackgroundColor(getResources().getColor(R.color.theme_bg_color));
        recyclerView.setPadding(DisplayUtil.dipToPix(getContext(), 12), 0, DisplayUtil.dipToPix(getContext(), 12), 0);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MyScoreProductAdapter(getContext());
        // The balance MyScoreMainActivity's first score refresh brought, which opened these tabs.
        adapter.setScore(ScoreClockInManager.getInstance().getScore());
        adapter.setOnRecyclerViewItemClickListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(null);
    }

    @Override
    protected void initFragmentData(Bundle savedInstanceState) {
        // The first load runs while page is 0, so its rows go to setProductList. Unlike
        // addProductList, setProductList does not end a refresh or load animation, since no pull
        // started this request.
        BizDataRequest.requestScoreProductList(getContext(), false, null, categoryId, page, SIZE, new BizDataRequest.OnResponseScoreProductListJson() {
            @Override
            public void onSuccess(ScoreProductJson scoreJson) {
                // Reads the field rather than a captured value, so if a load-more has already
                // raised page before this reply arrives, the first page is appended instead of
                // replacing the data.
                if (page == 0) {
                    setProductList(scoreJson.getRows());
                } else {
                    addProductList(scoreJson.getRows());
                }
            }

            @Override
            public void onError(DcnException exception) {

            }
        });

    }

    public void setProductList(List<ScoreGetJson> productList) {
        // A fresh footer, so one marked finished earlier does not stop further load-more.
        refreshFootViewLine = new RefreshFootViewLine(getContext());
        springView.setFooter(refreshFootViewLine);
        // Null or empty rows leave the adapter's data unchanged.
        if (productList != null && productList.size() > 0) {
            adapter.setNewData(productList);
        }
    }

    public void addProductList(List<ScoreGetJson> productList) {
        // An empty page marks loading finished but keeps page at its index, so a later pull
        // requests the next one.
        if (productList == null || productList.size() == 0) {
            refreshFootViewLine.setLoadingFinish();
        } else {
            // Appends in place to the adapter's own list, then redraws all items.
            adapter.getData().addAll(productList);
            adapter.notifyDataSetChanged();
        }
        GetCommonObjectUtils.onFinishFreshAndLoad(springView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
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
