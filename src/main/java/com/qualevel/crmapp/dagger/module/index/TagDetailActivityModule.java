/*
 * Dagger module that builds a TagDetailActivityPresenter around the activity given to its
 * constructor.
 */
package com.qualevel.crmapp.dagger.module.index;

import com.qualevel.crmapp.activity.index.fragment.index.activity.TagDetailActivity;
import com.qualevel.crmapp.dagger.scope.PerActivity;
import com.qualevel.crmapp.presenter.TagDetailActivityPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies TagDetailActivityPresenter for the given activity.
 */
@Module
public class TagDetailActivityModule {
    /**
     * Kept for the module's lifetime and handed to each presenter that is created.
     */
    TagDetailActivity activity;

    public TagDetailActivityModule(TagDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call makes a new presenter; the PerActivity scope lets the component keep one per
     * activity.
     */
    @PerActivity
    @Provides
    public TagDetailActivityPresenter getTagDetailActivityPresenter() {
        return new TagDetailActivityPresenter(activity);
    }
}
