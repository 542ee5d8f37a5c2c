/*
 * Subclasses CursorWheelLayout from the cursorwheel library and overrides the inner-item select
 * and unselect hooks; each calls the parent, then returns early on a null item and otherwise does
 * nothing more.
 */
package com.qualevel.crmapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import github.hellocsl.cursorwheel.CursorWheelLayout;

public class ImageCursorWheelLayout extends CursorWheelLayout {
  public ImageCursorWheelLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void onInnerItemSelected(View innerItem) {
    super.onInnerItemSelected(innerItem);
    if (innerItem == null) {
      return;
    }
  }

  @Override protected void onInnerItemUnselected(View innerItem) {
    super.onInnerItemUnselected(innerItem);
    if (innerItem == null) {
      return;
    }
  }
}
