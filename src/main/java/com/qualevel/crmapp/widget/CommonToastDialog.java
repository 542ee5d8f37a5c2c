/*
 * Shows a one-button notice dialog whose content is always parsed as HTML. The setters record the
 * content and the button label, and onCreate inflates the layout and applies them, so they must be
 * set before the dialog is first shown. Tapping the button calls the listener, if any, and
 * dismisses the dialog, and touches outside do not close it.
 */
package com.qualevel.crmapp.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.qualevel.crmapp.R;

public class CommonToastDialog extends Dialog implements View.OnClickListener {

    Context mContext;
    String content;
    String positiveName;
    OnBtnClickListener onBtnClickListener;
    TextView tvContent;
    TextView tvPositive;

    public CommonToastDialog setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
        return this;
    }

    public CommonToastDialog setTitle(String title) {
        return this;
    }

    public CommonToastDialog setContent(String content) {
        this.content = content;
        return this;
    }


    public CommonToastDialog setBtnName(String positiveName) {
        this.positiveName = positiveName;
        return this;
    }

    public CommonToastDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_toast);
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        tvContent = findViewById(R.id.tv_content);
        tvPositive = findViewById(R.id.tv_positive);
        // Content goes through Html.fromHtml, so any markup in it is rendered rather than shown
        // literally.
        tvContent.setText(Html.fromHtml(content));
        tvPositive.setText(positiveName);
        tvPositive.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the button is registered with this listener; the listener runs before dismiss, and
        // a missing listener still lets the click close the dialog.
        switch (v.getId()) {
            case R.id.tv_positive:
                if (onBtnClickListener != null) {
                    onBtnClickListener.onPositiveClicked();
                }
                dismiss();
                break;
        }
    }

    public interface OnBtnClickListener {
        void onPositiveClicked();
    }
}
