package com.qualevel.crmapp.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualevel.crmapp.R;

/**
 * 发现: a dialog holding one list, whose rows the caller's adapter gives. Nothing in the app opens
 * it.
 */
public class FindDialog extends Dialog {

    @BindView(R.id.rv_dialog_find)
    RecyclerView mRvDialogFind;

    public FindDialog(Context context, RecyclerView.Adapter<?> adapter) {
        super(context, R.style.MyDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_find, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        mRvDialogFind.setLayoutManager(new LinearLayoutManager(context));
        mRvDialogFind.setAdapter(adapter);
    }
}
