/*
 * Shows the VIP benefit list in a vertical RecyclerView, and a full-screen popup the first time a
 * list arrives. onCreate binds the views, then initView injects the presenter, builds the adapter
 * and asks the presenter for the list. Results come back through setList, which fills the adapter
 * and then runs the one-time popup check in showDialog.
 */
package com.qualevel.crmapp.activity.index.fragment.mine;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.mine.adapter.MineVipAdapter;
import com.qualevel.crmapp.bean.MineVipBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.dagger.component.mine.DaggerMineVipActivityComponent;
import com.qualevel.crmapp.dagger.module.mine.MineVipActivityModule;
import com.qualevel.crmapp.presenter.MineVipActivityPresenter;
import com.qualevel.crmapp.util.SpUtil;
import com.qualevel.crmapp.view.popupwindow.MineVipPopup;

import java.util.List;

import javax.inject.Inject;

public class MineVipActivity extends BaseStatusActivity {

    @Inject
    MineVipActivityPresenter presenter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    MineVipAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.include_recycler);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Injection must run before presenter.getList() at the end of this method, because the
        // presenter field stays null until this call fills it.
        DaggerMineVipActivityComponent.builder().mineVipActivityModule(new MineVipActivityModule(this)).build().inject(this);
        initToolbar();
        setTitle(getString(R.string.vip_benefit));
        setVerticalManager(recyclerView);
        adapter = new MineVipAdapter(this);
        recyclerView.setAdapter(adapter);
        presenter.getList();
    }


    /**
     * Entry point for loaded results. The adapter is filled before the popup check, so the list is
     * already in place behind the popup when it opens.
     */
    public void setList(List<MineVipBean> list) {
        adapter.setList(list);

        showDialog();
    }


    /**
     * Shows the popup at most once. The "isFirstToVip" flag is read with a default of false and
     * written as true before the popup is built, so every later setList call, such as a reload,
     * returns early.
     */
    private void showDialog() {
        if (SpUtil.getBoolean(getContext(), "isFirstToVip", false)) {
            return;
        }

        SpUtil.putBoolean(getContext(), "isFirstToVip", true);

        MineVipPopup vipPopup = new MineVipPopup(this);
        vipPopup.setPopupWindowFullScreen(true);
        vipPopup.showPopupWindow();

        vipPopup.getPopupWindow().setBackgroundDrawable(new ColorDrawable());
    }


    @Override
    protected void onResume() {
        super.onResume();

    }
}
