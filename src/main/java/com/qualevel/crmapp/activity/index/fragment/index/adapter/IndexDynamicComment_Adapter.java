/*
 * Binds top-level comments into list rows, each showing its author, company, relative time, like
 * and reply counts. When a comment has replies, convert fills a nested vertical list through
 * DynamicCommentCommentAdapter. If there are more than three replies, it also shows a link that
 * opens the full reply screen with the comment passed in the intent. Three like controls share one
 * flow: a login check, a local flag set before the server request, and on success an update of the
 * list entry and a full refresh. Row taps go to the listener set through setClick, with an index
 * one below the adapter position.
 */
package com.qualevel.crmapp.activity.index.fragment.index.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.base.BaseActivity;
import com.qualevel.crmapp.activity.index.fragment.index.activity.IndexDynamicCommentDetailActivity;
import com.qualevel.crmapp.bean.DynamicCommentBean.RowsBean;
import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.usercenter.UserCardActivity;
import com.qualevel.crmapp.util.DateUtil;
import com.qualevel.crmapp.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Data lives in the base adapter's list; getList, setList and addList read, replace or extend it,
 * and both setters redraw every row.
 */
public class IndexDynamicComment_Adapter extends BaseQuickAdapter<RowsBean, BaseViewHolder> {
    /**
     * Listener for row taps; it may stay null and is checked before each call.
     */
    private OnDeleteClick click;
    /**
     * Context used for strings, Glide, starting other screens and the login prompt, which shows
     * only when it is a BaseActivity.
     */
    Context c;
    private List<RowsBean> list;

    public IndexDynamicComment_Adapter(Context c) {
        // Starts with null data, so nothing shows until setList or addList supplies comments.
        super(R.layout.item_index_dynamic_comment, null);
        this.c = c;
    }

