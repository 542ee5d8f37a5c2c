/*
 * Fetches the user's visible companies and shows them in a dialog as a list to pick from; the
 * tapped row's company object goes to the listener. The dialog is built inside the success
 * callback, so nothing appears until the request returns. A failed request only shows the error
 * description as a toast, and no dialog opens.
 */
package com.qualevel.crmapp.usercenter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.model.CompnayInfoJson;
import com.qualevel.crmapp.model.VisibleCompanysJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.ToastUtil;

import java.util.List;

/**
 * The company switch of the company screens: lists the companies the user belongs to and hands the
 * picked one to the listener.
 */
class MyCompanyDialog {

    /**
     * The private constructor leaves the static show method as the only way in.
     */
    private MyCompanyDialog() {
    }

    static void show(final Context context, final MyCompanyDialogListener listener) {
        BizDataRequest.requestGetVisibleCompanys(context, true, null, new BizDataRequest.OnVisibleCompanysRequestResult() {
            @Override
            public void onSuccess(VisibleCompanysJson json) {
                final List<CompnayInfoJson> companies = json.rows;
                // names is index-aligned with companies, so the "which" index the dialog reports
                // maps straight back to the same company; for example, picking the third name
                // hands companies.get(2) to the listener.
                String[] names = new String[companies.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = companies.get(i).name;
                }
                new AlertDialog.Builder(context)
                        .setTitle(R.string.mineextra_company_switch)
                        .setItems(names, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                listener.onMyCompanyDialogSelected(companies.get(which));
                            }
                        })
                        .show();
            }

            @Override
            public void onError(DcnException e) {
                ToastUtil.showToast(context, e.getDescription());
            }
        });
    }
}
