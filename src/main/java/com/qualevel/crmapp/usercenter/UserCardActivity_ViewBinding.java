/*
 * Connects a UserCardActivity to its window's views: the constructor finds fourteen views by id,
 * stores them in the activity's fields and sends back-button clicks to onBack. unbind undoes this
 * once; a second call throws.
 */
package com.qualevel.crmapp.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class UserCardActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; null marks the bindings as released.
     */
    private UserCardActivity target;

    /**
     * Kept only so unbind can detach the back button's listener; the activity gets no field for
     * it.
     */
    private View viewIbBack;

    @UiThread
    public UserCardActivity_ViewBinding(UserCardActivity target) {
        // Searches the whole window from its decor view, so the activity's layout must already be
        // set or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserCardActivity_ViewBinding(final UserCardActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if source lacks the id, naming the quoted field in the
        // error; the typed form also fails if the view has another class.
        target.activityTitle = Utils.findRequiredViewAsType(source, R.id.tv_user_card_title, "field 'activityTitle'", TextView.class);
        target.mTvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'mTvNick'", TextView.class);
        // The two item containers are bound as plain View with no type check.
        target.vCompany = Utils.findRequiredView(source, R.id.item_user_info, "field 'vCompany'");
        target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
        target.mTvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mTvAvatar'", ImageView.class);
        target.vTrainerIntro = Utils.findRequiredView(source, R.id.item_trainer_intro, "field 'vTrainerIntro'");
        target.tvTrainerIntro = Utils.findRequiredViewAsType(source, R.id.tv_trainer_intro, "field 'tvTrainerIntro'", TextView.class);
        target.vTrainerQualification = Utils.findRequiredView(source, R.id.item_trainer_qualification, "field 'vTrainerQualification'");
        target.tvTrainerQualification = Utils.findRequiredViewAsType(source, R.id.tv_trainer_qualification, "field 'tvTrainerQualification'", TextView.class);
        target.mBtnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'mBtnAdd'", Button.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
        target.btnAccept = Utils.findRequiredViewAsType(source, R.id.btn_accept, "field 'btnAccept'", Button.class);
        target.btnRefuse = Utils.findRequiredViewAsType(source, R.id.btn_refuse, "field 'btnRefuse'", Button.class);
        view = Utils.findRequiredView(source, R.id.ibBack, "method 'onBack'");
        viewIbBack = view;
        // Repeat taps that arrive before the listener re-enables itself on the main thread are
        // dropped, so a double tap calls onBack once.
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
        // The local copy lets the fields below be cleared after this.target is already null.
        UserCardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityTitle = null;
        target.mTvNick = null;
        target.vCompany = null;
        target.mTvCompany = null;
        target.mTvAvatar = null;
        target.vTrainerIntro = null;
        target.tvTrainerIntro = null;
        target.vTrainerQualification = null;
        target.tvTrainerQualification = null;
        target.mBtnAdd = null;
        target.tvSex = null;
        target.ivSex = null;
        target.btnAccept = null;
        target.btnRefuse = null;

        // The listener holds the activity, so removing it stops the back button keeping the
        // activity reachable.
        viewIbBack.setOnClickListener(null);
        viewIbBack = null;
    }
}
