/*
 * Shows question-and-answer pairs as rows, at most five, with each text prefixed by "Q：" or "A：".
 */
package com.qualevel.crmapp.activity.index.fragment.workplace.adapter;

import android.support.annotation.Nullable;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.bean.WPServiceBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WPContractDetailQAAdapter extends BaseQuickAdapter<WPServiceBean.RowsBean.QA, BaseViewHolder> {

    public WPContractDetailQAAdapter() {
        super(R.layout.item_wp_qa, null);
    }

    public WPContractDetailQAAdapter(int layoutResId, @Nullable List<WPServiceBean.RowsBean.QA> data) {
        super(layoutResId, data);
    }

    @Override
    public int getItemCount() {
        // Caps the row count at five: eight entries show the first five, three entries show all
        // three.
        return getData().size()<=5?getData().size():5;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WPServiceBean.RowsBean.QA item) {
        baseViewHolder.setText(R.id.tv_question,"Q："+item.getQuestion())
                .setText(R.id.tv_answer,"A："+item.getAnswer());
    }
}
