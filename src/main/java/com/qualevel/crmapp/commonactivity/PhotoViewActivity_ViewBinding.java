/*
 * Butter Knife binding that finds PhotoViewActivity's PhotoViewPager by id when constructed and
 * nulls it in unbind; each instance binds one target once.
 */
package com.qualevel.crmapp.commonactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.widget.PhotoViewPager;

/**
 * Binds the picture pager of PhotoViewActivity.
 */
public class PhotoViewActivity_ViewBinding implements Unbinder {
  private PhotoViewActivity target;

  @UiThread
  public PhotoViewActivity_ViewBinding(PhotoViewActivity target) {
    // Searches from the decor view, so the pager may sit anywhere in the window's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoViewActivity_ViewBinding(PhotoViewActivity target, View source) {
    this.target = target;

    // Throws if view_pager_photo is absent or is not a PhotoViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_photo, "field 'viewPager'", PhotoViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoViewActivity target = this.target;
    // Guards against a double unbind: the first call clears target, so a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
