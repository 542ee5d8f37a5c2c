// Stand-in for EasyDialog (com.michael.easydialog): a full-screen Dialog whose content box hangs
// below a point on the screen (setLocation), centred on it, over a coloured outside area that
// dismisses the dialog when touched (setTouchOutsideDismiss).
package com.michael.easydialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class EasyDialog {

    private final Dialog dialog;
    private final FrameLayout root;
    private final LinearLayout box;
    private final GradientDrawable boxBackground = new GradientDrawable();
    private int[] location = new int[]{0, 0};
    // Callers only pass 1 (the box below the point); it is kept as given.
    private int gravity = 1;
    private boolean touchOutsideDismiss = true;

    public EasyDialog(Context context) {
        dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        root = new FrameLayout(context) {
            @Override
            protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
                super.onLayout(changed, left, top, right, bottom);
                placeBox();
            }
        };
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (touchOutsideDismiss) {
                    dismiss();
                }
            }
        });
        box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setClickable(true);
        boxBackground.setColor(Color.WHITE);
        boxBackground.setCornerRadius(4 * context.getResources().getDisplayMetrics().density);
        box.setBackground(boxBackground);
        root.addView(box, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public EasyDialog setLayout(View layout) {
        box.removeAllViews();
        if (layout != null) {
            box.addView(layout);
        }
        return this;
    }

    public EasyDialog setBackgroundColor(int color) {
        boxBackground.setColor(color);
        return this;
    }

    public EasyDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /** The point (screen coordinates) the box hangs from. */
    public EasyDialog setLocation(int[] location) {
        this.location = location;
        return this;
    }

    public EasyDialog setTouchOutsideDismiss(boolean touchOutsideDismiss) {
        this.touchOutsideDismiss = touchOutsideDismiss;
        dialog.setCanceledOnTouchOutside(touchOutsideDismiss);
        return this;
    }

    /** true stretches the box across the screen; false sizes it to its content. */
    public EasyDialog setMatchParent(boolean matchParent) {
        box.getLayoutParams().width = matchParent ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        box.requestLayout();
        return this;
    }

    public EasyDialog setOutsideColor(int color) {
        root.setBackground(new ColorDrawable(color));
        return this;
    }

    public EasyDialog show() {
        dialog.show();
        return this;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * The box always hangs with its top edge at the point and has no pointer triangle, whatever
     * gravity holds. The library's EasyDialog places the box and its triangle by the gravity that
     * was set.
     */
    private void placeBox() {
        int[] rootOnScreen = new int[2];
        root.getLocationOnScreen(rootOnScreen);
        int width = box.getMeasuredWidth();
        int height = box.getMeasuredHeight();
        int x = location[0] - rootOnScreen[0] - width / 2;
        x = Math.max(0, Math.min(x, root.getWidth() - width));
        int y = location[1] - rootOnScreen[1];
        box.layout(x, y, x + width, y + height);
    }
}
