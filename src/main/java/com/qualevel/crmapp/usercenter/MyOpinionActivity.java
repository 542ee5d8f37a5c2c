/*
 * Keeps a feedback text box capped at MAX_LENGTH characters, with a live count beneath it. Submit
 * sends the trimmed text. On success it shows a toast and closes the screen; on failure it toasts
 * the server's error description and keeps the text for another try.
 */
package com.qualevel.crmapp.usercenter;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

/**
 * 意见反馈：a text box (at most MAX_LENGTH characters, counted below it) and a submit button that
 * sends the feedback and closes the screen once the server has it.
 */
public class MyOpinionActivity extends BaseStatusActivity {

    private static final int MAX_LENGTH = 500;

    @BindView(R.id.et_opinion)
    EditText etOpinion;
    @BindView(R.id.tv_count)
    TextView tvCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_opinion);
        setTitle(getString(R.string.mt2_opinion));
        // LengthFilter applies to typing and pasting alike, so the counter never goes past
        // MAX_LENGTH; pasting 520 characters keeps only the first 500.
        etOpinion.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        // The counter is set to 0 here because afterTextChanged fires only when the text changes.
        tvCount.setText(getString(R.string.mt2_opinion_count, 0, MAX_LENGTH));
        etOpinion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                tvCount.setText(getString(R.string.mt2_opinion_count, s.length(), MAX_LENGTH));
            }
        });
    }

    @OnClick(R.id.btn_submit)
    void onSubmit() {
        // The text is trimmed before the check, so input made only of spaces counts as empty and
        // is refused with a toast before any request is sent.
        String opinion = etOpinion.getText().toString().trim();
        if (opinion.isEmpty()) {
            showToast(getString(R.string.mt2_opinion_empty));
            return;
        }
        hideKeyboard(etOpinion);
        BizDataRequest.requestSubmitOpinion(this, opinion, new BizDataRequest.OnResponseSubmitOpinion() {
            @Override
            public void onSuccess() {
                showToast(getString(R.string.opinion_sent));
                finish();
            }

            @Override
            public void onError(DcnException e) {
                showToast(e.getDescription());
            }
        });
    }
}
