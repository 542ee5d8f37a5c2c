/*
 * Shows a vertical list of conversations built from the IM account list held by
 * UserNotificationUtil, and keeps it current through event bus messages. onCreate sets the layout,
 * binds views, registers on the bus, then fills the adapter with the list already held and starts
 * the fetches. A reload event runs those fetches again, and a refresh event only re-reads the held
 * list into the adapter. Registration in onCreate is paired with unregistration in onDestroy.
 */
package com.qualevel.crmapp.activity.index.fragment.communication;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.eventbus.Event;
import com.qualevel.crmapp.eventbus.EventBusFactory;
import com.qualevel.crmapp.tim.adapter.ConversationAdapter;
import com.qualevel.crmapp.util.UserNotificationUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 聊天页面
 */

public class CommunicationActivity extends BaseStatusActivity {
    @BindView(R.id.textViewTitle)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ConversationAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_index_communicaiton);
        // Views are looked up in the layout inflated just above, so this must follow
        // setContentView.
        ButterKnife.bind(this);
        // Registering before initViews lets reload and refresh events that follow the fetches
        // started there reach this activity.
        EventBusFactory.getBus().register(this);
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, the bus would keep a reference to the destroyed activity and keep
        // delivering events to it.
        EventBusFactory.getBus().unregister(this);
    }

    @OnClick(R.id.ibBack)
    void onBack() {
        finish();
    }

    @Override
    protected int setTopBar() {
        return R.layout.include_titlebar_normal;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reloadData(Event.IMAccountsLatestNoticeReload need) {
        // A reload event re-runs both fetches rather than touching the adapter directly.
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshView(Event.IMAccountsLatestNoticeRefresh need) {
        // No fetch happens here, and the adapter simply takes whatever list UserNotificationUtil
        // holds at this moment.
        adapter.setConversationList(UserNotificationUtil.getInstance().getIMAccountList());
    }

    private void initViews() {
        tvTitle.setText(getString(R.string.chat_title));

        adapter = new ConversationAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        // The held list is shown at once, so the screen is filled before the fetches in getData
        // run.
        adapter.setConversationList(UserNotificationUtil.getInstance().getIMAccountList());
        getData();
    }

    void getData() {
        UserNotificationUtil.getInstance().fetchIMAccountsLatestNotice(getContext());
        UserNotificationUtil.getInstance().fetchUnreadSum(getContext());
    }
}
