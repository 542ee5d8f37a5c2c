/*
 * Draws the drawable clipped to a rounded rectangle whose four corner radii can differ. The radii
 * come from layout attributes in obtainStyledAttrs or from setRadius, and onLayout stores the size
 * that onDraw uses for the outline path. On each draw, the drawable is rendered through the
 * current image matrix into a view-sized bitmap. The corner path is painted into a second
 * offscreen bitmap, and the image is composited into it with SRC_IN, so only pixels inside the
 * path reach the screen canvas.
 */
package com.qualevel.crmapp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.qualevel.crmapp.R;

/**
 * 圆角包括 完整圆 是圆角的变形
 */
public class RoundImageView extends AppCompatImageView {

    private static final int MODE_NONE = 0;
    private static final int MODE_CIRCLE = 1;   //画圆模式
    private static final int MODE_ROUND = 2;    //圆角正方形模式

    private Paint mPaint;

    private BitmapShader mBitmapShader;
    private Matrix mMatrix;

    private int radius;                                         // 圆角半径
    /**
     * This field initializer runs after the super constructor returns, so getResources() inside
     * dp2px is already usable here.
     */
    private int currRound = dp2px(10);
    /**
     * Marks a radius as "not set". Every corner is read with this default, and a corner still
     * equal to it afterwards falls back to the uniform radius.
     */
    private int defaultRadius = 0;
    private int currMode = MODE_NONE;                           // 当前的模式
    private int mBorderRadius = 200;

    private boolean isInit = true;

