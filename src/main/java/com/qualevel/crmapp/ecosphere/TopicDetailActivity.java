/*
 * Takes the serialized thread from the "data" extra, shows its title, and lists its replies
 * through TagDetailActivity's shared RepliesAdapter. getReplies loads replies sorted by like count
 * and then by creation time, replacing the list each time. send posts a non-empty reply for a
 * logged-in user and reloads the replies on success, so the new reply appears in the list.
 */
package com.qualevel.crmapp.ecosphere;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.index.activity.TagDetailActivity;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.model.VThreadsJson;
import com.qualevel.crmapp.model.VisibleThreadsJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.StringUtils;
import com.qualevel.crmapp.view.ObserverRecyclerView;

/**
 * A topic ("data", a thread) with its replies, most liked first; a member adds his reply below.
 */
public class TopicDetailActivity extends BaseStatusActivity {

    ObserverRecyclerView mRvComments;
    EditText mEtCommentContent;
    Button mBtnSend;
    View vSendComment;
    ImageButton ibBack;
    RelativeLayout rlTopBar;
    TextView tvTitle;

    /**
     * Sort keys sent with the reply request, in priority order: most likes first, then newest
     * first.
     */
    private static final String[] ORDERS = {"likeCnt_desc", "createTime_desc"};

    VThreadsJson thread;
    TagDetailActivity.RepliesAdapter adapter;

    @Override
    protected int setTopBar() {
        // -1 means the base screen adds no bar of its own; tvTitle in this layout shows the title
        // instead of setTitle.
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_detail);
        // The caller must put the thread under "data" as a Serializable; every request here uses
        // its id.
        thread = (VThreadsJson) getIntent().getSerializableExtra("data");
        tvTitle.setText(thread.getTitle());
        adapter = new TagDetailActivity.RepliesAdapter();
        setVerticalManager(mRvComments);
        mRvComments.setAdapter(adapter);
        mBtnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        getReplies();
    }

    private void getReplies() {
        // Always starts from 0, so each call reloads from the top and replaces what the adapter
        // holds.
        BizDataRequest.requestGetReplyThreadsForVisitor_V2(this, thread.getId(), 0, ORDERS, new BizDataRequest.OnVisibleThreads() {
            @Override
            public void onSuccess(VisibleThreadsJson json) {
                adapter.setNewData(json.rows);
            }

            @Override
            public void onError(DcnException e) {
                showToast(e.getDescription());
            }
        });
    }

    private void send() {
        // Guests get the login prompt instead of the request, and their typed text is kept.
        if (!getGlobalParams().isLogin()) {
            showAskLoginDialog();
            return;
        }
        String message = mEtCommentContent.getText().toString().trim();
        // Blank or whitespace-only input is dropped without a message.
        if (StringUtils.isEmpty(message)) {
            return;
        }
        BizDataRequest.requestReplyThread(this, thread.getId(), message, new BizDataRequest.OnRequestResult() {
            @Override
            public void onSuccess() {
                // The input is cleared only after the server accepts the reply, so a failed send
                // keeps the text for another try.
                mEtCommentContent.setText("");
                hideKeyboard(mEtCommentContent);
                getReplies();
            }

            @Override
            public void onError(DcnException e) {
                showToast(e.getDescription());
            }
        });
    }

    void onClickBack() {
        finish();
    }
}
