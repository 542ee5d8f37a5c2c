/*
 * Shows a two-choice satisfaction rating for a ProblemMessageModel and sends the chosen answer to
 * the server. The constructor stores the model and its earlier result, then bindEvent wires up the
 * inflated layout. A stored result of "0" or "1" preselects and locks that choice, while a tap
 * records the choice, swaps the texts, hides the other button and submits through BizDataRequest.
 * A successful submit closes the popup after a delay, with an exit animation that slides and fades
 * ll_main.
 */
package com.qualevel.crmapp.view.popupwindow;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.model.ProblemMessageModel;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.usercenter.MyOpinionActivity;
import com.qualevel.crmapp.util.OverShootInterpolator;

import razerdp.basepopup.BasePopupWindow;

/**
 * 还款后满意度打分的弹框
 */
public class PaymentSatisfactionPopup extends BasePopupWindow {
    private View contentView;
    /**
     * Holds "0" for dissatisfied, "1" for satisfied, or null when no answer exists yet.
     */
    private String result;
    private ProblemMessageModel messageModel;


    /**
     * model must not be null, since model.result is read without a check.
     */
    public PaymentSatisfactionPopup(Context context, ProblemMessageModel model) {
        super(context);
        this.messageModel = model;
        result = model.result;
        // bindEvent dereferences contentView, so it can only run after onCreatePopupView has
        // assigned it.
        bindEvent();
    }

    private void bindEvent()  {
        RadioButton dissatisfiedButton = contentView.findViewById(R.id.rb_dissatisfied);
        RadioButton satisfiedButton = contentView.findViewById(R.id.rb_satisfied);
        TextView tvFeedBack = contentView.findViewById(R.id.tv_feedback);
        TextView tvHeadLine = contentView.findViewById(R.id.tv_headline);
        TextView tvThankSlogan = contentView.findViewById(R.id.tv_thank_slogan);
        View centerLine = contentView.findViewById(R.id.center_view);
        // An earlier answer is shown locked, so it cannot be resent: "0" checks the dissatisfied
        // button, hides the satisfied one and the divider, and disables both buttons.
        if (result != null) {
            if (result.equals("0")) {
                dissatisfiedButton.setChecked(true);
                setViewGone(dissatisfiedButton, satisfiedButton, centerLine);
            } else if (result.equals("1")) {
                satisfiedButton.setChecked(true);
                setViewGone(satisfiedButton, dissatisfiedButton, centerLine);
            }
            // Runs for any non-null result, even one that matches neither branch and leaves both
            // buttons enabled.
            tvThankSlogan.setText(R.string.text_tips_1);
        }
        tvFeedBack.setOnClickListener(v ->{
            Intent intent = new Intent(PaymentSatisfactionPopup.this.getContext(), MyOpinionActivity.class);
            contentView.getContext().startActivity(intent);
        });
        // setViewGone disables both buttons before the request starts, so a second tap cannot
        // submit again while the first request is still pending.
        dissatisfiedButton.setOnClickListener(v->{
            tvThankSlogan.setText(R.string.text_tips_1);
            tvHeadLine.setText(R.string.thxs_for_your_reply);
            setViewGone(dissatisfiedButton,satisfiedButton,centerLine);
            result ="0";
            submitAnswers(result);
        } );
        satisfiedButton.setOnClickListener(v -> {
            tvThankSlogan.setText(R.string.text_tips_1);
            tvHeadLine.setText(R.string.thxs_for_your_reply);
            setViewGone(satisfiedButton,dissatisfiedButton,centerLine);
            result = "1";
            submitAnswers(result);
        });
        // Runs after the listeners are set, so the first headline is the model's name, and a tap
        // later replaces it with the thank-you text.
        if (messageModel.name != null ) {
            tvHeadLine.setText(messageModel.getName());
        }

    }

    @Override
    public void onDismiss() {
        super.onDismiss();

    }

    @Override
    public View getClickToDismissView() {
        // The close icon is the view that dismisses the popup when tapped.
        return contentView.findViewById(R.id.iv_close);
    }


    @Override
    public View onCreatePopupView() {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.popup_pay_comment, null);
        return contentView;
    }


    @Override
    public View initAnimaView() {
        // ll_main is the view the popup animates, not the whole inflated layout.
        return contentView.findViewById(R.id.ll_main);
    }


    @Override
    protected Animation initShowAnimation() {
        // Returning null gives no show animation.
        return null;
    }

    @Override
    protected Animator initExitAnimator() {
        AnimatorSet set = new AnimatorSet();

        // Slides down 400 px over 600 ms with a negative-tension overshoot. The fade runs for 800
        // ms, and playTogether starts both at once, so the exit lasts 800 ms.
        ObjectAnimator dismiss = ObjectAnimator.ofFloat(mAnimaView, "translationY", new float[]{0, 400});
        dismiss.setDuration(600);
        dismiss.setInterpolator(new OverShootInterpolator(-6));

        ObjectAnimator alpha = ObjectAnimator.ofFloat(mAnimaView, "alpha", 1.0f, 0.0f)
                .setDuration(800);

        set.playTogether(dismiss, alpha);
        return set;
    }

    /**
     * The parameter shadows the field. The answer is sent with the model's question id.
     */
    private void submitAnswers(String result) {
        BizDataRequest.requestSubmitAnswers(contentView.getContext(), result,  messageModel.getQuestionId(), new BizDataRequest.OnResponseSubmitAnswers() {
            @Override
            public void onSuccess() {
                // Closes half a second after a successful submit so the thank-you text stays
                // visible. On error the popup stays open and shows again as before the choice.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                }, 500);
            }

            @Override
            public void onError(DcnException e) {
                RadioButton dissatisfiedButton = contentView.findViewById(R.id.rb_dissatisfied);
                RadioButton satisfiedButton = contentView.findViewById(R.id.rb_satisfied);
                dissatisfiedButton.setChecked(false);
                satisfiedButton.setChecked(false);
                dissatisfiedButton.setEnabled(true);
                satisfiedButton.setEnabled(true);
                dissatisfiedButton.setVisibility(View.VISIBLE);
                satisfiedButton.setVisibility(View.VISIBLE);
                contentView.findViewById(R.id.center_view).setVisibility(View.VISIBLE);
                ((TextView) contentView.findViewById(R.id.tv_headline)).setText(messageModel.name != null
                        ? messageModel.getName() : contentView.getContext().getString(R.string.satisfaction_headline));
                ((TextView) contentView.findViewById(R.id.tv_thank_slogan)).setText(messageModel.result != null
                        ? contentView.getContext().getString(R.string.text_tips_1) : "");
                // Shows the exception message so the user knows the submit failed.
                Toast.makeText(contentView.getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The first button stays visible but disabled, while the second button and the divider are
     * hidden.
     */
    private void setViewGone(RadioButton viewText,RadioButton secondText,View centerLine){
        secondText.setVisibility(View.GONE);
        centerLine.setVisibility(View.GONE);
        viewText.setEnabled(false);
        secondText.setEnabled(false);
    }
}
