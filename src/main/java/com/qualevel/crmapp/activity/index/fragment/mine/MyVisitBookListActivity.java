/*
 * Lists the user's visit bookings one page at a time. Pull-down refresh resets to page 0 and
 * replaces the list, while load-more raises the page and appends the rows it gets back. Each
 * answer is checked against the current page, so results from a request that a refresh has
 * overtaken are ignored. Tapping an explanation in a row opens a dialog showing that text.
 */
package com.qualevel.crmapp.activity.index.fragment.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.mine.adapter.MyVisitBookAdapter;
import com.qualevel.crmapp.bean.MyVisitBookBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.GetCommonObjectUtils;
import com.qualevel.crmapp.view.RefreshFootViewLine;
import com.qualevel.crmapp.view.RefreshHeaderView;
import com.qualevel.crmapp.widget.CommonToastDialog;
import com.liaoinstan.springview.widget.SpringView;

import java.util.List;

public class MyVisitBookListActivity extends BaseStatusActivity {

    /**
     * The load-more footer. It is replaced on each first-page load, so a footer already marked as
     * finished does not block later paging.
     */
    RefreshFootViewLine refreshFootViewLine;
    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.springview)
    SpringView springView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    MyVisitBookAdapter myVisitBookAdapter;
    Unbinder unbinder;
    /**
     * Zero-based page of the latest request. getData sends it, and the callbacks compare against
     * it.
     */
    private int page = 0;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.include_recycler);
        unbinder = ButterKnife.bind(this);
        initViews();
        getData();
    }

    @Override
    protected int setTopBar() {
        return R.layout.include_titlebar_normal;
    }

    @OnClick(R.id.ibBack)
    void onBack() {
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    private void initViews() {
        refreshFootViewLine = new RefreshFootViewLine(this);
        RefreshHeaderView head = new RefreshHeaderView(MyVisitBookListActivity.this);
        springView.setType(SpringView.Type.FOLLOW);
        springView.setHeader(head);
        springView.setFooter(refreshFootViewLine);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Starts the header's animation for the duration of the refresh.
                springView.getHeader().onStartAnim();
                page = 0;
                getData();
            }

            @Override
            public void onLoadmore() {
                // The increment is undone when the request fails, so the next load-more asks for
                // the same page again.
                page += 1;
                getData();
            }
        });


        textViewTitle.setText(getString(R.string.text_yycg));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        myVisitBookAdapter = new MyVisitBookAdapter(this);
        myVisitBookAdapter.setOnClickExplain(new MyVisitBookAdapter.OnClickExplainListener() {
            @Override
            public void onClick(String content) {
                new CommonToastDialog(MyVisitBookListActivity.this).setContent(content).setBtnName(getString(R.string.btn_ok)).show();
            }
        });
        recyclerView.setAdapter(myVisitBookAdapter);


    }


    private void getData() {
        // Taken before the request. For example, if page 2 is requested and a refresh then sets
        // page to 0, the page-2 answer sees 2 != 0 and is dropped.
        final int requestPage = page;
        BizDataRequest.requestMyVisitBookList(this, page, new BizDataRequest.OnResponseRequestMyVisitBookList() {
            @Override
            public void onSuccess(MyVisitBookBean data) {
                // An answer for a page that a refresh has since reset is dropped.
                if (requestPage != page) return;
                // Page 0 replaces the whole list, and any later page is appended.
                if (page == 0) {
                    setList(data.getRows());
                } else {
                    addList(data.getRows());
                }
            }

            @Override
            public void onError(DcnException e) {
                if (requestPage != page) return;
                // For example, a failed page 3 goes back to 2. A failed refresh stays at 0.
                if (page > 0) {
                    page -= 1;
                }
                // Stops the header and footer animations so the user can try again.
                springView.onFinishFreshAndLoad();
                Toast.makeText(MyVisitBookListActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /********************
     * 首次获取数据
     **********************/
    public void setList(List<MyVisitBookBean.VisitBookBean> list) {
        // An empty or null first page installs the empty-state layout, but the list is still
        // handed to the adapter below.
        if (list == null || list.size() == 0) {
            myVisitBookAdapter.setEmptyView(R.layout.view_status_emptydata, recyclerView);
        }


        GetCommonObjectUtils.onFinishFreshAndLoad(springView);
        // A fresh footer undoes setLoadingFinish from an earlier empty page, so load-more works
        // again after a refresh.
        refreshFootViewLine = new RefreshFootViewLine(this);
        springView.setFooter(refreshFootViewLine);
        myVisitBookAdapter.setNewData(list);

    }

    /********************
     * 获取更多数据
     ***********************/
    public void addList(List<MyVisitBookBean.VisitBookBean> list) {
        if (list == null || list.size() == 0) {
            // An empty page marks the footer finished and stops loading. page keeps its
            // incremented value.
            refreshFootViewLine.setLoadingFinish();
            springView.onFinishFreshAndLoad();
            return;
        }

        // Appends straight into the adapter's own list and then redraws every row.
        myVisitBookAdapter.getData().addAll(list);
        myVisitBookAdapter.notifyDataSetChanged();
        springView.onFinishFreshAndLoad();

    }
}
