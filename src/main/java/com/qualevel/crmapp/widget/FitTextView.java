/*
 * Keeps a single-line text view's text inside its width by shrinking the font. When the text or
 * the width changes, refitText starts from the text size present at construction and lowers it one
 * pixel at a time, measuring on a separate copy of the view's paint, until the text fits or the
 * 3px floor is reached. It then applies the result converted to sp.
 */
package com.qualevel.crmapp.widget;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

public class FitTextView extends android.support.v7.widget.AppCompatTextView {
    // Minimum text size for this text view
    private float mMinTextSize = 3;
    // Maximum text size for this text view
    private float mMaxTextSize;
    // Paint for text
    private Paint mTextPaint;

    public FitTextView(Context context) {
        this(context, null);
    }

    public FitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set gravity to center vertical + current gravity
        setGravity(getGravity() | Gravity.CENTER_VERTICAL);
        // We cannot work with multiple lines of text
        setLines(1);
        // Initialise
        initialise();
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start, final int before, final int after) {
        // getWidth is 0 before layout, so this refit does nothing until onSizeChanged supplies a
        // real width.
        refitText(text.toString(), this.getWidth());
        super.onTextChanged(text, start, before, after);
    }

    private void initialise() {
        mTextPaint = new TextPaint();
        // Trial sizes are set on this copy so they never change the paint the view draws with.
        mTextPaint.set(this.getPaint());
        // The upper bound is fixed here; sizes later applied by refitText never raise it.
        mMaxTextSize = this.getTextSize();
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        // Changes in height only are skipped because fitting depends on width alone.
        if (w != oldw) {
            refitText(this.getText().toString(), w);
        }
    }

    private void refitText(final String text, final int textWidth) {
        if (textWidth > 0) {
            final int availableWidth = textWidth - this.getPaddingLeft() - this.getPaddingRight();

            float trySize = mMaxTextSize;

            mTextPaint.setTextSize(trySize);
            // With a 40px start, text 120px wide at that size and 100px available, the size drops
            // to 39, 38 and so on until the measured width is at most 100.
            while (mTextPaint.measureText(text) > availableWidth) {
                trySize -= 1;
                if (trySize <= mMinTextSize) {
                    trySize = mMinTextSize;
                    break;
                }
                mTextPaint.setTextSize(trySize);
            }
            // setTextSize(float) takes sp, so pixels are divided by scaledDensity: 30px at a
            // scaledDensity of 3 becomes 10sp.
            this.setTextSize(px2sp(getContext(), trySize));
        }
    }

    public static float px2sp(Context context, float pxValue) {
        final float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return (pxValue / scaledDensity);
    }
}
