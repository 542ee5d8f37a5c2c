/*
 * Empty Dagger module that contributes no bindings to any component.
 */
package com.qualevel.crmapp.dagger.module.index;

import dagger.Module;

@Module
public class IndexActivityModule {
}
