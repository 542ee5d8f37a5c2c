package com.qualevel.crmapp.activity.index.fragment.communication;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.liaoinstan.springview.widget.SpringView;
import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.questionnaire.SurveyQuestionnaireDetailActivity;
import com.qualevel.crmapp.bean.ChatNoticeBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.dagger.component.chat.DaggerChatNoticeActivityComponent;
import com.qualevel.crmapp.dagger.module.chat.ChatNoticeActivityModule;
import com.qualevel.crmapp.model.ProblemMessageModel;
import com.qualevel.crmapp.model.QuestionnaireJson;
import com.qualevel.crmapp.presenter.ChatNoticeActivityPresenter;
import com.qualevel.crmapp.util.DateUtil;
import com.qualevel.crmapp.util.ToastUtil;
import com.qualevel.crmapp.view.RefreshFootView;
import com.qualevel.crmapp.view.RefreshHeaderView;
import com.qualevel.crmapp.view.popupwindow.PaymentSatisfactionPopup;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The notices of one system account (extra "identify", titled with extra "name"), newest first,
 * page by page; pulling down reloads them. A questionnaire notice opens its survey, a problem notice
 * its satisfaction rating.
 */
public class ChatNoticeActivity extends BaseStatusActivity {

    @Inject
    ChatNoticeActivityPresenter presenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.springview)
    SpringView springView;

    private NoticeAdapter adapter;
    private RefreshFootView refreshFootView;
    private String identify;
    private long page = 0;
    /** The questionnaire notice last tapped: the push its survey is opened from. */
    private int pushId;

    private static final String QUESTIONNAIRE = "QUESTIONNAIRE";
    private static final String PROBLEM = "PROBLEM";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_list);
        DaggerChatNoticeActivityComponent.builder()
                .chatNoticeActivityModule(new ChatNoticeActivityModule(this)).build().inject(this);
        identify = getIntent().getStringExtra("identify");
        setTitle(getIntent().getStringExtra("name"));
        adapter = initNoticeList(this, recyclerView);
        adapter.opener = this;
        refreshFootView = initSpring(springView, () -> presenter.getNotice(page = 0, identify),
                () -> presenter.getNotice(++page, identify));
        presenter.getNotice(page, identify);
    }

    @Override
    protected int setTopBar() {
        return R.layout.include_titlebar_normal;
    }

    public void setData(ChatNoticeBean bean) {
        refreshFootView = setNotices(adapter, springView, bean);
    }

    public void addData(ChatNoticeBean bean) {
        addNotices(adapter, springView, refreshFootView, bean);
    }

    public void onNone() {
        showNone(adapter, springView, recyclerView);
    }

    /**
     * A questionnaire notice opens its survey once the server says it may still be filled in; a
     * problem notice (the satisfaction question after paying) shows its rating popup.
     */
    void onNoticeClicked(ChatNoticeBean.RowsBean notice) {
        if (QUESTIONNAIRE.equals(notice.getType())) {
            pushId = (int) notice.getId();
            presenter.requestQuestionnaireStatus(notice.getTaskId());
        } else if (PROBLEM.equals(notice.getType())) {
            presenter.getQuestionMG(notice.getTaskId());
        }
    }

    /**
     * The task's questionnaire: whether this user may still fill it in is asked before it opens.
     */
    public void isShowQuestionnaire(QuestionnaireJson json) {
        presenter.requestSurveyQuestionnaireStatus((int) json.getId(), pushId);
    }

    /**
     * The satisfaction popup of a problem notice, as QuestionShowActivity shows it.
     */
    public void showDialogQT(ProblemMessageModel model) {
        PaymentSatisfactionPopup popup = new PaymentSatisfactionPopup(this, model);
        popup.setPopupWindowFullScreen(true);
        popup.showPopupWindow();
        popup.getPopupWindow().setBackgroundDrawable(new ColorDrawable());
    }

    public void onSurveyQuestionnaireValid(int questionnaireId, int pushId) {
        Intent intent = new Intent(this, SurveyQuestionnaireDetailActivity.class);
        intent.putExtra("questionnaireId", questionnaireId);
        intent.putExtra("pushId", pushId);
        startActivity(intent);
    }

    public void onSurveyQuestionnaireInvalid(String message) {
        ToastUtil.showToast(getContext(), message);
    }

    // ---- shared with ChatDynamicActivity, whose notices look the same

    static NoticeAdapter initNoticeList(BaseStatusActivity activity, RecyclerView recyclerView) {
        activity.setVerticalManager(recyclerView);
        NoticeAdapter adapter = new NoticeAdapter();
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    static RefreshFootView initSpring(SpringView springView, Runnable refresh, Runnable loadMore) {
        RefreshFootView footer = new RefreshFootView(springView.getContext());
        springView.setHeader(new RefreshHeaderView(springView.getContext()));
        springView.setFooter(footer);
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                refresh.run();
            }

            @Override
            public void onLoadmore() {
                loadMore.run();
            }
        });
        return footer;
    }

    /**
     * Page 0: replaces the list; a fresh footer clears an earlier "no more".
     */
    static RefreshFootView setNotices(NoticeAdapter adapter, SpringView springView, ChatNoticeBean bean) {
        adapter.setNewData(bean == null || bean.getRows() == null ? new ArrayList<>() : bean.getRows());
        RefreshFootView footer = new RefreshFootView(springView.getContext());
        springView.setFooter(footer);
        springView.onFinishFreshAndLoad();
        return footer;
    }

    static void addNotices(NoticeAdapter adapter, SpringView springView, RefreshFootView footer, ChatNoticeBean bean) {
        if (bean == null || bean.getRows() == null || bean.getRows().isEmpty()) {
            footer.setLoadingFinish();
        } else {
            adapter.addData(bean.getRows());
        }
        springView.onFinishFreshAndLoad();
    }

    static void showNone(NoticeAdapter adapter, SpringView springView, RecyclerView recyclerView) {
        adapter.setNewData(new ArrayList<>());
        adapter.setEmptyView(R.layout.view_status_emptydata, recyclerView);
        springView.onFinishFreshAndLoad();
    }

    static class NoticeAdapter extends BaseQuickAdapter<ChatNoticeBean.RowsBean, BaseViewHolder> {

        /** Opens what a tapped notice points to; null where the notices only inform. */
        ChatNoticeActivity opener;

        NoticeAdapter() {
            super(R.layout.item_chat_notice);
        }

        @Override
        protected void convert(BaseViewHolder holder, ChatNoticeBean.RowsBean item) {
            holder.setText(R.id.tv_title, item.getTitle())
                    .setText(R.id.tv_content, item.getContent())
                    .setText(R.id.tv_time, DateUtil.formatTime(item.getCreateTime(), "yyyy-MM-dd HH:mm"));
            if (opener != null) {
                holder.itemView.setOnClickListener(v -> opener.onNoticeClicked(item));
            }
        }
    }
}
