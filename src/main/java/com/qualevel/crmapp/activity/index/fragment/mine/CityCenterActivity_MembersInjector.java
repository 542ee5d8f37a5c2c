/*
 * Dagger members injector for CityCenterActivity: injectMembers calls presenterProvider.get() once
 * per injection and writes the result into the activity's package-visible presenter field. create
 * is a static factory around the constructor.
 */
package com.qualevel.crmapp.activity.index.fragment.mine;

import com.qualevel.crmapp.presenter.CityCenterActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityCenterActivity_MembersInjector
		implements MembersInjector<CityCenterActivity> {
	private final Provider<CityCenterActivityPresenter> presenterProvider;

	public CityCenterActivity_MembersInjector(Provider<CityCenterActivityPresenter> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<CityCenterActivity> create(Provider<CityCenterActivityPresenter> presenterProvider) {
		return new CityCenterActivity_MembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(CityCenterActivity instance) {
		injectPresenter(instance, presenterProvider.get());
	}

	/**
	 * Writes the field directly, which works because the injector shares the activity's package.
	 */
	public static void injectPresenter(CityCenterActivity instance,
	                                   CityCenterActivityPresenter presenter) {
		instance.presenter = presenter;
	}
}
