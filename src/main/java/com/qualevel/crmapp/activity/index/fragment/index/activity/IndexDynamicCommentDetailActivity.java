/*
 * Shows one comment on a dynamic post as a list header, with its replies below, and lets a
 * signed-in user like it, reply to it or to one of its replies, and delete their own replies.
 * onCreate binds the views, injects the presenter, reads the comment from the "data" intent extra,
 * then builds the header and adapter and asks the presenter for fresh detail. Every user action
 * first passes checkLogin, then goes to the presenter while the screen updates at once. A global
 * layout listener watches the visible window height to tell when the keyboard closes, and then
 * resets the input and the reply target.
 */
package com.qualevel.crmapp.activity.index.fragment.index.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.index.adapter.IndexDynamicCommentDetailAdapter;
import com.qualevel.crmapp.bean.DynamicCommentBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.dagger.component.index.DaggerIndexDynamicCommentDetailActivityComponent;
import com.qualevel.crmapp.dagger.module.index.IndexDynamicCommentDetailActivityModule;
import com.qualevel.crmapp.presenter.IndexDynamicCommentDetailActivityPresenter;
import com.qualevel.crmapp.usercenter.UserCardActivity;
import com.qualevel.crmapp.util.StringUtils;
import com.qualevel.crmapp.widget.CircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.liaoinstan.springview.widget.SpringView;

import javax.inject.Inject;

/**
 * Serves as the adapter's OnDeleteClick callback for taps on a reply, and as its own global layout
 * listener for tracking the keyboard.
 */
