/*
 * Shows one moment in a header above its paged comments, and handles commenting, replying and
 * deleting. loadData asks for the moment detail and the first page of comments together. Further
 * pages are requested by offset, using the number of comments already loaded. The public methods
 * take the loaded data and the outcomes: the detail fills the header, a first page replaces the
 * comments, a later page appends to them, and a sent or deleted comment updates the list.
 * replyBean decides where the next message goes; it is set by tapping someone else's comment and
 * cleared after a successful send.
 */
package com.qualevel.crmapp.activity.index.fragment.index.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.index.adapter.IndexDynamicComment_Adapter;
import com.qualevel.crmapp.activity.index.fragment.index.adapter.MomentImagesAdapter;
import com.qualevel.crmapp.bean.DynamicCommentBean;
import com.qualevel.crmapp.bean.IndexMomentBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.dagger.component.index.DaggerIndexDynamicDetailActivityComponent;
import com.qualevel.crmapp.dagger.module.index.IndexDynamicDetailActivityModule;
import com.qualevel.crmapp.presenter.IndexDynamicDetailActivityPresenter;
import com.qualevel.crmapp.util.DateUtil;
import com.qualevel.crmapp.util.StringUtils;
import com.qualevel.crmapp.view.RefreshFootView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 动态详情: one moment (extra "id") with its comments, paged. Guests read; logged-in users comment,
 * reply to someone's comment (tap it), delete their own comments (tap one), and delete their own
 * moment or stop following someone else's (top right). Deleting or unfollowing closes the screen
 * with result 820, so the community tab reloads.
 */
public class IndexDynamicDetailActivity extends BaseStatusActivity implements IndexDynamicComment_Adapter.OnDeleteClick {

