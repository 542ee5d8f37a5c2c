package com.qualevel.crmapp.activity.index.fragment.index.activity.fragment;

import android.os.Bundle;

import com.qualevel.crmapp.dagger.component.index.DaggerAATagFragmentComponent;
import com.qualevel.crmapp.dagger.module.index.AATagFragmentModule;
import com.qualevel.crmapp.presenter.AATagFragmentPresenter;

import javax.inject.Inject;

/**
 * The topics, one tab per tag (AATagNewFragment under the name its Dagger component injects),
 * whose tag list comes through its presenter.
 */
public class AATagFragment extends AATagNewFragment {

    @Inject
    AATagFragmentPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        DaggerAATagFragmentComponent.builder().aATagFragmentModule(new AATagFragmentModule(this)).build().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void getTagList() {
        presenter.getTagList();
    }
}