public class IndexDynamicCommentDetailActivity extends BaseStatusActivity implements
        IndexDynamicCommentDetailAdapter.OnDeleteClick, ViewTreeObserver.OnGlobalLayoutListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    IndexDynamicCommentDetailAdapter adapter;
    @Inject
    IndexDynamicCommentDetailActivityPresenter presenter;
    /**
     * Null when the intent has no "data" extra; initView then stops after the toolbar, so the
     * header, adapter and detail request are never set up.
     */
    DynamicCommentBean.RowsBean bean;

    CircleImageView ivIcon;

    ImageView ivTips;
    TextView tvName;
    TextView tvCompany;
    TextView tvContent;
    /**
     * Inflated in init, and every header field below is looked up inside it, so those fields stay
     * null until init has run.
     */
    View header;
    ImageView ivLike;
    TextView tvNumLike;
    RelativeLayout rlR;
    TextView allComment;
    TextView tvNewComment;
    TextView tvNewLIke;
    TextView tvTitle;
    LinearLayout ll3;
    LinearLayout llName;
    ImageView ivNewLike;

    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.springView)
    SpringView springView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index_detail_dynamic);
        ButterKnife.bind(this);
        // ButterKnife binding has to come first because initData and initView use etComment and
        // recyclerView.
        initData();
    }

    private void initData() {
        // Injection has to finish before initView, which calls presenter.getDetail.
        DaggerIndexDynamicCommentDetailActivityComponent
                .builder()
                .indexDynamicCommentDetailActivityModule(
                        new IndexDynamicCommentDetailActivityModule(this)
                )
                .build()
                .inject(this);
        bean = (DynamicCommentBean.RowsBean) getIntent().getSerializableExtra("data");
        // Registered here and removed in onDestroy; onGlobalLayout then runs on each layout pass
        // of the window.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(this);
        initView();
    }

    private void initView() {
        initToolbar();
        setTitle(getString(R.string.text_69));
        setTopLeftButton(R.drawable.white_back, new BaseStatusActivity.OnClickListener() {
            @Override
            public void onClick() {
                IndexDynamicCommentDetailActivity.this.hideKeyboard(etComment);
                finish();
            }
        });
        if (null == bean) {
            return;
        }
        init();
        // The adapter gets the parent comment's id along with this activity.
        adapter = new IndexDynamicCommentDetailAdapter(bean.getId(), this);

        setVerticalManager(recyclerView);
        recyclerView.setAdapter(adapter);

        adapter.addHeaderView(header);
        adapter.setClick(this);
        // The bean's own replies show at once, before the getDetail request made on the next line
        // returns.
        adapter.setNewData(bean.getSubComments());
        presenter.getDetail(bean.getId());
    }

    private void init() {
        // Inflated with no parent, so the layout_* attributes on the layout's root are ignored.
        header = LayoutInflater.from(this).inflate(R.layout.header_comment_detail, null);
        ivIcon = (CircleImageView) header.findViewById(R.id.iv_icon);

        tvName = (TextView) header.findViewById(R.id.tv_name);
        tvTitle = (TextView) header.findViewById(R.id.tv_title);
        tvContent = (TextView) header.findViewById(R.id.tv_content);


        ivTips = (ImageView) header.findViewById(R.id.iv_tips);

        llName = (LinearLayout) header.findViewById(R.id.ll_name);
        tvCompany = (TextView) header.findViewById(R.id.tv_company);

        ivLike = (ImageView) header.findViewById(R.id.iv_like);
        tvNumLike = (TextView) header.findViewById(R.id.tv_num_like);

        rlR = (RelativeLayout) header.findViewById(R.id.rl_r);
        allComment = (TextView) header.findViewById(R.id.all_comment);

        ll3 = (LinearLayout) header.findViewById(R.id.ll3);


        ivNewLike = (ImageView) header.findViewById(R.id.iv_new_like);

        tvNewLIke = (TextView) header.findViewById(R.id.tv_new_like);

        tvNewComment = (TextView) header.findViewById(R.id.tv_new_comment);

        // setData reads every header view found above, so it has to run last.
        setData();
        // Signed-out users cannot focus or tap the input field.
        if (!getGlobalParams().isLogin()) {
            etComment.setFocusableInTouchMode(false);
            etComment.setFocusable(false);
            etComment.setClickable(false);
        }
    }

    /**
     * Fills the header from bean; setBean runs it again when new data replaces bean.
     */
    private void setData() {
        Glide.with(this).load(bean.getUser().getAvatar()).apply(new RequestOptions().error(R.mipmap.icon_informationheard)).into(ivIcon);
        tvName.setText(bean.getUser().getNick());
        tvCompany.setText(bean.getUser().getCompany());
        tvContent.setText(bean.getContent());
        // A count of 0 leaves the header count blank while tvNewLIke still shows "0"; a count of 3
        // shows "3" in both.
        if (bean.getPraiseQuantity() == 0) {
            tvNumLike.setText("");
        } else {
            tvNumLike.setText(bean.getPraiseQuantity() + "");
        }

        tvNewLIke.setText(bean.getPraiseQuantity() + "");
        // When the comment is already liked, this call attaches no like listener.
        if (bean.isLike()) {
            ivLike.setImageResource(R.mipmap.icon_like_sel);
            ivNewLike.setImageResource(R.mipmap.icon_see_sel);
        } else {

            ivLike.setImageResource(R.mipmap.icon_like_unsel);
            ivNewLike.setImageResource(R.mipmap.icon_see_unsel);
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the like, then disables all three like views so that a second tap
                    // cannot count again, and raises the local count at once (4 becomes 5).
                    if (!checkLogin()) return;
                    presenter.setLike(bean.getId());
                    ivLike.setClickable(false);
                    ivNewLike.setClickable(false);
                    tvNewLIke.setClickable(false);
                    ivLike.setImageResource(R.mipmap.icon_like_sel);
                    ivNewLike.setImageResource(R.mipmap.icon_see_sel);
                    bean.setPraiseQuantity(bean.getPraiseQuantity() + 1);
                    tvNumLike.setText(bean.getPraiseQuantity() + "");
                    tvNewLIke.setText(bean.getPraiseQuantity() + "");
                }
            };

            ivLike.setOnClickListener(onClickListener);
            ivNewLike.setOnClickListener(onClickListener);
            tvNewLIke.setOnClickListener(onClickListener);
        }

        // The avatar and the name open the author's card; nothing happens when the comment has no
        // user.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getUser() != null) {
                    startActivity(new Intent(getContext(), UserCardActivity.class)
                            .putExtra("id", bean.getUser().getId()));
                }
            }
        };
        ivIcon.setOnClickListener(onClickListener);
        tvName.setOnClickListener(onClickListener);


        // The reply count is the size of the loaded reply list, or "0" when that list is null.
        allComment.setText(getString(R.string.all_comment, bean.getSubComments() == null ? "0" : bean.getSubComments().size() + ""));

        tvNewComment.setText((bean.getSubComments() == null ? "0" : bean.getSubComments().size()) + "");
    }

    /**
     * The reply being answered; null means the next send goes straight to bean. onDelete sets it
     * and onKeyBoardDismiss clears it.
     */
    DynamicCommentBean.RowsBean.SubCommentsBean replyBean;

    @OnClick({R.id.ll_comment_, R.id.et_comment})
    public void onViewClicked_(View view) {
        // Both ids fall through to the same login check, which prompts a signed-out user to sign
        // in; for a signed-in user the tap does nothing more here.
        switch (view.getId()) {
            case R.id.ll_comment_:

            case R.id.et_comment:
                if (!checkLogin()) return;
                break;
        }
    }

    @OnClick(R.id.iv_send)
    public void onViewClicked() {
        if (!checkLogin()) return;
        // Input that is empty after trimming is ignored, but the text that is sent is not trimmed.
        if (StringUtils.isEmpty(etComment.getText().toString().trim())) return;
        // Builds the new reply locally from the signed-in user's profile and passes it to the
        // presenter along with the request.
        DynamicCommentBean.RowsBean.SubCommentsBean commentsBean = new DynamicCommentBean.RowsBean.SubCommentsBean();
        commentsBean.setContentX(etComment.getText().toString());

        DynamicCommentBean.RowsBean.SubCommentsBean.SendUserBean sendUserBean = new DynamicCommentBean.RowsBean.SubCommentsBean.SendUserBean();
        sendUserBean.setAvatar(getGlobalParams().getPersonInfoJson().getAvatar());
        sendUserBean.setNick(getGlobalParams().getPersonInfoJson().getNick());
        sendUserBean.setCompany(getGlobalParams().getPersonInfoJson().getCompany());
        sendUserBean.setIdX(getGlobalParams().getPersonInfoJson().getId());
        sendUserBean.setUid(getGlobalParams().getPersonInfoJson().getUid());
        // Marked OWN so that onDelete treats it as the user's own reply and offers to delete it.
        sendUserBean.setRelate("OWN");


        commentsBean.setSendUser(sendUserBean);
        commentsBean.setPraiseQuantity(0);
        commentsBean.setLikeX(false);
        // With no reply target, the request carries the parent id and an empty reply id. With a
        // target, its id is sent and its author becomes the receiver.
        if (replyBean == null) {
            presenter.setCommentToComment(bean.getId(), "", etComment.getText().toString(), commentsBean);
        } else {
            commentsBean.setReceiveUser(replyBean.getSendUser());
            presenter.setCommentToComment(bean.getId(), replyBean.getIdX(), etComment.getText().toString(), commentsBean);
        }
        // The input is not cleared here; only onKeyBoardDismiss clears it, once onGlobalLayout
        // sees the visible height grow by more than 200 px.
        hideKeyboard(etComment);
    }


    /**
     * Called by the adapter for a tap on reply p. Replies with an empty id are ignored. The user's
     * own replies get a delete prompt; anyone else's reply becomes the reply target, shown in the
     * hint, and focus moves to the input.
     */
    @Override
    public void onDelete(int p, DynamicCommentBean.RowsBean.SubCommentsBean commentsBean) {
        if (!checkLogin()) return;
        if (StringUtils.isEmpty(commentsBean.getIdX()))
            return;
        if ("OWN".equals(commentsBean.getSendUser().getRelate())) {
            showDeleteDialog(p, commentsBean.getIdX());
        } else {
            replyBean = commentsBean;
            etComment.setHint(getString(R.string.text_reply) + replyBean.getSendUser().getNick());
            setFocus(etComment);
        }
    }

    private void showDeleteDialog(int p, String commentId) {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        // The content view is set after show(), so the custom layout replaces the dialog's default
        // content.
        dialog.setContentView(R.layout.dialog_delete);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.title);
        tvTitle.setText(getString(R.string.txt_delete_comment));
        dialog.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is removed locally before the delete request is sent, so the list
                // changes without waiting for the presenter.
                onCommentDelete(p);
                presenter.deleteComment(p, bean.getId(), commentId);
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
     * Removes position p from the adapter's data, redraws the whole list and recounts the label;
     * with 5 replies and p = 2, 4 remain and the label shows 4. Any exception, such as p past the
     * end of the list, is logged and swallowed.
     */
    public void onCommentDelete(int p) {
        try{
            adapter.getData().remove(p);
            adapter.notifyDataSetChanged();
            if (adapter.getData() != null) {
                allComment.setText(getString(R.string.all_comment, adapter.getData().size() + ""));
            }
        }catch (Exception e){
            Log.i("onCommentDelete","size = " + adapter.getList().size() + " ;p = "+p);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener that initData added, so the window no longer calls back into this
        // activity.
        getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        hideKeyboard(etComment);
    }


    /**
     * The last recorded visible window height in pixels; 0 means it has not been measured yet.
     */
    int rootViewVisibleHeight;

    /**
     * Compares the window's visible height with the stored baseline. A shrink of more than 200 px
     * counts as the keyboard opening, and a growth of more than 200 px counts as it closing.
     */
    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int visibleHeight = r.height();
        System.out.println("" + visibleHeight);
        // The first pass only records the baseline, for example 1800.
        if (rootViewVisibleHeight == 0) {
            rootViewVisibleHeight = visibleHeight;
            return;
        }

        // Changes of 200 px or less, such as 1800 to 1700, match neither branch below, and the
        // baseline stays the same.
        if (rootViewVisibleHeight == visibleHeight) {
            return;
        }

        // visible height shrank: keyboard shown
        if (rootViewVisibleHeight - visibleHeight > 200) {
            // The smaller height becomes the new baseline so the later growth is measured from it;
            // 1800 down to 1000 stores 1000.
            rootViewVisibleHeight = visibleHeight;
            // A keyboard that opens while the user is signed out is hidden again at once.
            if (!getGlobalParams().isLogin()) {
                hideKeyboard(etComment);
                return;
            }

            return;
        }

        // visible height grew: keyboard hidden
        if (visibleHeight - rootViewVisibleHeight > 200) {
            // For example, going from 1000 back to 1800 is a growth of 800, so the input and the
            // reply target are reset and 1800 becomes the baseline.
            onKeyBoardDismiss();
            rootViewVisibleHeight = visibleHeight;
            return;
        }
    }

    /**
     * Leaves reply mode by emptying the input, restoring the default hint and dropping replyBean,
     * so the next send replies to the parent comment.
     */
    private void onKeyBoardDismiss() {
        etComment.setText("");
        etComment.setHint(R.string.input_text);
        replyBean = null;
    }

    public void onCommentSuccess(DynamicCommentBean.RowsBean.SubCommentsBean commentsBean) {
        // Reloads the whole detail instead of inserting the reply that is passed in.
        presenter.getDetail(bean.getId());
    }

    /**
     * After this, a later setData shows the liked icons and attaches no like listener.
     */
    public void setLike() {
        bean.setLike(true);
    }

    /**
     * Returns false and asks the user to sign in, first hiding the keyboard, when no one is signed
     * in.
     */
    private boolean checkLogin() {
        if (!getGlobalParams().isLogin()) {
            hideKeyboard(etComment);
            showAskLoginDialog();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Replaces the comment shown and refreshes both the header and the reply list. adapter must
     * already exist, which initView guarantees only when the intent carried a comment.
     */
    public void setBean(DynamicCommentBean.RowsBean bean) {
        this.bean = bean;
        setData();
        adapter.setNewData(bean.getSubComments());
    }


}
