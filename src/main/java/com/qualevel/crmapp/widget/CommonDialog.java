/*
 * Builds a confirmation dialog with an optional title, a content text and up to two buttons,
 * configured through chained setters before it is shown. Most setters only record values in
 * fields, and onCreate inflates the layout and initView copies those values into the views, so
 * they take effect only if called before the dialog is first created. setShowPositionY and
 * setShowPadding are the exceptions and change the window at once. Either button reports to the
 * OnBtnClickListener and then dismisses the dialog, while outside touches and the back key do not
 * close it.
 */
package com.qualevel.crmapp.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.util.DensityUtil;
import com.qualevel.crmapp.util.ScreenUtils;

public class CommonDialog extends Dialog implements View.OnClickListener {

    /**
     * Default layout; initView compares commonResId against it to decide whether an empty title
     * may be hidden.
     */
    private final int RES_ID = R.layout.dialog_common;// 布局ID
    Context mContext;
    private String title;
    String content;
    private String positiveName;
    private String negativeName;
    private OnBtnClickListener onBtnClickListener;
    /**
     * Colour resource ids, not colour values; 0, the default, leaves the layout's own text colour.
     */
    private int positiveColor;
    private int negativeColor;
    private boolean showPositiveBtn = true;
    /**
     * Fraction of the screen width, applied only once setWidth has set calcWidth, and clamped to
     * 0..1 in initView.
     */
    private float widthRatio = 1f;
    private boolean calcWidth = false;
    private int tvContentGravity = Gravity.CENTER;
    private int commonResId = RES_ID;
    private boolean isFromHtml = false;
    /**
     * When set, this takes precedence over both content and isFromHtml.
     */
    private SpannableStringBuilder spannableStringBuilder;

    public CommonDialog setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
        return this;
    }

    public CommonDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommonDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public CommonDialog setContentSpan(SpannableStringBuilder spannableStringBuilder) {
        this.spannableStringBuilder = spannableStringBuilder;
        return this;
    }

    public CommonDialog setContentGravity(int gravity) {
        tvContentGravity = gravity;
        return this;
    }

    public CommonDialog setBtnName(String positiveName, String negativeName) {
        this.positiveName = positiveName;
        this.negativeName = negativeName;
        return this;
    }

    public CommonDialog setPositiveColor(int positiveColor) {
        this.positiveColor = positiveColor;
        return this;
    }

    public CommonDialog setNegativeColor(int negativeColor) {
        this.negativeColor = negativeColor;
        return this;
    }

    public CommonDialog setShowPositiveBtn(boolean showPositiveBtn) {
        this.showPositiveBtn = showPositiveBtn;
        return this;
    }

    /**
     * Makes initView parse content as HTML; ignored when a span was given through setContentSpan.
     */
    public CommonDialog setFromHtml(boolean fromHtml) {
        isFromHtml = fromHtml;
        return this;
    }

    public CommonDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    public CommonDialog(@NonNull Context context, String title) {
        super(context);
        this.title = title;
        this.mContext = context;
    }

    public CommonDialog(@NonNull Context context, int themeResId, String title,
                        String content) {
        super(context, themeResId);


        this.title = title;
        this.content = content;
        this.mContext = context;
    }

    /**
     * A commonResId of 0 or less keeps the default layout; a custom layout must still contain
     * tv_content, tv_positive and tv_negative, since initView uses them without null checks.
     */
    public CommonDialog(@NonNull Context context, int commonResId, int themeResId, String title,
                        String content) {
        super(context, themeResId);
        this.mContext = context;
        this.title = title;
        this.content = content;
        if (commonResId > 0) {
            this.commonResId = commonResId;
        }
    }

    /**
     * Acts on the window immediately: y is taken in dp and converted to pixels, and TOP gravity
     * makes it an offset from the top edge of the screen.
     */
    public CommonDialog setShowPositionY(int y) {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.y = DensityUtil.dip2px(mContext, y);
        window.setAttributes(params);
        window.setGravity(Gravity.TOP);
        return this;
    }

    /**
     * Padding is in raw pixels and the window is stretched to the full screen width with content
     * height; when setWidth was used, initView sets the width again on creation.
     */
    public CommonDialog setShowPadding(int left, int top, int right, int bottom) {
        Window dialogWindow = getWindow();
        dialogWindow.getDecorView().setPadding(left, top, right, bottom);
        getWindow().setLayout(ScreenUtils.getScreenWidth(mContext), ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public CommonDialog setWidth(float ratio) {
        this.calcWidth = true;
        this.widthRatio = ratio;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(commonResId);
        // Together with onKeyDown consuming the back key, this leaves the buttons or code as the
        // only ways to close the dialog.
        setCanceledOnTouchOutside(false);
        initView();
    }


    private void initView() {
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvPositive = findViewById(R.id.tv_positive);
        TextView tvNegative = findViewById(R.id.tv_negative);

        if (tvTitle != null) {
            // A null or empty title hides the title and its divider only for the default layout; a
            // custom layout gets the title text as it is, even when null.
            if (commonResId == RES_ID && (title == null || title.isEmpty())) {
                View vTitle = findViewById(R.id.v_title_line);
                tvTitle.setVisibility(View.GONE);
                vTitle.setVisibility(View.GONE);
            } else {
                tvTitle.setText(title);
            }

        }
        tvContent.setGravity(tvContentGravity);
        // Content source priority is span, then HTML-parsed content, then plain content;
        // LinkMovementMethod is needed for clickable spans to respond to taps.
        if (spannableStringBuilder != null) {
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvContent.setText(spannableStringBuilder);
        } else if (isFromHtml) {
            tvContent.setText(Html.fromHtml(content));
        } else {
            tvContent.setText(content);
        }
        tvPositive.setText(positiveName);
        tvNegative.setText(negativeName);
        tvPositive.setOnClickListener(this);
        tvNegative.setOnClickListener(this);
        if (!showPositiveBtn) {
            tvPositive.setVisibility(View.GONE);
        }
        // Only positive ids are resolved through Resources.getColor, so a colour must be passed as
        // a resource id.
        if (positiveColor > 0) {
            tvPositive.setTextColor(getContext().getResources().getColor(positiveColor));
        }
        if (negativeColor > 0) {
            tvNegative.setTextColor(getContext().getResources().getColor(negativeColor));
        }

        Window dialogWindow = getWindow();
        if (calcWidth) {
            // Clamp the ratio, e.g. 1.5 becomes 1 and -0.2 becomes 0; with a 1080 px screen width
            // and ratio 0.8 the window becomes 864 px wide.
            if (widthRatio > 1) {
                widthRatio = 1;
            } else if (widthRatio < 0) {
                widthRatio = 0;
            }
            getWindow().setLayout((int)(ScreenUtils.getScreenWidth(mContext) * widthRatio),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onClick(View v) {
        // The listener, if any, runs before dismiss; without one, a click still closes the dialog.
        switch (v.getId()) {
            case R.id.tv_negative:
                if (onBtnClickListener != null) {
                    onBtnClickListener.onNegativeClicked();
                }
                dismiss();
                break;
            case R.id.tv_positive:
                if (onBtnClickListener != null) {
                    onBtnClickListener.onPositiveClicked();
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming back prevents the default cancel; every other key goes on to Dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public interface OnBtnClickListener {
        void onPositiveClicked();

        void onNegativeClicked();
    }
}
