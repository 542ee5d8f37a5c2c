/*
 * Reuses ChatNoticeActivity's static helpers for the list, pull-to-refresh and paging. setData
 * takes the first page, addData appends a later one and onNone shows the empty state. Unlike
 * ChatNoticeActivity, no identify is sent: getNotice takes only the page.
 */
package com.qualevel.crmapp.activity.index.fragment.communication;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.liaoinstan.springview.widget.SpringView;
import com.qualevel.crmapp.R;
import com.qualevel.crmapp.bean.ChatNoticeBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.dagger.component.chat.DaggerChatDynamicActivityComponent;
import com.qualevel.crmapp.dagger.module.chat.ChatDynamicActivityModule;
import com.qualevel.crmapp.presenter.ChatDynamicActivityPresenter;
import com.qualevel.crmapp.view.RefreshFootView;

import javax.inject.Inject;

/**
 * The notices of the moments account (dynamic_admin): comments, replies and likes of my moments and
 * comments, and friend requests, newest first, page by page. A friend request opens the list of
 * them (新的朋友).
 */
public class ChatDynamicActivity extends BaseStatusActivity {

    @Inject
    ChatDynamicActivityPresenter presenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.springview)
    SpringView springView;

    private ChatNoticeActivity.NoticeAdapter adapter;
    private RefreshFootView refreshFootView;
    /**
     * Zero-based page number: a pull-down resets it to 0, and a load-more raises it before the
     * request.
     */
    private long page = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_list);
        DaggerChatDynamicActivityComponent.builder()
                .chatDynamicActivityModule(new ChatDynamicActivityModule(this)).build().inject(this);
        setTitle(getString(R.string.chat_dynamic));
        adapter = ChatNoticeActivity.initNoticeList(this, recyclerView);
        // Only FRIEND notices react to a tap; a tap on any other type does nothing.
        adapter.opener = notice -> {
            if ("FRIEND".equals(notice.getType())) {
                startActivity(AddFriendsActivity.class);
            }
        };
        // page = 0 and ++page are evaluated inside the lambdas, so the field changes only when the
        // spring view fires, not during setup.
        refreshFootView = ChatNoticeActivity.initSpring(springView, () -> presenter.getNotice(page = 0),
                () -> presenter.getNotice(++page));
        presenter.getNotice(page);
    }

    @Override
    protected int setTopBar() {
        return R.layout.include_titlebar_normal;
    }

    public void setData(ChatNoticeBean bean) {
        // setNotices installs a new footer, so the field must take it; otherwise addData would
        // mark the old, detached footer as finished.
        refreshFootView = ChatNoticeActivity.setNotices(adapter, springView, bean);
    }

    public void addData(ChatNoticeBean bean) {
        ChatNoticeActivity.addNotices(adapter, springView, refreshFootView, bean);
    }

    public void onNone() {
        ChatNoticeActivity.showNone(adapter, springView, recyclerView);
    }
}
