package com.qualevel.crmapp.common.commonadapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A list adapter that inflates the row layout named by getLayoutId(viewType) and wraps it in the
 * holder getViewHolder makes; binding and counting stay with the subclass.
 */
public abstract class BaseRvAdapter<VH extends BaseRvViewHolder> extends RecyclerView.Adapter<VH> {

    protected abstract int getLayoutId(int viewType);

    protected abstract VH getViewHolder(View itemView, int viewType);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return getViewHolder(itemView, viewType);
    }
}