    @BindView(R.id.springView)
    SpringView springView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_comment_)
    LinearLayout llComment_;
    @BindView(R.id.et_comment)
    EditText etComment;
    @Inject
    IndexDynamicDetailActivityPresenter presenter;

    String id;
    IndexDynamicComment_Adapter adapter;
    RefreshFootView refreshFootView;
    View header;
    TextView tvCommentCount;
    /**
     * The comment being answered; null sends a comment on the moment.
     */
    DynamicCommentBean.RowsBean replyBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index_detail_dynamic);
        // Injection must come before loadData at the end of onCreate, which uses the presenter.
        DaggerIndexDynamicDetailActivityComponent.builder()
                .indexDynamicDetailActivityModule(new IndexDynamicDetailActivityModule(this))
                .build()
                .inject(this);
        id = getIntent().getStringExtra("id");
        setTitle(getString(R.string.index_dynamic_detail));

        // The header is inflated with no parent and added to the adapter, so it scrolls with the
        // comments; tvCommentCount is kept so the count can be updated later.
        header = LayoutInflater.from(this).inflate(R.layout.header_dynamic_detail, null);
        tvCommentCount = header.findViewById(R.id.all_comment);
        adapter = new IndexDynamicComment_Adapter(this);
        adapter.addHeaderView(header);
        adapter.setClick(this);
        setVerticalManager(recyclerView);
        recyclerView.setAdapter(adapter);

        refreshFootView = new RefreshFootView(this);
        springView.setType(SpringView.Type.FOLLOW);
        springView.setFooter(refreshFootView);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }

            @Override
            public void onLoadmore() {
                // The offset is the number of comments already loaded: with 20 shown, the next
                // request starts at 20.
                presenter.getComment(id, null, adapter.getData().size());
            }
        });
        // For guests the input cannot take focus, so no keyboard opens; the click handler on it
        // shows the login prompt instead.
        if (!getGlobalParams().isLogin()) {
            etComment.setFocusable(false);
            etComment.setFocusableInTouchMode(false);
        }
        loadData();
    }

    private void loadData() {
        presenter.getDetail(id);
        presenter.getComment(id, null, 0);
    }

    public void setDetail(IndexMomentBean.RowsBean bean) {
        IndexMomentBean.RowsBean.UserBean user = bean.getUser();
        // If there is no user, Glide gets a null model and the error avatar is shown.
        Glide.with(this).load(user == null ? null : user.getAvatar())
                .apply(new RequestOptions().error(R.mipmap.icon_informationheard))
                .into((ImageView) header.findViewById(R.id.iv_icon));
        ((TextView) header.findViewById(R.id.tv_name)).setText(user == null ? "" : user.getNick());
        ((TextView) header.findViewById(R.id.tv_company)).setText(user == null || StringUtils.isEmpty(user.getCompany())
                ? getString(R.string.company_none) : "· " + user.getCompany());
        ((TextView) header.findViewById(R.id.tv_content)).setText(bean.getContent());
        ((TextView) header.findViewById(R.id.tv_time)).setText(DateUtil.dateToNow(bean.getCreateTime()));
        RecyclerView rvImages = header.findViewById(R.id.rv_images);
        // A missing image list counts as empty, and an empty list hides the three-column grid.
        ArrayList<String> imgs = bean.getImgs() == null ? new ArrayList<String>() : new ArrayList<>(bean.getImgs());
        rvImages.setVisibility(imgs.isEmpty() ? View.GONE : View.VISIBLE);
        rvImages.setLayoutManager(new GridLayoutManager(this, 3));
        rvImages.setAdapter(new MomentImagesAdapter(imgs));
        // Only signed-in users get the top-right button. If the moment's user relation is "OWN"
        // the button deletes it, otherwise it unfollows; both ask for confirmation first.
        if (getGlobalParams().isLogin()) {
            final boolean own = user != null && "OWN".equals(user.getRelate());
            setTopRightButton(getString(own ? R.string.index_dynamic_delete : R.string.index_dynamic_unfollow), new OnClickListener() {
                @Override
                public void onClick() {
                    confirm(getString(own ? R.string.index_dynamic_delete_ask : R.string.index_dynamic_unfollow_ask), new Runnable() {
                        @Override
                        public void run() {
                            if (own) {
                                presenter.deleteDynamic(id);
                            } else {
                                presenter.unfollowDynamic(id);
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * The moment is gone (deleted, or never there): nothing to read or comment on.
     */
    public void noneDynamic() {
        statusLayout.showEmpty();
    }

    public void setAdapter(DynamicCommentBean bean) {
        // A full reload installs a new footer, so a finished state left from earlier paging no
        // longer blocks load-more.
        refreshFootView = new RefreshFootView(this);
        springView.setFooter(refreshFootView);
        // A null response or null rows shows an empty comment list rather than failing.
        adapter.setList(bean == null || bean.getRows() == null ? new ArrayList<DynamicCommentBean.RowsBean>() : bean.getRows());
        showCommentCount();
        springView.onFinishFreshAndLoad();
    }

    public void addAdapter(DynamicCommentBean bean) {
        List<DynamicCommentBean.RowsBean> rows = bean == null ? null : bean.getRows();
        // An empty or missing page marks the footer finished and leaves the list unchanged.
        if (rows == null || rows.isEmpty()) {
            refreshFootView.setLoadingFinish();
        } else {
            adapter.addList(rows);
            showCommentCount();
        }
        springView.onFinishFreshAndLoad();
    }

    private void showCommentCount() {
        // The count is the size of the adapter's data, meaning the comments loaded so far, not a
        // total from the server.
        tvCommentCount.setText(getString(R.string.all_comment, adapter.getData().size() + ""));
    }

    @OnClick({R.id.ll_comment_, R.id.et_comment})
    public void onViewClicked(View view) {
        checkLogin();
    }

    @OnClick(R.id.iv_send)
    public void onViewClicked() {
        if (!checkLogin()) return;
        String message = etComment.getText().toString();
        // A message of only whitespace is not sent; any other message is sent as typed, without
        // trimming.
        if (StringUtils.isEmpty(message.trim())) return;
        if (replyBean == null) {
            presenter.setComment(id, message);
        } else {
            presenter.setCommentToComment(replyBean.getId(), message);
        }
        // The keyboard is hidden right after sending; the text is cleared only once
        // onCommentSuccess runs.
        hideKeyboard(etComment);
    }

    /**
     * The comment was saved: the input is cleared and the comments reloaded.
     */
    public void onCommentSuccess() {
        etComment.setText("");
        etComment.setHint(R.string.input_text);
        // Clearing the reply target makes the next message a comment on the moment again, and
        // reloading page 0 brings in the new comment.
        replyBean = null;
        presenter.getComment(id, null, 0);
    }

    /**
     * Tap on a comment: one's own asks for deletion, someone else's starts a reply to it.
     */
    @Override
    public void onDelete(final int position, final DynamicCommentBean.RowsBean item) {
        if (!checkLogin()) return;
        // A comment is treated as one's own when its user id equals the signed-in person's id;
        // with no person info, every comment is treated as someone else's and opens a reply.
        if (getGlobalParams().getPersonInfoJson() != null
                && item.getUser().getId() == getGlobalParams().getPersonInfoJson().getId()) {
            confirm(getString(R.string.txt_delete_comment), new Runnable() {
                @Override
                public void run() {
                    // Both the position and the comment id are passed on, so onCommentDelete can
                    // check that the row has not moved.
                    presenter.deleteComment(position, item.getId());
                }
            });
        } else {
            replyBean = item;
            etComment.setHint(getString(R.string.text_reply) + item.getUser().getNick());
            setFocus(etComment);
        }
    }

    public void onCommentDelete(int position, String commentId) {
        List<DynamicCommentBean.RowsBean> list = adapter.getList();
        // The row is removed only if the one at that position still has the deleted id. If the
        // list has been reloaded in the meantime, for example so that position 3 now holds a
        // different comment, nothing is removed.
        if (position >= 0 && position < list.size() && commentId.equals(list.get(position).getId())) {
            list.remove(position);
            adapter.notifyDataSetChanged();
            showCommentCount();
        }
    }

    /**
     * The moment is deleted or unfollowed; the community tab reloads on this result.
     */
    public void delete() {
        // Only the result code is set here; this method does not call finish.
        setResult(820);
    }

    private void confirm(String title, final Runnable onSubmit) {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        // The dialog is shown before setContentView because AlertDialog installs its own layout
        // when it is shown, which would replace content set earlier.
        dialog.show();
        dialog.setContentView(R.layout.dialog_delete);
        ((TextView) dialog.findViewById(R.id.title)).setText(title);
        dialog.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action runs before the dialog is dismissed.
                onSubmit.run();
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Returns false for guests after hiding the keyboard and showing the login prompt; callers
     * stop when it is false.
     */
    private boolean checkLogin() {
        if (!getGlobalParams().isLogin()) {
            hideKeyboard(etComment);
            showAskLoginDialog();
            return false;
        }
        return true;
    }
}
