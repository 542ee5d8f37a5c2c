/*
 * Binds the activity's RecyclerView field to the view with id rv_change_center found under a
 * source view, and clears that field on unbind. Unbind works only once, because a second call
 * throws.
 */
package com.qualevel.crmapp.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class ChangeCityCenterActivity_ViewBinding implements Unbinder {
	private ChangeCityCenterActivity target;

	@UiThread
	public ChangeCityCenterActivity_ViewBinding(ChangeCityCenterActivity target) {
		// Uses the window's decor view as the search root, so the content view must already be set
		// or the required lookup fails.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ChangeCityCenterActivity_ViewBinding(ChangeCityCenterActivity target, View source) {
		this.target = target;

		target.rvChangeCenter = Utils.findRequiredViewAsType(source, R.id.rv_change_center, "field 'rvChangeCenter'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ChangeCityCenterActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rvChangeCenter = null;
	}
}
