/*
 * Shows the user's score history as a paged list inside a pull-to-refresh SpringView. The shared
 * page field drives every request made by getData. Pulling down resets page to 0 and replaces the
 * list. Loading more increments page and appends the rows it returns. A failed load-more moves
 * page back, so the next attempt asks for the same page again.
 */
package com.qualevel.crmapp.activity.score;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.adapter.MyScoreDetailAdapter;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.model.ScoreDetailJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.GetCommonObjectUtils;
import com.qualevel.crmapp.view.RefreshFootViewLine;
import com.qualevel.crmapp.view.RefreshHeaderView;
import com.liaoinstan.springview.widget.SpringView;

public class MyScoreDetailActivity extends BaseStatusActivity{
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.springview)
    SpringView springView;
    private RefreshFootViewLine refreshFootViewLine;
    MyScoreDetailAdapter adapter;
    /**
     * Zero-based page index sent with each request. Zero also tells onSuccess to replace the
     * adapter's list instead of appending to it.
     */
    int page=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.include_recycler);
        initViews();
        getData();
    }

    @Override
    protected int setTopBar() {
        return super.setTopBar();
    }
    private void initViews(){
        setTitle(getString(R.string.user_score_jfmx));
        refreshFootViewLine = new RefreshFootViewLine(this);
        springView.setFooter(refreshFootViewLine);
        springView.setHeader(new RefreshHeaderView(this));
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                page =0;
                getData();
            }

            @Override
            public void onLoadmore() {
                page++;
                getData();
            }
        });
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter=new MyScoreDetailAdapter(this);
        recyclerView.setAdapter(adapter);
    }
    private void getData(){
        BizDataRequest.requestMyScoreDetail(this, false, null, page, new BizDataRequest.OnResponseScoreDetailListJson() {
            @Override
            public void onSuccess(ScoreDetailJson scoreDetailJson) {
                // On the first page a new footer is installed, so a footer marked finished by an
                // earlier load-more is reset. The list is then replaced rather than appended to.
                if(page==0) {
                    refreshFootViewLine = new RefreshFootViewLine(MyScoreDetailActivity.this);
                    springView.setFooter(refreshFootViewLine);
                    adapter.setList(scoreDetailJson.getRows());
                }else{
                    adapter.addLit(scoreDetailJson.getRows());
                    // An empty later page means there is nothing left to load, so the footer
                    // switches to its finished state.
                    if(scoreDetailJson.getRows().size()==0){
                        refreshFootViewLine.setLoadingFinish();
                    }
                }
                // Both the refresh and the load-more animations end here, whichever gesture
                // started the request.
                GetCommonObjectUtils.onFinishFreshAndLoad(springView);
            }

            @Override
            public void onError(DcnException e) {
                // This undoes the increment from onLoadmore. For example, if loading page 3 fails,
                // page goes back to 2, so the next load-more requests 3 again. A failed refresh
                // leaves page at 0.
                if(page>0){
                    page--;
                }
                GetCommonObjectUtils.onFinishFreshAndLoad(springView);
            }
        });
    }
}
