/*
 * Shows the signed-in user's parcels in a paged list with pull-to-refresh and load-more. onCreate
 * sets up the views, then fetches page 0. Refresh resets the page and the history flag, and
 * load-more advances the page; each request compares its own page with the current one, so replies
 * that arrive late are dropped. Page 0 replaces the adapter data and later pages are appended. The
 * isHistory field lasts across pages, so setHistoryTag marks at most one parcel between refreshes.
 */
package com.qualevel.crmapp.activity.index.fragment.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.mine.adapter.MineExpressListAdapter;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.model.MineExpressModel;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.GetCommonObjectUtils;
import com.qualevel.crmapp.view.RefreshFootViewLine;
import com.qualevel.crmapp.view.RefreshHeaderView;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;

public class MineExpressListActivity extends BaseStatusActivity {

    MineExpressListAdapter mineExpressListAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.springview)
    SpringView springView;
    /**
     * Footer for the current page-0 load; setData swaps in a new one and addData marks it finished
     * when a page comes back empty.
     */
    RefreshFootViewLine refreshFootViewLine;
    /**
     * Zero-based index of the page being shown or requested.
     */
    private int page = 0;
    /**
     * Sent with every request and cleared after the first successful reply, so only requests made
     * before then pass true.
     */
    boolean isShow = true;
    /**
     * Becomes true once a history mark has been placed; after that, appended pages are not tagged
     * again.
     */
    boolean isHistory = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.include_recycler);
        initViews();
        getData();
    }

    private void initViews() {
        setTitle(getString(R.string.mine_icon_express));
        refreshFootViewLine = new RefreshFootViewLine(this);
        springView.setType(SpringView.Type.FOLLOW);
        springView.setHeader(new RefreshHeaderView(this));
        springView.setFooter(refreshFootViewLine);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Clearing the flag lets page 0 be tagged again from scratch.
                isHistory = false;
                page = 0;
                getData();
            }

            @Override
            public void onLoadmore() {
                // The page is advanced before the request; onError rolls it back if the request
                // fails.
                page++;
                getData();
            }
        });
        recyclerView.setBackground(getResources().getDrawable(R.color.line_normal));
        mineExpressListAdapter = new MineExpressListAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mineExpressListAdapter);
    }

    private void getData() {
        // Holds the page this request asked for. Example: a request for page 2 is in flight when
        // the user refreshes, so page becomes 0; the page-2 reply then sees 2 != 0 and is ignored.
        final int requestPage = page;
        // Asks for 10 parcels per page for the mobile number in the stored personal info.
        BizDataRequest.requestGetParcelList(this, requestPage, 10, getGlobalParams().getPersonInfoJson().mobile, isShow, new BizDataRequest.OnResponseGetExpressList() {
            @Override
            public void onSuccess(ArrayList<MineExpressModel> expressList) {
                if (requestPage != page)
                    return;
                isShow = false;
                if (page == 0)
                    setData(setHistoryTag(expressList));
                else
                    addData(expressList);
            }

            @Override
            public void onError(DcnException exception) {
                exception.printStackTrace();
                if (requestPage != page)
                    return;
                // Undoes the load-more step so the same page is asked for again. Example: page 3
                // fails, page goes back to 2, and the next load-more requests 3 again.
                if (page > 0)
                    page--;
                GetCommonObjectUtils.onFinishFreshAndLoad(springView);
                mineExpressListAdapter.getData();
                // The empty view is shown only when nothing has been loaded at all; a failed later
                // page keeps the rows already shown.
                if (mineExpressListAdapter.getData().size() <= 0) {
                    mineExpressListAdapter.setEmptyView(R.layout.layout_express_nothing, recyclerView);
                }
            }
        });
    }

    /**
     * A null or empty first page clears the list and shows the empty layout instead of keeping old
     * rows.
     */
    private void setData(ArrayList<MineExpressModel> list) {
        if (list != null && list.size() > 0) {
            mineExpressListAdapter.setNewData(list);
        } else {
            mineExpressListAdapter.setNewData(new ArrayList<MineExpressModel>());
            mineExpressListAdapter.setEmptyView(R.layout.layout_express_nothing, recyclerView);
        }
        // A new footer replaces one that may have been set to finished, so load-more works again
        // after a refresh.
        refreshFootViewLine = new RefreshFootViewLine(this);
        springView.setFooter(refreshFootViewLine);
        GetCommonObjectUtils.onFinishFreshAndLoad(springView);
    }

    /**
     * An empty or null page means the end of the list, so the footer is set to finished and no
     * rows are added.
     */
    private void addData(ArrayList<MineExpressModel> list) {
        if (list != null && list.size() > 0) {
            if (isHistory) {
                mineExpressListAdapter.getData().addAll(list);
            } else {
                mineExpressListAdapter.getData().addAll(setHistoryTag(list));
            }
            mineExpressListAdapter.notifyDataSetChanged();
        } else {
            refreshFootViewLine.setLoadingFinish();
        }
        GetCommonObjectUtils.onFinishFreshAndLoad(springView);
    }

    // The first signed-for parcel older than three days marks the start of the history section
    private ArrayList<MineExpressModel> setHistoryTag(ArrayList<MineExpressModel> arrayList) {
        // Changes the given list in place and returns that same list; every item not marked gets
        // history set to false.
        int length = arrayList.size();
        for (int i = 0; i < length; i++) {
            // 72 * 60 * 60 * 1000 = 259,200,000 ms, which is three days, measured against the
            // parcel time. The !isHistory test stops any later match, in this page or a later one,
            // from being marked.
            if ("已签收".equals(arrayList.get(i).getStatus()) && System.currentTimeMillis() - arrayList.get(i).getTime() > 72 * 60 * 60 * 1000 && !isHistory) {
                isHistory = true;
                arrayList.get(i).setHistory(true);
            } else {
                arrayList.get(i).setHistory(false);
            }
        }
        return arrayList;
    }
}
