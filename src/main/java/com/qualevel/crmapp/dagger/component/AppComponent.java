/*
 * Declares the application-wide singleton component, built from AppModule, which exposes a Context
 * to components that depend on it.
 */
package com.qualevel.crmapp.dagger.component;

import android.content.Context;

import com.qualevel.crmapp.dagger.module.AppModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class})
public interface AppComponent {

    Context getContext();

}
