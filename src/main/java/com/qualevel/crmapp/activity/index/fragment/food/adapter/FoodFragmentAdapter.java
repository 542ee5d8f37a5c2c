/*
 * Fills rows of a quick adapter from ActivityJson items. convert loads the first media image, or
 * shows a placeholder when there is none, and sets a row click that records an analytics event for
 * the first few positions and opens ActivityNewDetailActivity with the item's id. mContext comes
 * from the first constructor or, if missing, from the first bound row view, and is then reused for
 * image loading, tracking and the intent.
 */
package com.qualevel.crmapp.activity.index.fragment.food.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.index.activity.ActivityNewDetailActivity;
import com.qualevel.crmapp.model.ActivityJson;
import com.qualevel.crmapp.network.LoadImageUtils;
import com.qualevel.crmapp.util.MTAUtils;
import com.qualevel.crmapp.view.RoundImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FoodFragmentAdapter extends BaseQuickAdapter<ActivityJson, BaseViewHolder> {

    Context mContext;

    public FoodFragmentAdapter(Context context) {
        super(R.layout.item_activity, null);
        mContext = context;
    }

    /**
     * mContext is not set here; convert takes it from the bound row view when it is missing.
     */
    public FoodFragmentAdapter(int layoutResId, @Nullable List<ActivityJson> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityJson item) {
        if (mContext == null) {
            mContext = helper.itemView.getContext();
        }
        Holder holder = new Holder(helper.itemView);

        if (item.medias.size() > 0) {
            Glide.with(mContext)
                    .load(LoadImageUtils.loadMiddleImage(item.medias.get(0).url))
                    .apply(new RequestOptions().centerCrop().placeholder(R.drawable.product))
                    .into(holder.ivAct);
        } else {
            // Rows are recycled, so this branch cancels any pending Glide request before setting
            // the placeholder; otherwise an earlier item's image could still arrive in this row.
            Glide.with(mContext).clear(holder.ivAct);
            holder.ivAct.setImageResource(R.drawable.product);
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setMTA(helper.getPosition());
                Intent intent = new Intent(mContext, ActivityNewDetailActivity.class);
                // The item's id travels to the detail screen under the extra key "id".
                intent.putExtra("id", item.id);
                mContext.startActivity(intent);
            }
        });
    }


    //示例convert中要实现，供convert中调用
    public class Holder {

        RoundImageView ivAct;

        public Holder(View view) {
            ivAct = (RoundImageView) view.findViewById(R.id.iv_act);
        }
    }


    private void setMTA(int a) {
        // Only positions 0 to 3 are tracked, each under its own event name: position 2 sends
        // "diet_diet_hd2", and position 5 sends nothing.
        if (a > 3) {
            return;
        }

        MTAUtils.trackCustomEvent(mContext, "diet_diet_hd" + a);
    }

}
