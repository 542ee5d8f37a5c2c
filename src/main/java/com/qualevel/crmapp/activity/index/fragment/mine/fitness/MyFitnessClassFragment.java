/*
 * Shows the user's fitness classes as a paged RecyclerView wrapped in a SpringView whose footer
 * drives load-more. onCreateView binds recyclerView and springview with ButterKnife and then has
 * Dagger inject the presenter. Both must be done before initViews, which uses the views and calls
 * the presenter. initViews asks for page 0, and every load-more raises page by one and asks again.
 * setList fills the adapter or shows the empty state, while addList appends rows and always ends
 * the SpringView loading state.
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
import com.qualevel.crmapp.activity.index.fragment.mine.adapter.FitnessClassAdapter;
import com.qualevel.crmapp.bean.MyFitnessClassBean;
import com.qualevel.crmapp.dagger.component.mine.DaggerMyFitnessClassFragmentComponent;
import com.qualevel.crmapp.dagger.module.mine.MyFitnessClassFragmentModule;
import com.qualevel.crmapp.fragment.base.BaseFragment;
import com.qualevel.crmapp.presenter.MyFitnessClassFragmentPresenter;
import com.qualevel.crmapp.view.RefreshFootView;
import com.liaoinstan.springview.widget.SpringView;

import javax.inject.Inject;

public class MyFitnessClassFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.springview)
    SpringView springview;

    @Inject
    MyFitnessClassFragmentPresenter presenter;
    /**
     * Kept so onDestroyView can undo the ButterKnife binding.
     */
    Unbinder unbinder;
    FitnessClassAdapter adapter;
    RefreshFootView footView;
    /**
     * Index of the latest page requested. It is 0 at first and increases once per load-more
     * gesture.
     */
    int page = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding throws if the view lacks the recyclerView or springview ids.
        unbinder = ButterKnife.bind(this, view);
        DaggerMyFitnessClassFragmentComponent.builder()
                .myFitnessClassFragmentModule(new MyFitnessClassFragmentModule(this))
                .build()
                .inject(this);
        // Called only after binding and injection, because it needs both the views and the
        // presenter.
        initViews();
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_recycler;
    }

    @Override
    protected void initFragmentViews(View fragmentView, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initFragmentData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views. Calling this twice would throw, since the binding can be
        // released only once.
        unbinder.unbind();
    }

    private void initViews() {
        setVerticalRecycle(recyclerView);
        adapter = new FitnessClassAdapter(getContext());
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
                // Raised before the request, so successive load-mores ask for pages 1, 2, 3 after
                // the initial page 0.
                page++;
                presenter.getList(page);
            }
        });
        // Reset so page matches the page 0 request issued next.
        page = 0;
        presenter.getList(0);
    }

    public void setList(MyFitnessClassBean bean) {
        // Null bean, null rows or an empty rows list lead to the empty state, with the adapter
        // left as it was.
        if (bean != null && bean.getRows() != null && !bean.getRows().isEmpty()) {
            adapter.setList(bean.getRows());
        } else {
            statusLayout.showEmpty();
        }
    }

    public void addList(MyFitnessClassBean bean) {
        if (bean != null && bean.getRows() != null && !bean.getRows().isEmpty()) {
            adapter.addList(bean.getRows());
            springview.onFinishFreshAndLoad();
        } else {
            // A page with no rows marks the footer as finished. Both branches call
            // onFinishFreshAndLoad so the loading animation stops.
            footView.setLoadingFinish();
            springview.onFinishFreshAndLoad();
        }
    }
}