    @Override
    protected void convert(BaseViewHolder holder, RowsBean item) {
        final RowsBean bean = item;
        // Index used by the like callbacks and the row listener, one below the adapter position:
        // adapter position 3 gives list index 2.
        final int position = holder.getAdapterPosition()-1;
        final Holder vh = new Holder(holder.itemView);
        // Comments without a user are shown with cleared text, images and click listeners.
        if (bean.getUser() == null) {
            vh.name.setText("");
            vh.content.setText("");
            vh.company.setText("");
            vh.tv_time.setText("");
            vh.num_like.setText("");
            vh.tv_new_like.setText("");
            vh.tv_new_comment.setText("");
            Glide.with(c).clear(vh.icon);
            vh.like.setImageDrawable(null);
            vh.iv_new_like.setImageDrawable(null);
            vh.ll_comment.setVisibility(View.GONE);
            vh.tv_all_comment.setOnClickListener(null);
            vh.like.setOnClickListener(null);
            vh.tv_new_like.setOnClickListener(null);
            vh.iv_new_like.setOnClickListener(null);
            vh.icon.setOnClickListener(null);
            vh.name.setOnClickListener(null);
            vh.itemView.setOnClickListener(null);
            return;
        }
        vh.name.setText(bean.getUser().getNick());
        vh.content.setText(bean.getContent());
        // An empty company shows the fallback string; otherwise a dot separator comes first, so
        // "Sales" shows as "· Sales".
        vh.company.setText(StringUtils.isEmpty(bean.getUser().getCompany())? c.getString(R.string.company_none):"· "+bean.getUser().getCompany());
        // If the avatar fails to load, the default head image is shown.
        Glide.with(c).load(bean.getUser().getAvatar()).apply(new RequestOptions().error(R.mipmap.icon_informationheard)).into(vh.icon);
        // Both like icons follow one flag, so the two controls match after each bind.
        if (bean.isLike()) {
            vh.like.setImageResource(R.mipmap.icon_like_sel);
            vh.iv_new_like.setImageResource(R.mipmap.icon_see_sel);
        }
        else {
            vh.like.setImageResource(R.mipmap.icon_like_unsel);
            vh.iv_new_like.setImageResource(R.mipmap.icon_see_unsel);
        }
        // The old count view is hidden but still filled in; tv_new_like is the count the user
        // sees.
        vh.num_like.setVisibility(View.GONE);
        // The creation time is shown relative to now through DateUtil.dateToNow.
        vh.tv_time.setText(DateUtil.dateToNow(bean.getCreateTime()));
        // Counts pass through StringUtils.numberCheck before display; the like count fills both
        // count views.
        vh.num_like.setText("" + StringUtils.numberCheck(bean.getPraiseQuantity()));
        vh.tv_new_like.setText("" + StringUtils.numberCheck(bean.getPraiseQuantity()));
        vh.tv_new_comment.setText("" + StringUtils.numberCheck(bean.getCommentQuantity()));
        // Replies show only when their list exists and the count is above zero, so a count of 0
        // hides the section even if the list has entries.
        if (bean.getSubComments() != null && bean.getCommentQuantity() > 0) {
            vh.ll_comment.setVisibility(View.VISIBLE);
            // The see-all link appears only above three: a count of 5 shows it with "5" in its
            // text, while a count of 3 hides it.
            if (bean.getCommentQuantity() > 3){
                vh.tv_all_comment.setVisibility(View.VISIBLE);
                vh.tv_all_comment.setText(c.getString(R.string.text_comment_more, "" + bean.getCommentQuantity()));
            }else{
                vh.tv_all_comment.setVisibility(View.GONE);
            }
            // A new layout manager and nested adapter are made on each bind, so a reused row shows
            // only this comment's replies.
            LinearLayoutManager manager = new LinearLayoutManager(c);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            vh.rl_more_comment.setLayoutManager(manager);
            // The nested adapter receives the parent comment, and setNewData then gives it the
            // reply list.
            DynamicCommentCommentAdapter adapter = new DynamicCommentCommentAdapter(c, bean);
            vh.rl_more_comment.setAdapter(adapter);
            adapter.setNewData(bean.getSubComments());
            vh.tv_all_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The whole comment goes to the detail screen as the "data" extra, so RowsBean
                    // must be Serializable or Parcelable for this call to compile.
                    c.startActivity(new Intent(c, IndexDynamicCommentDetailActivity.class).putExtra("data",bean));
                }
            });
        } else {
            vh.ll_comment.setVisibility(View.GONE);
        }


        // A logged-out user only gets the login prompt and nothing is sent, and a comment that is
        // already liked is ignored. The flag is set before the request, so repeat taps return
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
                if (bean.isLike())
                    return;
                bean.setLike(true);
                // Only the comment id is sent here, while the reply list also sends the parent id.
                BizDataRequest.likeDynamicComment(c, bean.getId(), new BizDataRequest.OnRequestResult() {
                    @Override
                    public void onSuccess() {
                        // The count of the entry at the bind-time position is raised by one only
                        // after the server confirms.
                        getList().get(position).setLike(true);
                        getList().get(position).setPraiseQuantity(getList().get(position).getPraiseQuantity() + 1);
                        notifyDataSetChanged();

                    }

                    // On failure the flag is cleared again, so the comment still shows as not liked.
                    @Override
                    public void onError(DcnException e) {
                        bean.setLike(false);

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
                if (bean.isLike())
                    return;
                bean.setLike(true);
                BizDataRequest.likeDynamicComment(c, bean.getId(), new BizDataRequest.OnRequestResult() {
                    @Override
                    public void onSuccess() {
                        getList().get(position).setLike(true);
                        getList().get(position).setPraiseQuantity(getList().get(position).getPraiseQuantity() + 1);
                        notifyDataSetChanged();

                    }

                    @Override
                    public void onError(DcnException e) {
                        bean.setLike(false);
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
                if (bean.isLike())
                    return;
                bean.setLike(true);
                BizDataRequest.likeDynamicComment(c, bean.getId(), new BizDataRequest.OnRequestResult() {
                    @Override
                    public void onSuccess() {
                        getList().get(position).setLike(true);
                        getList().get(position).setPraiseQuantity(getList().get(position).getPraiseQuantity() + 1);
                        notifyDataSetChanged();

                    }

                    @Override
                    public void onError(DcnException e) {
                        bean.setLike(false);
                    }
                });
            }
        });
        // The avatar and the name both open the author's user card, passing the author id as the
        // "id" extra.
        vh.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getUser() != null)
                    c.startActivity(new Intent(c, UserCardActivity.class).putExtra("id", bean.getUser().getId()));
            }
        });
        vh.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getUser() != null)
                    c.startActivity(new Intent(c, UserCardActivity.class).putExtra("id", bean.getUser().getId()));
            }
        });
        // A row tap reports the index and the comment to the listener, only when one is set and
        // the comment has a user.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null && bean.getUser() != null) {
                    click.onDelete(position, bean);
                }
            }
        });
    }

    /**
     * Returns the base adapter's backing list, the same list the like callbacks index into.
     */
    public List<RowsBean> getList() {
        return getData();
    }

    /**
     * Replaces all comments, then redraws every row.
     */
    public void setList(List<RowsBean> list) {
        setNewData(list);
        notifyDataSetChanged();
    }

    /**
     * Appends a page of comments to the end, then redraws every row.
     */
    public void addList(List<RowsBean> list) {
        addData(list);
        notifyDataSetChanged();
    }

    public void setClick(IndexDynamicComment_Adapter.OnDeleteClick click) {
        this.click = click;
    }

    /**
     * Called with the list index and the comment when a row is tapped.
     */
    public interface OnDeleteClick {
        void onDelete(int position, RowsBean item);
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
        TextView tv_new_comment,tv_time;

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
            tv_new_like = (TextView) item.findViewById(R.id.tv_new_like);
            iv_new_like = (ImageView) item.findViewById(R.id.iv_new_like);
            tv_new_comment = (TextView) item.findViewById(R.id.tv_new_comment);
            tv_time = (TextView) item.findViewById(R.id.tv_time);
        }
    }
}
