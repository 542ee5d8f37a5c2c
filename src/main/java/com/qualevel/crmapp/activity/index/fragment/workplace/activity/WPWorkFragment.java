/*
 * Lists workplace services for one id in a pull-to-refresh RecyclerView, loading pages through
 * BizDataRequest.getWPList. Refresh restarts at page 0 and replaces the adapter's list, while
 * load-more increments page and appends. The fields id and page are shared between requests and
 * their callbacks. A response is dropped when its id no longer matches or the views are gone, and
 * a failed load-more rolls page back so the same page is requested again.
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
import com.qualevel.crmapp.activity.index.fragment.workplace.adapter.WPServiceAdapter;
import com.qualevel.crmapp.bean.WPServiceBean;
import com.qualevel.crmapp.fragment.base.BaseFragment;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.view.RefreshFootView;
import com.qualevel.crmapp.view.RefreshHeaderView;
import com.liaoinstan.springview.widget.SpringView;

public class WPWorkFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.springview)
    SpringView springView;
    Unbinder unbinder;

    WPServiceAdapter adapter;

    // 请求参数
    long id = 0L;
    /**
     * Zero-based index of the latest requested page. Page 0 replaces the list, and any higher page
     * appends to it.
     */
    int page = 0;

    /**
     * Replaced on every first-page load so that a footer already marked as finished is reset.
     */
    private RefreshFootView refreshFootView;

    @Override
    protected int getLayoutId() {
        return R.layout.include_recycler;
    }

    @Override
    protected void initFragmentData(Bundle bundle) {

    }

    @Override
    protected void initFragmentViews(View view, Bundle bundle) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout. Binding must follow it and come before initViews,
        // which uses recyclerView and springView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        initViews();
        initData();
        return view;
    }

    private void initViews() {
        setVerticalRecycle(recyclerView);
        adapter = new WPServiceAdapter(getContext());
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
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Only stores the id and returns this for chaining. It triggers no load, so it must be called
     * before the view is created for the first request in initData to use it.
     */
    public WPWorkFragment setUid(long uid) {
        this.id = uid;
        return this;
    }

    /**
     * Reloads only on a real change. With id 5, setId(5) does nothing, while setId(7) resets page
     * to 0 and requests page 0 for 7.
     */
    public void setId(long id) {
        if (this.id != id) {
            this.page = 0;
            this.id = id;
            initData();
        }
    }

    public void getData(long uid, int page) {
        BizDataRequest.getWPList(context, uid, page, false, new BizDataRequest.OnResponseWPProduct() {
            @Override
            public void onSuccess(WPServiceBean bean) {
                // Drops stale or late replies. For example, a reply for uid 5 that arrives after
                // setId(7) is ignored. springView is null once onDestroyView has unbound the
                // views.
                if (uid != id || springView == null) {
                    return;
                }
                adapter.setUid(uid);
                if (page == 0) {
                    setList(bean);
                } else {
                    addList(bean);
                }
            }

            @Override
            public void onError(DcnException exception) {
                if (uid != id || springView == null) {
                    return;
                }
                // Rolls back only if no newer load-more has moved page. If page 2 fails while page
                // is still 2, page becomes 1, and the next load-more asks for page 2 again.
                if (page > 0 && WPWorkFragment.this.page == page) {
                    WPWorkFragment.this.page = page - 1;
                }
                springView.onFinishFreshAndLoad();
            }
        });
    }

    public void setList(WPServiceBean bean) {
        if (bean != null) {
            adapter.setList(bean.getRows());
        }

        // A new footer clears any "no more data" state left from an earlier list.
        refreshFootView = new RefreshFootView(getContext());
        springView.setFooter(refreshFootView);

        springView.onFinishFreshAndLoad();
    }

    public void addList(WPServiceBean bean) {
        if (bean != null) {
            // An empty or missing row list marks the footer as finished. The rows are still passed
            // to adapter.addList afterwards.
            if (bean.getRows() == null || bean.getRows().isEmpty()) {
                refreshFootView.setLoadingFinish();
            }

            adapter.addList(bean.getRows());
        }

        springView.onFinishFreshAndLoad();
    }
}
