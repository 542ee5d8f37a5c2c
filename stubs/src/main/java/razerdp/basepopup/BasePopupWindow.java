// Stand-in for BasePopup 1.x (razerdp.basepopup): a PopupWindow over the whole activity whose view
// and animations come from the subclass. The constructor builds the views (onCreatePopupView,
// initAnimaView), showPopupWindow shows it with the show animation, dismiss plays the exit animator
// first; the click-to-dismiss view closes it.
package razerdp.basepopup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.PopupWindow;

/**
 * This stub takes only a show Animation and an exit Animator, while the library's 1.x
 * BasePopupWindow also accepts a show Animator and an exit Animation.
 */
public abstract class BasePopupWindow {

    public interface OnDismissListener {
        void onDismiss();
    }

    protected View mAnimaView;

    private final Context context;
    private final PopupWindow popupWindow;
    private OnDismissListener onDismissListener;
    private boolean dismissing;

    public BasePopupWindow(Context context) {
        this.context = context;
        View popupView = onCreatePopupView();
        mAnimaView = initAnimaView();
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dismissing = false;
                BasePopupWindow.this.onDismiss();
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            }
        });
        View dismissView = getClickToDismissView();
        if (dismissView != null) {
            dismissView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    public abstract View onCreatePopupView();

    /** The view the show and exit animations move. */
    public abstract View initAnimaView();

    public View getClickToDismissView() {
        return null;
    }

    protected Animation initShowAnimation() {
        return null;
    }

    protected Animator initExitAnimator() {
        return null;
    }

    /** Called once the popup has gone. */
    public void onDismiss() {
    }

    public Context getContext() {
        return context;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /** true lets the popup cover the status bar too. */
    public void setPopupWindowFullScreen(boolean fullScreen) {
        popupWindow.setClippingEnabled(!fullScreen);
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public void showPopupWindow() {
        Context c = context;
        while (!(c instanceof Activity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        View anchor = ((Activity) c).getWindow().getDecorView();
        popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        Animation showAnimation = initShowAnimation();
        if (showAnimation != null && mAnimaView != null) {
            mAnimaView.startAnimation(showAnimation);
        }
    }

    public void dismiss() {
        if (!popupWindow.isShowing() || dismissing) {
            return;
        }
        Animator exitAnimator = initExitAnimator();
        if (exitAnimator == null) {
            popupWindow.dismiss();
            return;
        }
        dismissing = true;
        exitAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                popupWindow.dismiss();
            }
        });
        exitAnimator.start();
    }
}
