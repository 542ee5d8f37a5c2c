/*
 * Plays a Lottie animation and closes the activity with a fade once the animation reaches its end.
 * The only listener callback that does anything is the end event; the start, cancel and repeat
 * callbacks are empty. The activity passes -1 from its top-bar hook.
 */
package com.qualevel.crmapp.commonactivity;

import android.animation.Animator;
import android.os.Bundle;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.qualevel.crmapp.R;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;

/**
 * 快递动画
 */
public class ExpressNopaperAnimActivity extends BaseStatusActivity {

    @BindView(R.id.v_anim)
    LottieAnimationView vAnim;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_express_nopaper_anim);
        // vAnim has to be bound and non-null by the time setContentView returns, or adding the
        // listener here fails.
        vAnim.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Set just before finish, so this exit uses the fade pair instead of the default
                // transition.
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @Override
    protected int setTopBar() {
        return -1;
    }

}
