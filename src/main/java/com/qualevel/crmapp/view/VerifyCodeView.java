/*
 * Inflates a layout holding a hidden EditText and four TextViews into this RelativeLayout, then
 * binds them with ButterKnife. A TextWatcher on the EditText copies its text into the boxes after
 * every edit, so what the user types and what the boxes show stay in step. Every constructor goes
 * through initView, so the view is complete however it is created.
 */
package com.qualevel.crmapp.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualevel.crmapp.R;

/**
 * Entry of a 4-digit verification code shown as four boxes. The digits are typed into one hidden
 * field (etCode, at most 4 digits); each box shows the digit at its place.
 */
public class VerifyCodeView extends RelativeLayout {

    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.tv_code_1)
    TextView tvCode1;
    @BindView(R.id.tv_code_2)
    TextView tvCode2;
    @BindView(R.id.tv_code_3)
    TextView tvCode3;
    @BindView(R.id.tv_code_4)
    TextView tvCode4;
    @BindView(R.id.v_line_bg)
    View vLineBg;

    public VerifyCodeView(Context context) {
        super(context);
        initView(context);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Passing this with attachToRoot true adds the inflated views straight into this layout,
        // and bind must come after it because the bound ids exist only once inflated.
        LayoutInflater.from(context).inflate(R.layout.view_verify_code, this, true);
        ButterKnife.bind(this);
        // The order of this array decides which character each box shows: box i shows the
        // character at index i.
        final TextView[] boxes = {tvCode1, tvCode2, tvCode3, tvCode4};
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < boxes.length; i++) {
                    // All four boxes are rewritten on every change, and boxes past the end of the
                    // text are cleared. For example, text "12" gives "1", "2", "", "", so deleting
                    // a digit empties its box.
                    boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
            }
        });
    }
}
