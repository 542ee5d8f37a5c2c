/*
 * Package-private callback whose single method receives a chosen CompnayInfoJson entity.
 */
package com.qualevel.crmapp.usercenter;

import com.qualevel.crmapp.model.CompnayInfoJson;

interface MyCompanyDialogListener {
    void onMyCompanyDialogSelected(CompnayInfoJson entity);
}
