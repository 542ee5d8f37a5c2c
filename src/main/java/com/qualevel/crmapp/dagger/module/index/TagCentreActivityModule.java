/*
 * Dagger module that builds a TagCentreActivityPresenter around the activity given to its
 * constructor.
 */
package com.qualevel.crmapp.dagger.module.index;

import com.qualevel.crmapp.activity.index.fragment.index.activity.TagCentreActivity;
import com.qualevel.crmapp.dagger.scope.PerActivity;
import com.qualevel.crmapp.presenter.TagCentreActivityPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies TagCentreActivityPresenter for the given activity.
 */
@Module
public class TagCentreActivityModule {
    /**
     * Kept for the module's lifetime and passed to each presenter that is created.
     */
    TagCentreActivity activity;

    public TagCentreActivityModule(TagCentreActivity activity) {
        this.activity = activity;
    }

    /**
     * The method itself makes a new presenter on each call; the PerActivity scope is what allows
     * the component to keep one per activity.
     */
    @PerActivity
    @Provides
    public TagCentreActivityPresenter getTagCentreActivityPresenter() {
        return new TagCentreActivityPresenter(activity);
    }
}
