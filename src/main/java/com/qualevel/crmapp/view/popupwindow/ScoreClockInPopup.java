package com.qualevel.crmapp.view.popupwindow;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.score.MyScoreMainActivity;

import razerdp.basepopup.BasePopupWindow;

/**
 * Shown after a successful clock-in: the miles earned (setTitle) and the day of the clock-in
 * streak (setContent). With showScoreEntry (clock-in from the home page) a second button opens
 * the score page; the close button and the OK button dismiss it.
 */
public class ScoreClockInPopup extends BasePopupWindow {

    private View contentView;

    public ScoreClockInPopup(Context context, boolean showScoreEntry) {
        super(context);
        TextView tvScorePage = contentView.findViewById(R.id.tv_score_page);
        if (showScoreEntry) {
            tvScorePage.setVisibility(View.VISIBLE);
            tvScorePage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    getContext().startActivity(new Intent(getContext(), MyScoreMainActivity.class));
                }
            });
        } else {
            tvScorePage.setVisibility(View.GONE);
        }
        contentView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The miles this clock-in earned.
     */
    public void setTitle(int bonus) {
        ((TextView) contentView.findViewById(R.id.tv_title))
                .setText(getContext().getString(R.string.score_clock_in_popup_bonus, bonus));
    }

    /**
     * The day of the streak this clock-in counts as.
     */
    public void setContent(int cycle) {
        ((TextView) contentView.findViewById(R.id.tv_content))
                .setText(getContext().getString(R.string.score_clock_in_popup_cycle, cycle));
    }

    @Override
    public View onCreatePopupView() {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.popup_score_clock_in, null);
        return contentView;
    }

    @Override
    public View initAnimaView() {
        return contentView.findViewById(R.id.ll_main);
    }

    @Override
    public View getClickToDismissView() {
        return contentView.findViewById(R.id.iv_close);
    }
}
