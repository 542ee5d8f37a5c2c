/*
 * Lists workplace places for one unit id in a pull-to-refresh RecyclerView, loading pages through
 * BizDataRequest. A pull-down restarts at page 0 and replaces the list; a pull-up requests the
 * next page and appends it, and an empty page marks the footer finished. The refresh listener,
 * setId and the response callbacks share the id and page fields. Each response checks that its
 * unit is still current and that the view still exists before touching the UI. setUid sets the
 * unit before display, and setId switches it later and restarts paging.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.workplace.adapter.WPPlaceAdapter;
import com.qualevel.crmapp.bean.WPPlaceBean;
import com.qualevel.crmapp.fragment.base.BaseFragment;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.view.RefreshFootView;
import com.qualevel.crmapp.view.RefreshHeaderView;
import com.liaoinstan.springview.widget.SpringView;

public class WPPlaceFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.springview)
    SpringView springView;
    /**
     * Released in onDestroyView; after that springView is null, which the getData callbacks test.
     */
    Unbinder unbinder;

    WPPlaceAdapter adapter;
    /**
     * Unit whose places are listed; 0 until setUid or setId supplies one.
     */
    long id = 0;
    /**
     * Zero-based page of the latest request; a pull-up increments it before asking.
     */
    int page = 0;
    private RefreshFootView refreshFootView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, inflate);

        initViews();
        // The first load runs as soon as the view exists, using whatever id setUid set, or 0.
        initData();
        return inflate;
    }

    private void initViews() {
        setVerticalRecycle(recyclerView);
        adapter = new WPPlaceAdapter(getContext());
        recyclerView.setAdapter(adapter);
        refreshFootView = new RefreshFootView(getContext());
        springView.setHeader(new RefreshHeaderView(getContext()));
        springView.setFooter(refreshFootView);
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                getData(id, page);
            }

            @Override
            public void onLoadmore() {
                page++;
                getData(id, page);
            }
        });
    }

    private void initData() {
        getData(id, page);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_recycler;
    }

    @Override
    protected void initFragmentViews(View root, Bundle savedInstanceState) {

    }

    @Override
    protected void initFragmentData(Bundle savedInstanceState) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Sets the unit without loading and returns this for chaining, so it can be called before the
     * view exists; onCreateView then does the first load.
     */
    public WPPlaceFragment setUid(long id) {
        this.id = id;
        return this;
    }

    public void setId(long uid) {
        // An equal id leaves paging and the list untouched; a new id resets to page 0 and loads at
        // once.
        if (id != uid) {
            page = 0;
            id = uid;
            initData();
        }
    }

    /**
     * The page parameter hides the field, so the callbacks see the requested page while
     * WPPlaceFragment.this.page is the current one.
     */
    public void getData(long unitId, int page) {
        BizDataRequest.getWPPlaceList(context, unitId, page, new BizDataRequest.OnResponseWPPlaceProduct() {
            @Override
            public void onSuccess(WPPlaceBean bean) {
                // Drops a reply for a unit that has been replaced since the request, or one
                // arriving after the view was unbound.
                if (unitId != id || springView == null) return;
                adapter.setUid(unitId);
                // A page-0 reply replaces the list; any later page is appended.
                if (page == 0) setList(bean);
                else addList(bean);
            }

            @Override
            public void onError(DcnException e) {
                // For example, with page at 2 after a failed page-2 pull-up, the field drops back
                // to 1; if a pull-down had reset it to 0 in the meantime, it stays 0.
                if (unitId != id || springView == null) return;
                // A failed load-more gives its page back so the next pull-up asks for it again.
                if (page > 0 && WPPlaceFragment.this.page == page) WPPlaceFragment.this.page--;
                springView.onFinishFreshAndLoad();
            }
        });
    }

    public void setList(WPPlaceBean bean) {
        if (bean != null) adapter.setList(bean.getRows());
        // A fresh footer replaces one that addList may have marked finished, so pulling up works
        // again after a reload.
        refreshFootView = new RefreshFootView(getContext());
        springView.setFooter(refreshFootView);
        springView.onFinishFreshAndLoad();
    }

    public void addList(WPPlaceBean bean) {
        if (bean != null) {
            // A null or empty page means there is nothing more to load, so the footer is marked
            // finished; the rows are still handed to the adapter.
            if (bean.getRows() == null || bean.getRows().isEmpty()) {
                refreshFootView.setLoadingFinish();
            }
            adapter.addList(bean.getRows());
        }
        // Ends the refresh or load animation even when bean is null.
        springView.onFinishFreshAndLoad();
    }
}
