/*
 * Shows the user's fitness coaches as a paged RecyclerView inside a SpringView with a load-more
 * footer. onCreateView binds recyclerView and springview via ButterKnife, then has Dagger inject
 * the presenter. The order matters because initViews touches both. initViews requests page 0, and
 * each load-more gesture increments page and requests it. Results reach the screen through
 * setList, which fills the adapter or shows the empty state, and addList, which appends rows or
 * marks the footer finished and always stops the loading animation.
 */
package com.qualevel.crmapp.activity.index.fragment.mine.fitness;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.mine.adapter.FitnessCoachAdapter;
import com.qualevel.crmapp.bean.MyFitnessCoachBean;
import com.qualevel.crmapp.dagger.component.mine.DaggerMyFitnessCoachFragmentComponent;
import com.qualevel.crmapp.dagger.module.mine.MyFitnessCoachFragmentModule;
import com.qualevel.crmapp.fragment.base.BaseFragment;
import com.qualevel.crmapp.presenter.MyFitnessCoachFragmentPresenter;
import com.qualevel.crmapp.view.RefreshFootView;
import com.liaoinstan.springview.widget.SpringView;

import javax.inject.Inject;

public class MyFitnessCoachFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.springview)
    SpringView springview;

    /**
     * Stored so onDestroyView can release the bindings made in onCreateView.
     */
    Unbinder unbinder;

    FitnessCoachAdapter adapter;
    RefreshFootView footView;
    @Inject
    MyFitnessCoachFragmentPresenter presenter;

    /**
     * Most recently requested page. It starts at 0 and rises by one per load-more.
     */
    int page = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Throws if the view lacks either bound id, so the layout must provide recyclerView and
        // springview.
        unbinder = ButterKnife.bind(this, view);
        DaggerMyFitnessCoachFragmentComponent.builder()
                .myFitnessCoachFragmentModule(new MyFitnessCoachFragmentModule(this))
                .build()
                .inject(this);
        // Must follow binding and injection, as it uses the bound views and calls
        // presenter.getList.
        initViews();
        return view;
    }

    @Override
    protected void initFragmentViews(View fragmentView, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initFragmentData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_recycler;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views. A second call would throw because the binding allows a single
        // unbind.
        unbinder.unbind();
    }

    private void initViews() {
        setVerticalRecycle(recyclerView);
        adapter = new FitnessCoachAdapter(getContext());
        recyclerView.setAdapter(adapter);

        footView = new RefreshFootView(getContext());
        springview.setFooter(footView);
        springview.setType(SpringView.Type.FOLLOW);
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadmore() {
                // Incremented first, so after page 0 the load-mores ask for 1, then 2, and so on.
                page++;
                presenter.getList(page);
            }
        });
        // Reset so the counter agrees with the page 0 request below.
        page = 0;
        presenter.getList(0);

    }

    public void setList(MyFitnessCoachBean bean) {
        // A null bean, null rows and an empty list all show the empty state without changing the
        // adapter.
        if (bean != null && bean.getRows() != null && !bean.getRows().isEmpty()) {
            adapter.setList(bean.getRows());
        } else {
            statusLayout.showEmpty();
        }
    }

    public void addList(MyFitnessCoachBean bean) {
        if (bean != null && bean.getRows() != null && !bean.getRows().isEmpty()) {
            adapter.addList(bean.getRows());
            springview.onFinishFreshAndLoad();
        } else {
            // An empty or missing page marks the footer as finished. Both branches end the
            // SpringView loading state.
            footView.setLoadingFinish();
            springview.onFinishFreshAndLoad();
        }
    }
}
