/*
 * Wires a Dagger-injected presenter to the screen, with the public setData and addData methods as
 * the entry points for results. onCreate and the refresh listener both go through
 * prepareActivityData, which asks for the tag header and the first page of threads with 0 as the
 * paging key. Load-more passes adapter.lastId() instead. The footer field is shared by all three
 * result methods and marks when paging has ended.
 */
package com.qualevel.crmapp.activity.index.fragment.index.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.index.adapter.TagThreadsAdapter;
import com.qualevel.crmapp.bean.CircleDetailBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.dagger.component.index.DaggerTagCentreActivityComponent;
import com.qualevel.crmapp.dagger.module.index.TagCentreActivityModule;
import com.qualevel.crmapp.model.VThreadsJson;
import com.qualevel.crmapp.presenter.TagCentreActivityPresenter;
import com.qualevel.crmapp.view.MScroll;
import com.qualevel.crmapp.view.RefreshFootView;
import com.qualevel.crmapp.widget.CircleImageView;
import com.bumptech.glide.Glide;
import com.liaoinstan.springview.widget.SpringView;

import java.util.List;

import javax.inject.Inject;

/**
 * 话题圈: a tag's page (the "id" extra), opened from a thread of it: its picture, name,
 * description, followers and number of threads over the tag's threads at the current centre,
 * newest first, page by page. The page draws its own top bar.
 */
public class TagCentreActivity extends BaseStatusActivity {

    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_icon)
    CircleImageView ivIcon;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.top_line)
    View topLine;
    @BindView(R.id.rl_top_bar)
    RelativeLayout rlTopBar;
    @BindView(R.id.mscroll)
    MScroll mScroll;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_answer)
    TextView tvAnswer;
    @BindView(R.id.tv_tag_)
    TextView tvTag_;
    @BindView(R.id.tvText)
    TextView tvText;
    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    @BindView(R.id.springView)
    SpringView springView;
    @Inject
    TagCentreActivityPresenter presenter;

    long tagId;
    TagThreadsAdapter adapter;
    RefreshFootView refreshFootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tag_centre);
        // Injection must run before the listener or prepareActivityData uses presenter, which is
        // null until then.
        DaggerTagCentreActivityComponent.builder()
                .tagCentreActivityModule(new TagCentreActivityModule(this))
                .build()
                .inject(this);
        // A missing id extra leaves tagId at 0, which is still sent to the presenter.
        tagId = getIntent().getLongExtra("id", 0);
        adapter = new TagThreadsAdapter();
        setVerticalManager(recyclerView);
        // Turning off nested scrolling stops the list from dispatching nested scroll events to its
        // parents.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        // The footer is kept in a field because addData marks it finished when a page comes back
        // empty.
        refreshFootView = new RefreshFootView(this);
        springView.setType(SpringView.Type.FOLLOW);
        springView.setFooter(refreshFootView);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                prepareActivityData();
            }

            @Override
            public void onLoadmore() {
                // Load-more passes the adapter's lastId as the paging key, where the first page
                // uses 0.
                presenter.getBodyList(adapter.lastId(), tagId);
            }
        });
        prepareActivityData();
    }

    @Override
    protected int setTopBar() {
        // The value goes to BaseStatusActivity; the bar itself is rlTopBar, with ibBack and
        // textViewTitle in this layout.
        return 0;
    }

    @Override
    protected void prepareActivityData() {
        // The header and the first page are requested together, so a pull to refresh reloads the
        // tag details as well as the threads.
        presenter.getList(tagId);
        presenter.getBodyList(0, tagId);
    }

    public void setData(CircleDetailBean circle) {
        // The name fills three views: the bar title, the header name and the hashtag form, so a
        // name X gives "#X#".
        textViewTitle.setText(circle.getName());
        tvTag.setText(circle.getName());
        tvTag_.setText("#" + circle.getName() + "#");
        tvText.setText(circle.getDescription());
        // The follower and thread counts are formatted through string resources that take the
        // count as an argument.
        tvFollow.setText(getString(R.string.community_tag_follow, circle.getFollowCnt()));
        tvAnswer.setText(getString(R.string.community_tag_threads, circle.getThreadCnt()));
        Glide.with(this).load(circle.getBackground()).into(ivBg);
        Glide.with(this).load(circle.getIcon()).into(ivIcon);
    }

    /**
     * The first page of threads.
     */
    public void setData(List<VThreadsJson> threads) {
        // A new footer replaces the old one, so a refresh clears any end-of-list state that
        // addData set earlier.
        refreshFootView = new RefreshFootView(this);
        springView.setFooter(refreshFootView);
        adapter.setNewData(threads);
        // Ends the spring animation, whether a refresh or a load-more started the request.
        springView.onFinishFreshAndLoad();
    }

    /**
     * A later page; an empty one ends the paging.
     */
    public void addData(List<VThreadsJson> threads) {
        // A null page is treated like an empty one and leaves the list unchanged; the spinner is
        // stopped either way.
        if (threads == null || threads.isEmpty()) {
            refreshFootView.setLoadingFinish();
        } else {
            adapter.addData(threads);
        }
        springView.onFinishFreshAndLoad();
    }
}
