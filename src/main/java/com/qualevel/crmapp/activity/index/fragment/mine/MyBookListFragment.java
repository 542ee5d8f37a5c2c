/*
 * Shows the bookings for one status as a paged list with pull-to-refresh and load-more through
 * SpringView. The page field counts pages from 0: a refresh resets it, and a load-more advances it
 * and asks the presenter for that page. Results come back through setBookList, which replaces the
 * adapter data, addBookList, which appends, and onBookListError, which rolls the counter back. The
 * status is also kept in the fragment arguments, so it survives the fragment being recreated.
 */
package com.qualevel.crmapp.activity.index.fragment.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.mine.adapter.MyBookListAdapter;
import com.qualevel.crmapp.bean.MyBookListBean;
import com.qualevel.crmapp.dagger.component.mine.DaggerMyBookListFragmentComponent;
import com.qualevel.crmapp.dagger.module.mine.MyBookListFragmentModule;
import com.qualevel.crmapp.fragment.base.BaseFragment;
import com.qualevel.crmapp.presenter.MyBookListFragmentPresenter;
import com.qualevel.crmapp.util.GetCommonObjectUtils;
import com.qualevel.crmapp.view.RefreshFootViewLine;
import com.qualevel.crmapp.view.RefreshHeaderView;
import com.liaoinstan.springview.widget.SpringView;

import java.util.List;

import javax.inject.Inject;

public class MyBookListFragment extends BaseFragment {

    /**
     * Status values passed to newInstance and sent with every list request.
     */
    public static final String CONFIRM = "CONFIRM";
    public static final String COMPLETE = "COMPLETE";

    @Inject
    MyBookListFragmentPresenter presenter;

    @BindView(R.id.springview)
    SpringView springView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    MyBookListAdapter myBookListAdapter;

    /**
     * Number of the page most recently requested, starting at 0.
     */
    private int page = 0;
    private String status;

    /**
     * Footer whose setLoadingFinish marks that there are no more pages; setBookList replaces it
     * with a new one each time.
     */
    RefreshFootViewLine refreshFootViewLine;

    public static MyBookListFragment newInstance(String status) {
        MyBookListFragment fragment = new MyBookListFragment();
        // Sets the field for immediate use and also the arguments. onCreateView reads the
        // arguments back, so a fragment the system restores without this method still has its
        // status.
        fragment.status = status;
        Bundle args = new Bundle();
        args.putString("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_recycler;
    }

    @Override
    protected void initFragmentViews(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void initFragmentData(Bundle savedInstanceState) {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        if (getArguments() != null) {
            status = getArguments().getString("status");
        }

        // initViews injects the presenter that getData uses, so this order is required.
        initViews();
        getData();

        return view;
    }

    private void initViews() {
        DaggerMyBookListFragmentComponent.builder().myBookListFragmentModule(new MyBookListFragmentModule(this)).build().inject(this);
        refreshFootViewLine = new RefreshFootViewLine(getContext());
        springView.setType(SpringView.Type.FOLLOW);
        springView.setHeader(new RefreshHeaderView(getContext()));
        springView.setFooter(refreshFootViewLine);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                springView.getHeader().onStartAnim();
                // A refresh always restarts from page 0, dropping any load-more progress.
                page = 0;
                presenter.getBookList(status, page);
            }

            @Override
            public void onLoadmore() {
                page++;
                presenter.getBookList(status, page);
            }
        });

        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);

        // Because of this cast, the fragment can only be hosted by MyBookListActivity; any other
        // host throws ClassCastException here.
        myBookListAdapter = new MyBookListAdapter((MyBookListActivity) getActivity());
        recyclerView.setAdapter(myBookListAdapter);
    }

    private void getData() {
        presenter.getBookList(status, page);
    }

    public void setBookList(List<MyBookListBean.BookListBean> dataList) {
        // A null or empty result shows the empty-data layout, and the data is still passed to the
        // adapter below.
        if (dataList == null || dataList.size() == 0) {
            myBookListAdapter.setEmptyView(R.layout.view_status_emptydata, recyclerView);
        }

        GetCommonObjectUtils.onFinishFreshAndLoad(springView);
        // A new footer replaces one that addBookList marked finished, so load-more works again
        // after a refresh.
        refreshFootViewLine = new RefreshFootViewLine(getContext());
        springView.setFooter(refreshFootViewLine);

        myBookListAdapter.setNewData(dataList);
    }

    public void addBookList(List<MyBookListBean.BookListBean> dataList) {
        // A null or empty later page means the end: the footer is marked finished and nothing is
        // appended.
        if (dataList == null || dataList.size() == 0) {
            refreshFootViewLine.setLoadingFinish();
            springView.onFinishFreshAndLoad();
            return;
        }
        // Appends to the adapter's own list and then redraws every row.
        myBookListAdapter.getData().addAll(dataList);
        myBookListAdapter.notifyDataSetChanged();
        springView.onFinishFreshAndLoad();
    }

    /** A failed page p gives back the page it advanced and ends the loading animation. */
    public void onBookListError(int p) {
        // Example: page 2 fails while page is still 2, so page becomes 1 and the next load-more
        // asks for 2 again. Page 0 is never lowered, and a failure for a page that a refresh has
        // since reset is ignored.
        if (p > 0 && page == p) page--;
        springView.onFinishFreshAndLoad();
    }
}
