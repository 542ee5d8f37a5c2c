/*
 * Fills MyCodeActivity's two image fields and two text fields from its layout, and releases them
 * through unbind. The one-argument constructor searches the window's decor view, so the activity's
 * content must already be set when it runs. A second unbind throws instead of doing nothing.
 */
package com.qualevel.crmapp.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class MyCodeActivity_ViewBinding implements Unbinder {
    private MyCodeActivity target;

    @UiThread
    public MyCodeActivity_ViewBinding(MyCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCodeActivity_ViewBinding(MyCodeActivity target, View source) {
        this.target = target;

        target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_my_code, "field 'ivCode'", ImageView.class);
        // The field tvNick is bound to the view with id tv_name, so a rename on either side needs
        // a matching change on the other.
        target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvNick'", TextView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivHeader'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCodeActivity target = this.target;
        // Callers must track whether they have already released the bindings, since a repeat call
        // is an error here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCode = null;
        target.tvNick = null;
        target.tvCompany = null;
        target.ivHeader = null;
    }
}
