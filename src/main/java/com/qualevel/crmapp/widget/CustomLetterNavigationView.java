/*
 * Draws a vertical strip of one-character labels (A to Z by default) and turns touches on it into
 * letter selections. onTouchEvent sets the pressed flag, maps the touch y to a row through
 * scrollCount and calls invalidate. onDraw then paints the background, each label and, for the
 * label equal to mCurrentLetter, a filled circle; while pressed it also draws a larger preview
 * bubble to the left. onDraw and scrollCount compute the row pitch the same way, so drawn rows and
 * touch rows line up. The listener receives onDown, then onScroll only when the letter changes,
 * then onUp.
 */
package com.qualevel.crmapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.util.DensityUtil;
import com.qualevel.crmapp.util.StringUtils;

public class CustomLetterNavigationView extends View {

    /**
     * Labels drawn top to bottom, one per row; setNavigationContent replaces them with one entry
     * per character of a string.
     */
    private String[] mNavigationContent;
    /**
     * Spacing in pixels: subtracted twice from the height before the row pitch is computed, and
     * added once per row plus three more times in onMeasure.
     */
    private float mContentDiv;
    /**
     * Corner radius used as both the x and y radius of the background round rect.
     */
    private int mBackGroundAngle = 0;

    private Paint mPaintBackgrount;
    private int mBackgroundColor;
    private int mContentTextColor;
    private int mDownContentTextColor;
    private float mContentTextSize;
    private TextPaint mTextPaint;
    private TextPaint mSelectedTextPaint;
    private OnNavigationScrollerListener mOnNavigationScrollerListener;

    private Paint mPaintSelectedBackground;
    private Paint mPaintScaleContentSelectedBackground;
    private TextPaint mSelectedScaleContentTextPaint;
    /**
     * Extra width added only for wrap_content, so the preview bubble drawn left of the labels
     * stays inside the view.
     */
    private int mScaleContentWidth;
    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL; switches onDraw to the pressed
     * colors and turns on the preview bubble.
     */
    boolean mEventActionState = false;
    /**
     * Label whose row is highlighted, matched with equals, so a value that equals no label
     * highlights nothing; it stays empty until a touch or a setter changes it.
     */
    private String mCurrentLetter = "";
    private static final String TAG = "CustomLetterNavigation";
    /**
     * Reused on every draw so onDraw does not allocate a rectangle each frame.
     */
    private final RectF mRectF = new RectF();

    public CustomLetterNavigationView(Context context) {
        this(context, null);
    }

    public CustomLetterNavigationView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomLetterNavigationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initDefaultData must run first because initAttrs overrides values on the paints it
        // creates.
        initDefaultData();
        initAttrs(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        mRectF.set(0, 0, width, getHeight());
        if (mEventActionState) {
            // 按下时字体设置为点击后颜色
            mTextPaint.setColor(mDownContentTextColor);
            mPaintBackgrount.setColor(mBackgroundColor);
            canvas.drawRoundRect(mRectF, mBackGroundAngle, mBackGroundAngle, mPaintBackgrount);
        } else {
            // 常态下字体设置黑色
            mTextPaint.setColor(mContentTextColor);
            mPaintBackgrount.setColor(Color.TRANSPARENT);
            // Only a ColorDrawable background is repainted here with rounded corners; any other
            // drawable leaves the fill transparent.
            Drawable backgroundDrawable = getBackground();
            if (backgroundDrawable instanceof ColorDrawable) {
                mPaintBackgrount.setColor(((ColorDrawable) backgroundDrawable).getColor());
            }
            canvas.drawRoundRect(mRectF, mBackGroundAngle, mBackGroundAngle, mPaintBackgrount);
        }
        // The paints use Align.CENTER, so this x is the center of every label, one glyph width in
        // from the right edge.
        float textWidth = width - measureTextSize().width();
        int contentLength = getContentLength();
        // Row pitch is the usable height split evenly between labels; row i has its baseline at
        // pitch*(i+1) below the top padding, so a pitch of 22 gives baselines at 22, 44, 66 and so
        // on.
        float textHeightDiv = (getHeight() - mContentDiv * 2 - getPaddingTop() - getPaddingBottom()) / contentLength;
        for (int i = 0; i < contentLength; i++) {
            drawText(i, textWidth, textHeightDiv * (i + 1) + getPaddingTop(), canvas);
        }
    }

