/*
 * Shows a picture in a dialog and turns short taps on two regions of it into positive and negative
 * callbacks. onCreate inflates the layout and looks up the image, whose width the touch handler
 * needs, so taps can only be tested after onCreate has run. An up within 500 ms of the down is
 * checked against two rectangles built from the image width and the screen height. A hit dismisses
 * the dialog and notifies the listener set through setOnOKListener. Every event still reaches the
 * normal dialog dispatch.
 */
package com.qualevel.crmapp.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.ImageView;

import com.qualevel.crmapp.R;

public class PermissionShowDialog extends Dialog {
    private ImageView ivPic;
    OnBtnClickListener listener;

    public PermissionShowDialog(@NonNull Context context) {
        super(context);
    }

    public PermissionShowDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permission_notification);
        // A tap outside the window does not close the dialog, so the picture regions are the
        // intended way out.
        setCanceledOnTouchOutside(false);
        ivPic = (ImageView) findViewById(R.id.iv_pic);
    }

    private long downTime;

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent event) {
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                downTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                if (System.currentTimeMillis() - downTime < 500) {
                    WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE); //获取屏幕宽高
                    wm.getDefaultDisplay().getWidth();
                    // Screen height, not dialog height, anchors both rectangles vertically around
                    // the screen's middle.
                    int height = wm.getDefaultDisplay().getHeight();
                    // x runs from image width minus 212 dp to image width minus 59 dp. y runs from
                    // half the screen height plus 150 dp to a further 80 dp below that. With a
                    // 1920 px screen at density 2, that is y from 1260 to 1420 px.
                    boolean insidePositiveBtn = event.getX() > ivPic.getWidth() - dip2px(getContext(), 59) - dip2px(getContext(), 153) && //RL + width
                            event.getX() < ivPic.getWidth() - dip2px(getContext(), 59) &&
                            event.getY() > height / 2 + dip2px(getContext(), 150) &&  //top + height
                            event.getY() < height / 2 + dip2px(getContext(), 150) + dip2px(getContext(), 48) + dip2px(getContext(), 32);
                    if (insidePositiveBtn) {
                        // dismiss runs before the callback, so the listener sees an already
                        // closing dialog.
                        dismiss();
                        if (null != listener) listener.onPositiveClicked();
                    }

                    // The negative box is 23 dp wide and spans y from half the height minus 289 dp
                    // to half the height minus 234 dp. The positive box starts 150 dp below the
                    // middle, so the two never overlap and one up fires at most one callback.
                    boolean insideNegetiveBtn = event.getX() > ivPic.getWidth() - dip2px(getContext(), 34) - dip2px(getContext(), 23) && //RL + width
                            event.getX() < ivPic.getWidth() - dip2px(getContext(), 34) &&
                            event.getY() > height / 2 - dip2px(getContext(), 234) - dip2px(getContext(), 23) - dip2px(getContext(), 32) &&  //top + height
                            event.getY() < height / 2 - dip2px(getContext(), 234);
                    if (insideNegetiveBtn) {
                        dismiss();
                        if (null != listener) listener.onNegativeClicked();
                    }
                }
                break;
        }
        return super.dispatchTouchEvent(event);
    }


    /**
     * Rounds dp to the nearest pixel, the same way as in the image view: 150 dp at density 2 gives
     * 300.
     */
    private static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Replaces any earlier listener and returns the dialog for chaining. A null listener is
     * tolerated because both callbacks are null-checked.
     */
    public PermissionShowDialog setOnOKListener(OnBtnClickListener listener){
        this.listener = listener;
        return this;
    }
    public interface OnBtnClickListener {
        void onPositiveClicked();
        void onNegativeClicked();
    }
}
