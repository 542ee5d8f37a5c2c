/*
 * Renders up to three replies under a parent comment, each as one text line: the sender nick, an
 * optional reply string and receiver nick, a full-width colon, then the reply text. Each non-empty
 * nick becomes a blue, non-underlined clickable span that opens the user card for that user's id.
 * A tap elsewhere on the row opens the comment detail screen for the parent comment. getItemCount
 * limits how many of the supplied replies the base adapter binds through convert.
 */
package com.qualevel.crmapp.activity.index.fragment.index.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.index.activity.IndexDynamicCommentDetailActivity;
import com.qualevel.crmapp.bean.DynamicCommentBean;
import com.qualevel.crmapp.usercenter.UserCardActivity;
import com.qualevel.crmapp.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DynamicCommentCommentAdapter extends BaseQuickAdapter<DynamicCommentBean.RowsBean.SubCommentsBean, BaseViewHolder> {

    private List<DynamicCommentBean.RowsBean.SubCommentsBean> list;
    /**
     * Parent comment passed to the detail screen when a row is tapped outside a nick span.
     */
    DynamicCommentBean.RowsBean userBean;
    Context context;

    public DynamicCommentCommentAdapter(Context context, DynamicCommentBean.RowsBean userBean) {
        super(R.layout.item_dynamic_comment_comment, null);
        this.userBean = userBean;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final DynamicCommentBean.RowsBean.SubCommentsBean item) {
        final TextView itemView = (TextView) helper.itemView;

        DynamicCommentBean.RowsBean.SubCommentsBean.SendUserBean sendUser = item.getSendUser();
        final DynamicCommentBean.RowsBean.SubCommentsBean.SendUserBean receiveUser = item.getReceiveUser();

        // Rows are recycled, so a reply without a sender must wipe the text and click handler left
        // by an earlier binding.
        if (sendUser == null) {
            itemView.setText("");
            itemView.setOnClickListener(null);
            return;
        }

        String content = "";

        if (receiveUser == null) {
            content = content + sendUser.getNick();
        } else {
            content = content + sendUser.getNick()
                    + context.getString(R.string.text_reply) + receiveUser.getNick();
        }
        // The nicks are concatenated as they are, so a null nick appears as the text "null"; the
        // span offsets below depend on this prefix layout.
        content = content + "：" + item.getContentX();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(content);
        final DynamicCommentBean.RowsBean.SubCommentsBean.SendUserBean finalSendUser = sendUser;
        // The sender nick always starts the text, so its span covers offsets 0 to the nick length;
        // for nick "Ann" that is 0 to 3.
        if (!StringUtils.isEmpty(finalSendUser.getNick())) {
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    context.startActivity(new Intent(context, UserCardActivity.class)
                            .putExtra("id", finalSendUser.getIdX()));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // No call to super, so the default link styling is not applied; the blue comes
                    // from the separate ForegroundColorSpan.
                    ds.setUnderlineText(false);
                }
            }, 0, finalSendUser.getNick().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#4A90E2")), 0, finalSendUser.getNick().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The receiver span runs from just after the reply string that follows the sender nick to
        // the end of the receiver nick. Both ends are computed from the nick lengths.
        if (receiveUser != null && content.contains(context.getString(R.string.text_reply)) && !StringUtils.isEmpty(receiveUser.getNick())) {
            // String.valueOf yields the same "null" text that concatenation wrote for a null
            // sender nick. Example: sender "Ann" and a 2-character reply string give receiveStart
            // 5, so receiver "Bo" is spanned from 5 to 7.
            final int receiveStart = String.valueOf(sendUser.getNick()).length() + context.getString(R.string.text_reply).length();
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    context.startActivity(new Intent(context, UserCardActivity.class)
                            .putExtra("id", receiveUser.getIdX()));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            }, receiveStart,
                    receiveStart + receiveUser.getNick().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#4A90E2")),
                    receiveStart,
                    receiveStart + receiveUser.getNick().length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        itemView.setText(builder);
        // LinkMovementMethod routes touches to the ClickableSpans; without it the nicks would not
        // react to taps.
        itemView.setMovementMethod(LinkMovementMethod.getInstance());
        itemView.setText(builder);

        // Set on every bind, replacing the null listener a sender-less binding may have left.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, IndexDynamicCommentDetailActivity.class)
                        .putExtra("data", userBean));
            }
        });
    }

    @Override
    public int getItemCount() {
        List<DynamicCommentBean.RowsBean.SubCommentsBean> data = getData();
        // Caps the rows at three: five replies show three, two show two, and a null list shows
        // none.
        return data == null ? 0 : (getData().size() > 3 ? 3 : getData().size());
    }
}
