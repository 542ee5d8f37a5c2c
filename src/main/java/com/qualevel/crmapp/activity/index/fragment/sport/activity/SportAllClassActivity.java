/*
 * Shows a pageable list of sport lessons for the store and unit named in the launching intent, and
 * opens a lesson's detail screen when a row is tapped. onCreate reads the extras, wires the
 * SpringView refresh and load-more callbacks to getData, sets up the adapter, then requests page
 * 0. Each response goes to setClassLessonList for page 0, which replaces the list, or to
 * addClassLessonList for later pages, which appends; both end the refresh animation. The page
 * field is shared by the listener and the request callbacks and is rolled back when a request
 * fails.
 */
package com.qualevel.crmapp.activity.index.fragment.sport.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.sport.adapter.SportLessonListAdapter;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.model.SportLessonModel;
import com.qualevel.crmapp.model.SportLessonsModel;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.GetCommonObjectUtils;
import com.qualevel.crmapp.view.RefreshFootViewLine;
import com.qualevel.crmapp.view.RefreshHeaderView;
import com.liaoinstan.springview.widget.SpringView;

import java.util.List;

public class SportAllClassActivity extends BaseStatusActivity implements SportLessonListAdapter.OnSportLessonClicked {

    @BindView(R.id.springview)
    SpringView springView;//刷新的root view
    @BindView(R.id.recyclerView)
    RecyclerView rvClass;

    RefreshFootViewLine refreshFootViewLine;
    SportLessonListAdapter sportLessonListAdapter;

    private String storeCode;
    /**
     * Stays 0 when the intent carries no unitId extra.
     */
    private long unitId;

    private int page = 0;//分页加载，页数从0开始;
    /**
     * Passed as true only for the first request from onCreate; getData clears it after each call,
     * so every later refresh or load-more sends false.
     */
    private boolean isShow = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.include_recycler);

        initData();

        initViews();

        getData();

    }

    private void initData() {
        storeCode = getIntent().getStringExtra("storeCode");
        unitId = getIntent().getLongExtra("unitId", 0);
    }

    private void initViews(){

        setTitle(getString(R.string.t19));

        refreshFootViewLine = new RefreshFootViewLine(this);
        springView.setType(SpringView.Type.FOLLOW);
        springView.setFooter(refreshFootViewLine);
        springView.setHeader(new RefreshHeaderView(this));
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 0, so the response replaces the list instead of
                // appending to it.
                page = 0;
                getData();
            }

            @Override
            public void onLoadmore() {
                page++;
                getData();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        sportLessonListAdapter = new SportLessonListAdapter(this, false);
        sportLessonListAdapter.setOnSportLessonClicked(this);

        rvClass.setLayoutManager(layoutManager);
        rvClass.setAdapter(sportLessonListAdapter);
    }


    private void getData() {
        // Requests pages of 20 lessons; onSuccess reads the page field when the response arrives
        // to choose between replacing and appending.
        BizDataRequest.requestSportAllClassLesson(this, unitId, storeCode, page, isShow, 20, new BizDataRequest.OnResponseSportAllClassLesson() {
            @Override
            public void onSuccess(SportLessonsModel models) {
                if (page == 0) {
                    setClassLessonList(models.getRows());
                } else {
                    addClassLessonList(models.getRows());
                }

            }

            @Override
            public void onError(DcnException e) {
                // Undoes the increment made by onLoadmore so the next load-more asks for the same
                // page again; a failed page 2 sets page back to 1, and the next pull raises it to
                // 2. A failed page 0 leaves page unchanged.
                if (page > 0) {
                    page--;
                }
                GetCommonObjectUtils.onFinishFreshAndLoad(springView);
            }
        });

        isShow = false;
    }

    /**
     * 设置课程列表数据
     */
    private void setClassLessonList(List<SportLessonModel> classLessons) {

        if (classLessons != null && classLessons.size() > 0) {
            // A fresh footer replaces the one addClassLessonList may have marked as finished, so
            // load-more works again after a refresh.
            refreshFootViewLine = new RefreshFootViewLine(this);
            springView.setFooter(refreshFootViewLine);

            sportLessonListAdapter.setNewData(classLessons);
        } else {
            // A null or empty first page shows the empty layout, disables the footer and clears
            // any rows left from an earlier load.
            sportLessonListAdapter.setEmptyView(R.layout.layout_empty_common, rvClass);
            springView.getFooterView().setEnabled(false);
            sportLessonListAdapter.getData().clear();
            sportLessonListAdapter.notifyDataSetChanged();
        }

        GetCommonObjectUtils.onFinishFreshAndLoad(springView);
    }

    private void addClassLessonList(List<SportLessonModel> classLessons) {

        if (classLessons != null && classLessons.size() > 0) {
            sportLessonListAdapter.getData().addAll(classLessons);
            sportLessonListAdapter.notifyDataSetChanged();

        } else {
            // An empty later page marks the footer as finished; page keeps its incremented value.
            refreshFootViewLine.setLoadingFinish();
        }

        GetCommonObjectUtils.onFinishFreshAndLoad(springView);

    }

    /**
     * 课程详情列表点击事件
     */
    @Override
    public void onClicked(SportLessonModel model) {
        Intent intent = new Intent(getContext(), SportLessonDetailActivity.class);
        // An empty lessonDate makes the detail screen show its no-recent-lessons text, not the
        // no-lesson-today text, when the lesson has no top schedule.
        intent.putExtra("lessonDate", "");
        intent.putExtra("lessonId", model.getLessonId());
        intent.putExtra("storeCode", storeCode);
        getContext().startActivity(intent);
    }

}
