/*
 * Finds CompanyActivity's title text, company EditText and tvText under a source view and stores
 * them in the activity's fields. Debouncing listeners send taps on tvText to onEdit and taps on
 * ibBack to onBack. The clicked views are kept in their own fields so unbind can detach their
 * listeners after nulling the activity's fields.
 */
package com.qualevel.crmapp.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class CompanyActivity_ViewBinding implements Unbinder {
	private CompanyActivity target;

	private View view2131297440;
	private View view2131296618;

	@UiThread
	public CompanyActivity_ViewBinding(CompanyActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public CompanyActivity_ViewBinding(final CompanyActivity target, View source) {
		this.target = target;

		View view;
		target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
		target.etCompany = Utils.findRequiredViewAsType(source, R.id.etCompany, "field 'etCompany'", EditText.class);
		view = Utils.findRequiredView(source, R.id.tvText, "field 'tvText' and method 'onEdit'");
		target.tvText = Utils.castView(view, R.id.tvText, "field 'tvText'", TextView.class);
		// Kept so unbind can remove this listener, since tvText is both a field and the source of
		// onEdit clicks.
		view2131297440 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onEdit();
			}
		});
		// ibBack is looked up only for its click, so no activity field receives it.
		view = Utils.findRequiredView(source, R.id.ibBack, "method 'onBack'");
		view2131296618 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onBack();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		CompanyActivity target = this.target;
		// A repeated unbind finds target null and throws instead of passing silently.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.textViewTitle = null;
		target.etCompany = null;
		target.tvText = null;

		view2131297440.setOnClickListener(null);
		view2131297440 = null;
		view2131296618.setOnClickListener(null);
		view2131296618 = null;
	}
}
