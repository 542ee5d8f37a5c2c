/*
 * Binds IndexMomentBean.RowsBean rows through BaseQuickAdapter. For each row, convert fills the
 * author, the text, the state label and a three-column photo grid, sets the tap handler and
 * reports how far the user has read through reportRead. The hosting IndexCommunityFragment is kept
 * so the detail screen starts from the fragment and its result comes back there. getList returns
 * the same list as getData.
 */
package com.qualevel.crmapp.activity.index.fragment.index.adapter;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.index.IndexCommunityFragment;
import com.qualevel.crmapp.activity.index.fragment.index.activity.IndexDynamicDetailActivity;
import com.qualevel.crmapp.bean.IndexMomentBean;
import com.qualevel.crmapp.util.DateUtil;
import com.qualevel.crmapp.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The community feed: one row per moment with its author, text, photos and age. A moment being
 * posted shows "发布中", a failed one "发布失败". Tapping a posted moment opens its detail for result
 * 820 (the fragment reloads when it was deleted there).
 * Binding rows 1, 3, 5, 7, 10, 15 and 20 tells the OnItemLoad how far the user has read.
 */
public class IndexRecycler_Adapter extends BaseQuickAdapter<IndexMomentBean.RowsBean, BaseViewHolder> {

    IndexCommunityFragment fragment;
    private OnItemLoad onItemLoad;

    public IndexRecycler_Adapter(IndexCommunityFragment fragment) {
        super(R.layout.item_index_moment, null);
        this.fragment = fragment;
    }

    public void setOnItemLoad(OnItemLoad onItemLoad) {
        this.onItemLoad = onItemLoad;
    }

    public List<IndexMomentBean.RowsBean> getList() {
        return getData();
    }

    @Override
    protected void convert(BaseViewHolder helper, final IndexMomentBean.RowsBean item) {
        IndexMomentBean.RowsBean.UserBean user = item.getUser();
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        // A null user loads a null model, so Glide shows the error avatar.
        Glide.with(mContext).load(user == null ? null : user.getAvatar())
                .apply(new RequestOptions().error(R.mipmap.icon_informationheard)).into(ivIcon);
        helper.setText(R.id.tv_name, user == null ? "" : user.getNick());
        // A missing user or an empty company shows the company_none text; otherwise the company
        // gets a "· " prefix, so company X shows "· X".
        helper.setText(R.id.tv_company, user == null || StringUtils.isEmpty(user.getCompany())
                ? mContext.getString(R.string.company_none) : "· " + user.getCompany());
        TextView tvContent = helper.getView(R.id.tv_content);
        tvContent.setText(item.getContent());
        tvContent.setVisibility(StringUtils.isEmpty(item.getContent()) ? View.GONE : View.VISIBLE);
        helper.setText(R.id.tv_time, DateUtil.dateToNow(item.getCreateTime()));
        TextView tvState = helper.getView(R.id.tv_state);
        // Failed is checked before posting, so a row flagged both ways shows the failed label.
        if (item.isFailed()) {
            tvState.setVisibility(View.VISIBLE);
            tvState.setText(R.string.index_moment_failed);
        } else if (item.isPost()) {
            tvState.setVisibility(View.VISIBLE);
            tvState.setText(R.string.index_moment_posting);
        } else {
            tvState.setVisibility(View.GONE);
        }

        RecyclerView rvImages = helper.getView(R.id.rv_images);
        List<String> imgs = item.getImgs();
        if (imgs == null || imgs.isEmpty()) {
            rvImages.setVisibility(View.GONE);
        } else {
            rvImages.setVisibility(View.VISIBLE);
            // A new grid and adapter are set on every bind because the row may be recycled from
            // another moment, and the nested adapter gets its own copy of the list.
            rvImages.setLayoutManager(new GridLayoutManager(mContext, 3));
            rvImages.setAdapter(new MomentImagesAdapter(new ArrayList<>(imgs)));
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moments still posting or without an id are not opened, since the detail screen
                // is started with the id.
                if (item.isPost() || StringUtils.isEmpty(item.getId())) {
                    return;
                }
                // Started from the fragment so that request code 820 reaches the fragment's
                // onActivityResult.
                fragment.startActivityForResult(new Intent(mContext, IndexDynamicDetailActivity.class)
                        .putExtra("id", item.getId()), 820);
            }
        });
        // The adapter position is shifted down by one before the lookup, so position 2 gives index
        // 1 and calls on1, and position 11 calls on10.
        reportRead(helper.getAdapterPosition() - 1);
    }

    private void reportRead(int index) {
        if (onItemLoad == null) {
            return;
        }
        // Other indexes are ignored, while scrolling back over a listed row binds it again and
        // fires its callback again.
        switch (index) {
            case 1:
                onItemLoad.on1();
                break;
            case 3:
                onItemLoad.on3();
                break;
            case 5:
                onItemLoad.on5();
                break;
            case 7:
                onItemLoad.on7();
                break;
            case 10:
                onItemLoad.on10();
                break;
            case 15:
                onItemLoad.on15();
                break;
            case 20:
                onItemLoad.on20();
                break;
        }
    }

    /**
     * One callback per depth, each called when that row index is bound.
     */
    public interface OnItemLoad {
        void on1();

        void on3();

        void on5();

        void on7();

        void on10();

        void on15();

        void on20();
    }
}
