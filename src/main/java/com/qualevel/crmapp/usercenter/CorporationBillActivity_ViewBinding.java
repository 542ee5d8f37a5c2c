/*
 * Finds CorporationBillActivity's title button, bill RecyclerView, home ImageButton and SpringView
 * under a source view and stores them in the activity's fields. Debouncing click listeners call
 * switchContact with the clicked view, and onBack. The views that carry listeners are held in this
 * binding's own fields so unbind can clear them. Unbind nulls the activity fields, then detaches
 * both listeners, and can run once only.
 */
package com.qualevel.crmapp.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.liaoinstan.springview.widget.SpringView;

public class CorporationBillActivity_ViewBinding implements Unbinder {
	private CorporationBillActivity target;

	private View view2131297417;
	private View view2131296618;

	@UiThread
	public CorporationBillActivity_ViewBinding(CorporationBillActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public CorporationBillActivity_ViewBinding(final CorporationBillActivity target, View source) {
		this.target = target;

		View view;
		// titleButton is fetched as a plain View first, so the same instance is cast into the
		// field and also carries the switchContact listener.
		view = Utils.findRequiredView(source, R.id.titleButton, "field 'titleButton' and method 'switchContact'");
		target.titleButton = Utils.castView(view, R.id.titleButton, "field 'titleButton'", TextView.class);
		view2131297417 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// Passes the tapped view on, while onBack takes no argument.
				target.switchContact(v);
			}
		});
		target.listViewBill = Utils.findRequiredViewAsType(source, R.id.rv_bill, "field 'listViewBill'", RecyclerView.class);
		target.ibHome = Utils.findRequiredViewAsType(source, R.id.ibHome, "field 'ibHome'", ImageButton.class);
		target.springView = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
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
		CorporationBillActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.titleButton = null;
		target.listViewBill = null;
		target.ibHome = null;
		target.springView = null;

		// Listeners are reached through this binding's own references, so they can still be
		// detached after the activity's fields are nulled.
		view2131297417.setOnClickListener(null);
		view2131297417 = null;
		view2131296618.setOnClickListener(null);
		view2131296618 = null;
	}
}
