/*
 * Shows fitness cards as a paged RecyclerView inside a SpringView whose footer drives load-more.
 * onCreateView takes the view from BaseFragment, binds recyclerView and springview with
 * ButterKnife, then has Dagger inject the presenter. This order is needed because initViews uses
 * both the views and the presenter. initViews asks for page 0, and each load-more gesture raises
 * page and asks for the next page. setList and addList take the returned beans: the first replaces
 * the rows or shows the empty state, and the second appends rows and ends the loading animation.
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
import com.qualevel.crmapp.activity.index.fragment.mine.adapter.FitnessCardAdapter;
import com.qualevel.crmapp.bean.MyFitnessCardBean;
import com.qualevel.crmapp.dagger.component.mine.DaggerMyFitnessCardFragmentComponent;
import com.qualevel.crmapp.dagger.module.mine.MyFitnessCardFragmentModule;
import com.qualevel.crmapp.fragment.base.BaseFragment;
import com.qualevel.crmapp.presenter.MyFitnessCardFragmentPresenter;
import com.qualevel.crmapp.view.RefreshFootView;
import com.liaoinstan.springview.widget.SpringView;

import javax.inject.Inject;

public class MyFitnessCardFragment extends BaseFragment {
    @Inject
    MyFitnessCardFragmentPresenter presenter;
    /**
     * Held so onDestroyView can release the ButterKnife bindings.
     */
    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.springview)
    SpringView springview;
    FitnessCardAdapter adapter;
    RefreshFootView footView;
    /**
     * Last page index requested. It starts at 0 and grows by one per load-more.
     */
    int page = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The view must contain the recyclerView and springview ids, or the binding throws instead
        // of returning.
        unbinder = ButterKnife.bind(this, view);
        DaggerMyFitnessCardFragmentComponent.builder()
                .myFitnessCardFragmentModule(new MyFitnessCardFragmentModule(this))
                .build()
                .inject(this);
        // Runs only after binding and injection, since it touches the bound views and calls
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
        // Nulls recyclerView and springview. A second call would throw, because the binding allows
        // only one unbind.
        unbinder.unbind();
    }

    private void initViews() {
        setVerticalRecycle(recyclerView);
        adapter = new FitnessCardAdapter(getContext());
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
                // Incrementing before the request means the first load-more asks for page 1, the
                // next for page 2, and so on.
                page++;
                presenter.getList(page);
            }
        });
        // Resetting page keeps the counter in step with the page 0 request made just below.
        page = 0;
        presenter.getList(0);
    }

    public void setList(MyFitnessCardBean bean) {
        // A null bean, null rows and an empty rows list all show the empty state and leave the
        // adapter untouched.
        if (bean != null && bean.getRows() != null && !bean.getRows().isEmpty()) {
            adapter.setList(bean.getRows());
        } else {
            statusLayout.showEmpty();
        }
    }

    public void addList(MyFitnessCardBean bean) {
        if (bean != null && bean.getRows() != null && !bean.getRows().isEmpty()) {
            adapter.addList(bean.getRows());
            springview.onFinishFreshAndLoad();
        } else {
            // An empty or missing page marks the footer as finished. Both branches end the
            // SpringView loading state so the footer does not stay spinning.
            footView.setLoadingFinish();
            springview.onFinishFreshAndLoad();
        }
    }


}
