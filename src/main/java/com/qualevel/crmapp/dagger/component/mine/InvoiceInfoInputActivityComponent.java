/*
 * Declares a Dagger component whose inject() fills the invoice info input activity's injected
 * members using InvoiceInfoInputActivityModule's bindings.
 */
package com.qualevel.crmapp.dagger.component.mine;

import com.qualevel.crmapp.activity.index.fragment.mine.activity.InvoiceInfoInputActivity;
import com.qualevel.crmapp.dagger.module.mine.InvoiceInfoInputActivityModule;

import dagger.Component;

@Component(modules = InvoiceInfoInputActivityModule.class)
public interface InvoiceInfoInputActivityComponent {
    void inject(InvoiceInfoInputActivity activity);
}
