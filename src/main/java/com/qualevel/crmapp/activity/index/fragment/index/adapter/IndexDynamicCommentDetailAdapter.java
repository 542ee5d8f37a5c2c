/*
 * Binds the replies under one comment into list rows, with BaseQuickAdapter holding the data and
 * calling convert for each row. convert fills in the sender's name, company and avatar, the like
 * state and count, and the reply text. When a reply has a receiver, the receiver's nickname in
 * that text can be tapped to open that user's card. Three like controls share one flow: a login
 * check, a local flag set before the server request, and on success an update of the list entry
 * and a full refresh. Taps on the row or its text go to the listener given through setClick, with
 * an index one below the holder's adapter position.
 */
package com.qualevel.crmapp.activity.index.fragment.index.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.base.BaseActivity;
import com.qualevel.crmapp.bean.DynamicCommentBean.RowsBean.SubCommentsBean;
import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.usercenter.UserCardActivity;
import com.qualevel.crmapp.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Row data is the list held by the base adapter; getList, setList and addList read, replace and
 * extend it, and both setters force a redraw of every row.
 */
public class IndexDynamicCommentDetailAdapter extends BaseQuickAdapter<SubCommentsBean, BaseViewHolder> {
    /**
     * Listener for row and text taps; it may stay null, and every tap checks it before calling.
     */
    private IndexDynamicCommentDetailAdapter.OnDeleteClick click;
    /**
     * Context used for strings, Glide image loading, starting user-card screens and the login
     * prompt, which shows only when it is a BaseActivity.
     */
    Context c;
    /**
     * Id sent as the first id argument of every like request, next to the reply's own id.
     */
    String parentId;

    public IndexDynamicCommentDetailAdapter(String parentId, Context c) {
        // Passes null data to the base adapter, so the list starts empty until setList or addList
        // supplies replies.
        super(R.layout.item_index_dynamic_comment_c, null);
        this.c = c;
        this.parentId = parentId;
    }