    /**
     * Per-corner radii in pixels. onDraw uses each one both as the straight-edge inset and as the
     * reach of the quadratic curve at that corner.
     */
    private int leftTopRadius, rightTopRadius, rightBottomRadius, leftBottomRadius;

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context) {
        super(context);
        initViews();
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        obtainStyledAttrs(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * 获得自定义属性
     *
     * @param context  上下文
     * @param attrs    属性值
     * @param defStyle 主题属性 defStyleAttr
     */
    private void obtainStyledAttrs(Context context, AttributeSet attrs, int defStyle) {
        // Values are fetched by index into the RoundImageView styleable array, so each index must
        // match the attribute order there.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.RoundImageView);
        // 统一半径
        radius = typedArray.getDimensionPixelOffset(2, defaultRadius);
        // 左上
        leftTopRadius = typedArray.getDimensionPixelOffset(1, defaultRadius);
        // 右上
        rightTopRadius = typedArray.getDimensionPixelOffset(4, defaultRadius);
        // 右下
        rightBottomRadius = typedArray.getDimensionPixelOffset(3, defaultRadius);
        // 左下
        leftBottomRadius = typedArray.getDimensionPixelOffset(0, defaultRadius);
        // A corner left at 0 takes the uniform radius, whether it was unset or explicitly 0. For
        // example, radius 8px with only the top-left set to 4px gives top-left 4, top-right 8,
        // bottom-right 8 and bottom-left 8.
        if (defaultRadius == leftTopRadius) leftTopRadius = radius;
        if (defaultRadius == rightTopRadius) rightTopRadius = radius;
        if (defaultRadius == rightBottomRadius)rightBottomRadius = radius;
        if (defaultRadius == leftBottomRadius) leftBottomRadius = radius;
        typedArray.recycle();
    }

    public void setRadius(int i) {
        // The argument is in dp and is converted once. All four corners are overwritten, replacing
        // per-corner XML values, and the new radii show on the next onDraw.
        radius = dp2px(i);
        rightTopRadius = leftTopRadius = rightBottomRadius = leftBottomRadius = radius;
    }

    /**
     * 必要的初始化
     */
    private void initViews() {
        mMatrix = new Matrix();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    }

    float width;
    float height;

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Cached for building the outline path in onDraw; the bitmaps there read
        // getWidth()/getHeight() directly.
        this.width = getWidth();
        this.height = getHeight();
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // In circle mode the default measurement is forced square on the smaller side, e.g.
        // 300x200 becomes 200x200.
        if (currMode == MODE_CIRCLE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // 强制让view的宽高为一样的
            int size = Math.min(getMeasuredHeight(), getMeasuredWidth());
            setMeasuredDimension(size, size);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int widths=getWidth();
        int height=getHeight();
        Rect rect = new Rect(0, 0, widths, height);
        RectF rectF = new RectF(0, 0, widths, height);
        // Reset clears the SRC_IN xfermode set during the previous draw. Without it, the path
        // would itself be drawn in SRC_IN onto an empty bitmap and leave nothing.
        mPaint.reset();
        //画个路径
        Path path = new Path();
        // i is the width the top and bottom edges need, and j is the height the sides need. For
        // example, corners top-left 10, top-right 5, bottom-right 15 and bottom-left 20 give i =
        // 20 + 15 = 35 and j = 10 + 20 = 30, so the outline is built only when width >= 35 and
        // height > 30.
        int i = Math.max(leftTopRadius, leftBottomRadius)+Math.max(rightTopRadius, rightBottomRadius);
        int j = Math.max(leftTopRadius, rightTopRadius)+Math.max(leftBottomRadius,rightBottomRadius);
        if (width >= i&&this.height > j) {
            // The outline runs clockwise, with each corner a quadratic curve controlled by the
            // rectangle corner, so a radius of 0 gives a sharp corner. When the size check fails
            // the path stays empty, and the SRC_IN step keeps no pixels.
            path.moveTo(leftTopRadius, 0);
            path.lineTo(width - rightTopRadius, 0);
            path.quadTo(width, 0, width, rightTopRadius);
            path.lineTo(width, this.height - rightBottomRadius);
            path.quadTo(width, this.height, width - rightBottomRadius, this.height);
            path.lineTo(leftBottomRadius, this.height);
            path.quadTo(0, this.height, 0, this.height - leftBottomRadius);
            path.lineTo(0, leftTopRadius);
            path.quadTo(0, 0, leftTopRadius, 0);
        }
        // The drawable is already rendered at view size through the image matrix, so both
        // rectangles below cover the full view and map pixel for pixel.
        Bitmap bitmap = drawable2Bitmap(getDrawable());
        if (bitmap == null)
            return;
        //先弄个和view一样大的bitmap
        Bitmap bitmap1 =  Bitmap.createBitmap(getWidth(),getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap1);
        // Turns on anti-aliasing and bitmap filtering for every draw on this canvas, smoothing the
        // curved mask edge.
        c.setDrawFilter(new PaintFlagsDrawFilter(0,
                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        //画上路径
        c.drawPath(path, mPaint);
        //把画布上铺上你要显示的内容，就可以了
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // SRC_IN keeps image pixels only where the path made the destination opaque, which clips
        // the image to the outline.
        c.drawBitmap(bitmap, rect, rectF, mPaint);
        canvas.drawBitmap(bitmap1, 0, 0, null);
    }

    /**
     * 把Drawable生成bitmap
     *
     * @param drawable 要生成bitmap的Drawable
     * @return 生成的Drawable
     */
    private Bitmap drawableToBitamp(Drawable drawable) {
        // A BitmapDrawable returns its own bitmap. Any other drawable is drawn into a new bitmap
        // at its intrinsic size, or at the view size when that size is 0 or negative.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bd = (BitmapDrawable) drawable;
            return bd.getBitmap();
        }
        // 获取drawable的长宽
        int w = drawable.getIntrinsicWidth() <= 0 ? getWidth() :
            drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight() <= 0 ? getHeight() :
            drawable.getIntrinsicHeight();
        // 获取图标不能直接getIntrinsicWidthi() 有些图片会是 -1
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // 把drawable内容画到画布中
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }


    /**
     * 按当前图片矩阵把Drawable画成与view一样大的bitmap
     */
    private Bitmap drawable2Bitmap(Drawable drawable) {
        // A null result makes onDraw return without drawing anything.
        if (drawable == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(),
            Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The image matrix carries the scale type's scaling and offset, so the drawable lands
        // where the ImageView itself would place it.
        Matrix iMatrix = getImageMatrix();
        if (iMatrix != null) {
            canvas.concat(iMatrix);
        }
        // 把drawable内容画到画布中
        drawable.draw(canvas);
        return bitmap;
    }

    private int dp2px(float dpVal) {

        // The cast truncates, e.g. 3 dp at density 1.5 gives 4.5, stored as 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, getResources()
            .getDisplayMetrics());
    }
}
