/*
 * Base class that gives presenters a helper for showing a long-duration toast.
 */
package com.qualevel.crmapp.presenter;

import android.content.Context;
import android.widget.Toast;

public class BasePresenter {
    protected void showToast(Context context, String msg) {
        Toast.makeText(context,msg , Toast.LENGTH_LONG).show();
    }
}