    private void drawText(int index, float xStart, float yStart, Canvas canvas) {
        Rect bounds = new Rect();
        // 计算文字的高度
        mTextPaint.getTextBounds(mNavigationContent[index], 0, mNavigationContent[index].length(), bounds);
        int textHeight = bounds.height();
        // 当前字母选中改变背景
        if (mNavigationContent[index].equals(mCurrentLetter)) {
            // Half the glyph's bound height above the baseline, roughly the glyph's vertical
            // center; the highlight circle and preview bubble are centered on it.
            float cy = yStart - textHeight / 2;
            // 字母圆形背景绘制
            canvas.drawCircle(xStart, cy, DensityUtil.dip2px(getContext(), 8), mPaintSelectedBackground);
            // 字母内容绘制
            canvas.drawText(mNavigationContent[index], xStart, yStart, mSelectedTextPaint);
            //当前是手指触摸的状态
            if (mEventActionState) {
                // 字母中心提示圆形背景绘制
                float centerCircleX = xStart - DensityUtil.dip2px(getContext(), 51);
                // The bubble is centered 51dp left of the label with a 24dp radius, which the 74dp
                // mScaleContentWidth reserved under wrap_content is meant to hold.
                canvas.drawCircle(centerCircleX, cy, DensityUtil.dip2px(getContext(), 24), mPaintScaleContentSelectedBackground);
                // 计算Y高度，补偿界面
                Rect textRect = new Rect();
                mSelectedScaleContentTextPaint.getTextBounds(mNavigationContent[index], 0, mNavigationContent[index].length(), textRect);
                // Height of the letter in the 25sp paint; a quarter of it is added to the baseline
                // so the large letter sits near the bubble's center.
                int fontHeight = textRect.height();
                // 字母中心提示内容绘制
                canvas.drawText(mNavigationContent[index], centerCircleX, yStart + fontHeight / 4, mSelectedScaleContentTextPaint);
            }
        } else {
            canvas.drawText(mNavigationContent[index], xStart, yStart, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 记录点击的y位置
        float y = event.getY();
        // Returning true for every event keeps the MOVE, UP and CANCEL events of a gesture coming
        // to this view.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mEventActionState = true;
                if (mOnNavigationScrollerListener != null) {
                    // onDown is sent before scrollCount, so the listener sees the press before the
                    // first onScroll.
                    mOnNavigationScrollerListener.onDown();
                }
                scrollCount(y);
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                scrollCount(y);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing the flag before invalidate makes the next draw drop the bubble and
                // restore the normal colors; mCurrentLetter stays set, so the last letter remains
                // highlighted.
                mEventActionState = false;
                invalidate();
                if (mOnNavigationScrollerListener != null) {
                    mOnNavigationScrollerListener.onUp();
                }
                break;
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 获取宽-测量规则的模式
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // 获取高-测量规则的模式
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // 获取宽-测量规则的尺寸
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // 获取高-测量规则的尺寸
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // 内容数量长度
        int contentLength = getContentLength();
        // 获取单个字母的宽度尺寸
        Rect textRect = measureTextSize();
        // 计算LetterNavigation的宽-dp指定则为用户设置的大小
        float letterWidth = textRect.width() + mContentDiv * 2;
        // Height for n labels with glyph height h is h*n plus the spacing times (n+3); with 26
        // labels, h 30 and spacing 10 that is 780 + 290 = 1070 pixels before padding.
        float letterHeight = textRect.height() * contentLength + mContentDiv * (contentLength + 3);
        // 强制指定宽高
        if (MeasureSpec.AT_MOST == widthMode) {
            //wrap_content 使用padding+提示加宽度
            widthSize = (int) letterWidth + getPaddingLeft() + getPaddingRight() + mScaleContentWidth;
        } else if (MeasureSpec.EXACTLY == widthMode && widthSize < letterWidth) {
            // An exact width smaller than one cell is enlarged; under UNSPECIFIED the size from
            // super.onMeasure is kept.
            widthSize = (int) letterWidth + getPaddingLeft() + getPaddingRight();
        }
        // 计算Letter的高
        if (MeasureSpec.AT_MOST == heightMode) {
            //wrap_content 使用padding+提示加字体高度
            heightSize = (int) letterHeight + getPaddingTop() + getPaddingBottom();
        } else if (MeasureSpec.EXACTLY == heightMode && heightSize < letterHeight) {
            heightSize = (int) letterHeight + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    /**
     * @see #setNavigationContent(String)
     * @see #setNavigationContent(String, String)
     */
    private void initDefaultData() {
        // Default labels, used until setNavigationContent is called with a non-empty string.
        mNavigationContent = new String[]{
                "A", "B", "C", "D", "E",
                "F", "G", "H", "I", "J",
                "K", "L", "M", "N", "O",
                "P", "Q", "R", "S", "T",
                "U", "V", "W", "X", "Y",
                "Z"};
        // 默认高度 距离装文字的距离
        mContentDiv = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
        // 默认字体大小 为14SP
        mContentTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        // 默认字体颜色
        mContentTextColor = Color.parseColor("#333333");
        // 默认点击后字体颜色
        mDownContentTextColor = Color.WHITE;
        // 默认点击后背景
        mBackgroundColor = Color.parseColor("#d7d7d7");
        // 默认背景倒角
        mBackGroundAngle = 0;
        // 默认前景画笔
        mTextPaint = new TextPaint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(mContentTextSize);
        mTextPaint.setColor(mContentTextColor);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // 默认选中画笔
        mSelectedTextPaint = new TextPaint();
        mSelectedTextPaint.setAntiAlias(true);
        mSelectedTextPaint.setTextSize(mContentTextSize);
        mSelectedTextPaint.setColor(Color.WHITE);
        mSelectedTextPaint.setTextAlign(Paint.Align.CENTER);
        // 默认中心提示文字画笔
        mSelectedScaleContentTextPaint = new TextPaint();
        mSelectedScaleContentTextPaint.setAntiAlias(true);
        mSelectedScaleContentTextPaint.setTextSize(DensityUtil.sp2px(getContext(), 25));
        mSelectedScaleContentTextPaint.setColor(Color.WHITE);
        mSelectedScaleContentTextPaint.setTextAlign(Paint.Align.CENTER);
        // 默认背景颜色画笔
        mPaintBackgrount = new Paint();
        mPaintBackgrount.setAntiAlias(true);
        mPaintBackgrount.setStyle(Paint.Style.FILL);
        // 默认选中字母背景颜色画笔
        mPaintSelectedBackground = new Paint();
        mPaintSelectedBackground.setAntiAlias(true);
        mPaintSelectedBackground.setStyle(Paint.Style.FILL);
        // Highlight and bubble colors come only from resources; no attribute overrides them.
        mPaintSelectedBackground.setColor(getContext().getResources().getColor(R.color.color_86754d));
        // 默认中心提示文字背景颜色画笔
        mPaintScaleContentSelectedBackground = new Paint();
        mPaintScaleContentSelectedBackground.setAntiAlias(true);
        mPaintScaleContentSelectedBackground.setStyle(Paint.Style.FILL);
        mPaintScaleContentSelectedBackground.setColor(getContext().getResources().getColor(R.color.color_cccccc));
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // The numeric indexes are positions in the CustomLetterNavigationView styleable array, and
        // each read falls back to the value set in initDefaultData.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomLetterNavigationView);
        // 字体颜色
        mContentTextColor = typedArray.getColor(3, mContentTextColor);
        // 背景颜色
        mBackgroundColor = typedArray.getColor(1, mBackgroundColor);
        // 下拉文字字体颜色
        mDownContentTextColor = typedArray.getColor(4, mDownContentTextColor);
        // 默认字体大小 为14SP
        mContentTextSize = typedArray.getDimension(5, mContentTextSize);
        // Both label paints were created with the default size, so an attribute size has to be
        // pushed into them; the 25sp bubble paint is left unchanged.
        mTextPaint.setTextSize(mContentTextSize);
        mSelectedTextPaint.setTextSize(mContentTextSize);
        // 默认高度 距离装文字的距离
        mContentDiv = typedArray.getFloat(2, mContentDiv);
        // 背景角度
        mBackGroundAngle = typedArray.getInt(0, mBackGroundAngle);
        typedArray.recycle();
        // Set here rather than from an attribute, so every constructor path ends with the same
        // bubble width.
        mScaleContentWidth = DensityUtil.dip2px(context, 74);
    }

    /**
     * A null label array counts as zero rows.
     */
    private int getContentLength() {
        if (mNavigationContent != null) {
            return mNavigationContent.length;
        } else {
            return 0;
        }
    }

    /**
     * @see #measureTextSize()
     */
    private void scrollCount(float y) {
        Rect rect = measureTextSize();
        // Row index from the touch y with the same row pitch that onDraw uses. Example: height
        // 600, mContentDiv 10, no padding and 26 letters give a pitch of about 22.3px, so y 100
        // maps to 4. The cast truncates toward zero, so a y slightly above the first row still maps to 0.
        float textHeightDiv = (getHeight() - mContentDiv * 2 - getPaddingTop() - getPaddingBottom()) / getContentLength();
        // The touch y, measured from the top padding, is divided by the pitch that onDraw uses.
        int index = (int) ((y - getPaddingTop()) / textHeightDiv);
        // Touches above the first row or below the last are ignored, leaving the previous letter
        // selected and sending no callback.
        if (index < 0 || index >= getContentLength()) {
            return;
        }
        String nowLetter = mNavigationContent[index];
        // onScroll fires only when the row changes, so dragging within one row produces a single
        // callback.
        if (!mCurrentLetter.equals(nowLetter)) {
            mCurrentLetter = nowLetter;
            if (mOnNavigationScrollerListener != null) {
                mOnNavigationScrollerListener.onScroll(mCurrentLetter, index);
            }
        }
    }

    /**
     * Bounds of one fixed wide glyph in the label paint, used as the cell size for every label
     * when measuring and positioning; returns an empty rect if the paint is null.
     */
    public Rect measureTextSize() {
        Rect rect = new Rect();
        if (mTextPaint != null) {
            mTextPaint.getTextBounds("田", 0, 1, rect);
        }
        return rect;
    }

    public void setOnNavigationScrollerListener(OnNavigationScrollerListener onNavigationScrollerListener) {
        mOnNavigationScrollerListener = onNavigationScrollerListener;
    }

    public boolean isContentEmpty() {
        return !(mNavigationContent != null && mNavigationContent.length > 0);
    }

    /**
     * Keeps the current highlighted letter while replacing the labels.
     */
    public void setNavigationContent(String navigationContent) {
        setNavigationContent(navigationContent, mCurrentLetter);
    }

    /**
     * Each UTF-16 char becomes its own label; a null or empty string keeps the old labels, though
     * the current letter is still replaced and a layout is still requested.
     */
    public void setNavigationContent(String navigationContent, String aCurrentLetter) {
        mCurrentLetter = aCurrentLetter;
        if (!StringUtils.isEmpty(navigationContent)) {
            int size = navigationContent.length();
            mNavigationContent = null;
            mNavigationContent = new String[size];
            for (int i = 0; i < navigationContent.length(); i++) {
                mNavigationContent[i] = String.valueOf(navigationContent.charAt(i));
            }
        }
        // requestLayout is used because the label count changes the height onMeasure computes.
        requestLayout();
    }

    public void setCurrentLetter(String aCurrentLetter) {
        mCurrentLetter = aCurrentLetter;
        // Changes only the highlight; no listener callback is sent, unlike a touch selection.
        invalidate();
    }

    /**
     * Callbacks for touch gestures: press, change of selected label with its index, and release or
     * cancel.
     */
    public interface OnNavigationScrollerListener {
        void onDown();

        void onScroll(String letter, int position);

        void onUp();
    }
}