    @Override
    protected void convert(BaseViewHolder holder, SubCommentsBean item) {
        final SubCommentsBean bean = item;
        // Index used by the like callbacks and the tap listener, one below the adapter position: a
        // row at adapter position 3 maps to list index 2.
        final int position = holder.getAdapterPosition()-1;
        // A new Holder looks up every view by id on each bind.
        final IndexDynamicCommentDetailAdapter.Holder vh = new IndexDynamicCommentDetailAdapter.Holder(holder.itemView);
        // A reply without a sender is drawn blank: its texts, avatar and like icons are cleared
        // and each listener this method sets is removed, so a reused row keeps no handlers from an
        // earlier reply.
        if (bean.getSendUser() == null) {
            vh.name.setText("");
            vh.company.setText("");
            vh.content.setText("");
            vh.tv_new_like.setText("");
            Glide.with(c).clear(vh.icon);
            vh.like.setImageDrawable(null);
            vh.iv_new_like.setImageDrawable(null);
            vh.like.setOnClickListener(null);
            vh.tv_new_like.setOnClickListener(null);
            vh.iv_new_like.setOnClickListener(null);
            vh.icon.setOnClickListener(null);
            vh.name.setOnClickListener(null);
            vh.content.setOnClickListener(null);
            vh.itemView.setOnClickListener(null);
            return;
        }
        vh.name.setText(bean.getSendUser().getNick());
        // An empty company shows the fallback string; otherwise a dot separator is put in front,
        // so "Sales" shows as "· Sales".
        vh.company.setText(StringUtils.isEmpty(bean.getSendUser().getCompany())? c.getString(R.string.company_none):"· "+bean.getSendUser().getCompany());
        // If the avatar fails to load, the default head image is shown instead.
        Glide.with(c).load(bean.getSendUser().getAvatar()).apply(new RequestOptions().error(R.mipmap.icon_informationheard)).into(vh.icon);
        // Both like icons follow the same flag, so the two controls match after each bind.
        if (bean.isLikeX()) {
            vh.like.setImageResource(R.mipmap.icon_like_sel);
            vh.iv_new_like.setImageResource(R.mipmap.icon_see_sel);
        }
        else {
            vh.like.setImageResource(R.mipmap.icon_like_unsel);
            vh.iv_new_like.setImageResource(R.mipmap.icon_see_unsel);
        }
        // The old count view is hidden but still filled in; the count the user sees is
        // tv_new_like.
        vh.num_like.setVisibility(View.GONE);
        vh.num_like.setText("" + bean.getPraiseQuantity());
        vh.tv_new_like.setText("" + bean.getPraiseQuantity());
        // In this list the nested-replies section of the row layout is always hidden.
        vh.ll_comment.setVisibility(View.GONE);
        String contentX = bean.getContentX();
        // A reply with no receiver shows only its content; a tap on it reports the row event.
        if (bean.getReceiveUser() == null) {
            vh.content.setText(contentX);
            vh.content.setOnClickListener(v -> { if (click != null) click.onDelete(position, bean); });
        } else {
            // The text is the reply prefix, then the receiver's nick, a full-width colon, and the
            // content.
            String s = c.getString(R.string.text_reply) + bean.getReceiveUser().getNick() + "：" + contentX;
            // The nick starts right after the prefix: with a 3-character prefix and the nick
            // "Ann", both spans cover indexes 3 to 6.
            final int receiveStart = c.getString(R.string.text_reply).length();
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(s);
            // With an empty nick no span is added, so the text shows plain and the nick cannot be
            // tapped.
            if (!StringUtils.isEmpty(bean.getReceiveUser().getNick())) {
                // Tapping the nick opens the receiver's user card, passing the receiver id as the
                // "id" extra; the underline a link gets by default is turned off.
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        c.startActivity(new Intent(c, UserCardActivity.class).putExtra("id", bean.getReceiveUser().getIdX()));
                    }
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                }, receiveStart, receiveStart + bean.getReceiveUser().getNick().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#4A90E2")), receiveStart, receiveStart + bean.getReceiveUser().getNick().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                vh.content.setText(builder);
                // LinkMovementMethod is what lets the ClickableSpan receive taps inside the
                // TextView.
                vh.content.setMovementMethod(LinkMovementMethod.getInstance());
            }
            vh.content.setText(builder);
            // Taps elsewhere in the text still report the row to the listener, the same as when
            // there is no receiver.
            vh.content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (click != null) {
                        click.onDelete(position, bean);
                    }
                }
            });
        }


        // A logged-out user only gets the login prompt and no request is sent, and a reply that is
        // already liked is ignored. The flag is set before the request, so further taps return
        // early while it is pending.
        vh.like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!GlobalParams.getInstance().isLogin()) {
                    if (c instanceof BaseActivity) {
                        ((BaseActivity) c).showAskLoginDialog();
                    }
                    return;
                }
                if (bean.isLikeX())
                    return;
                bean.setLikeX(true);
                // The parent id and the reply id together name what is liked; the callback decides
                // whether the local state is kept.
                BizDataRequest.likeDynamicComment(c, parentId, bean.getIdX(), new BizDataRequest.OnRequestResult() {
                    @Override
                    public void onSuccess() {
                        // The like count is raised only after the server confirms. The position
                        // captured at bind time is used, and a full refresh redraws the icons and
                        // count.
                        getList().get(position).setLikeX(true);
                        getList().get(position).setPraiseQuantity(getList().get(position).getPraiseQuantity()+1);
                        notifyDataSetChanged();

                    }

                    // On failure the flag is cleared again, so the reply still shows as not liked.
                    @Override
                    public void onError(DcnException e) {
                        bean.setLikeX(false);

                    }
                });
            }
        });
        // Same flow as the like icon above, bound to the count text.
        vh.tv_new_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!GlobalParams.getInstance().isLogin()) {
                    if (c instanceof BaseActivity) {
                        ((BaseActivity) c).showAskLoginDialog();
                    }
                    return;
                }
                if (bean.isLikeX())
                    return;
                bean.setLikeX(true);
                BizDataRequest.likeDynamicComment(c, parentId, bean.getIdX(), new BizDataRequest.OnRequestResult() {
                    @Override
                    public void onSuccess() {
                        getList().get(position).setLikeX(true);
                        getList().get(position).setPraiseQuantity(getList().get(position).getPraiseQuantity()+1);
                        notifyDataSetChanged();

                    }

                    @Override
                    public void onError(DcnException e) {
                        bean.setLikeX(false);
                    }
                });
            }
        });
        // Same flow again, bound to the new-style like icon.
        vh.iv_new_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!GlobalParams.getInstance().isLogin()) {
                    if (c instanceof BaseActivity) {
                        ((BaseActivity) c).showAskLoginDialog();
                    }
                    return;
                }
                if (bean.isLikeX())
                    return;
                bean.setLikeX(true);
                BizDataRequest.likeDynamicComment(c, parentId, bean.getIdX(), new BizDataRequest.OnRequestResult() {
                    @Override
                    public void onSuccess() {
                        getList().get(position).setLikeX(true);
                        getList().get(position).setPraiseQuantity(getList().get(position).getPraiseQuantity()+1);
                        notifyDataSetChanged();

                    }

                    @Override
                    public void onError(DcnException e) {
                        bean.setLikeX(false);
                    }
                });
            }
        });
        // The avatar and the name both open the sender's user card, passing the sender id as the
        // "id" extra.
        vh.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getSendUser() != null)
                    c.startActivity(new Intent(c, UserCardActivity.class).putExtra("id", bean.getSendUser().getIdX()));
            }
        });
        vh.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getSendUser() != null)
                    c.startActivity(new Intent(c, UserCardActivity.class).putExtra("id", bean.getSendUser().getIdX()));
            }
        });

        // A tap anywhere on the row reports the index and the reply to the listener, if one is
        // set.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    click.onDelete(position, bean);
                }
            }
        });
    }

    /**
     * Returns the base adapter's backing list, the same list the like callbacks index into.
     */
    public List<SubCommentsBean> getList() {
        return getData();
    }

    /**
     * Replaces all replies, then redraws every row.
     */
    public void setList(List<SubCommentsBean> list) {
        setNewData(list);
        notifyDataSetChanged();
    }

    /**
     * Appends a page of replies to the end, then redraws every row.
     */
    public void addList(List<SubCommentsBean> list) {
        addData(list);
        notifyDataSetChanged();
    }
    public void setClick(IndexDynamicCommentDetailAdapter.OnDeleteClick click) {
        this.click = click;
    }

    /**
     * Called with the list index and the reply on each row or text tap.
     */
    public interface OnDeleteClick {
        void onDelete(int position, SubCommentsBean item);
    }

    /**
     * Wraps one row view and finds its child views by id; findViewById returns null for an id the
     * layout lacks, which would fail when that view is first used.
     */
    protected class Holder {
        View itemView;
        ImageView icon, like;
        TextView name, company, content, num_like;
        LinearLayout ll_comment;
        RecyclerView rl_more_comment;
        TextView tv_all_comment, tv_new_like;
        ImageView iv_new_like;

        public Holder(View item) {
            itemView = item;
            icon = (ImageView) item.findViewById(R.id.iv_icon);
            like = (ImageView) item.findViewById(R.id.iv_like);
            name = (TextView) item.findViewById(R.id.tv_name);
            company = (TextView) item.findViewById(R.id.tv_company);
            content = (TextView) item.findViewById(R.id.tv_comment);
            num_like = (TextView) item.findViewById(R.id.tv_num_like);
            ll_comment = (LinearLayout) item.findViewById(R.id.ll_comment);
            rl_more_comment = (RecyclerView) item.findViewById(R.id.rl_more_comment);
            tv_all_comment = (TextView) item.findViewById(R.id.tv_all_comment);
            iv_new_like = (ImageView) item.findViewById(R.id.iv_new_like);
            tv_new_like = (TextView) item.findViewById(R.id.tv_new_like);
        }
    }
}
