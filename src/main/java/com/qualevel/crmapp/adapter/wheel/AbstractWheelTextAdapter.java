package com.qualevel.crmapp.adapter.wheel;

import android.content.Context;

/**
 * The items of a WheelView as texts. The wheel shows each item's text followed by the label, in
 * the text size (sp) and with the padding (px, above and below each row) set here.
 */
public abstract class AbstractWheelTextAdapter {

    private static final int DEFAULT_TEXT_SIZE = 18;
    private static final int DEFAULT_PADDING = 10;

    private String label;
    private int textSize = DEFAULT_TEXT_SIZE;
    private int paddingTop;
    private int paddingBottom;

    protected AbstractWheelTextAdapter(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        paddingTop = paddingBottom = (int) (DEFAULT_PADDING * density);
    }

    public abstract int getItemsCount();

    /**
     * The item's value as text, without the label.
     */
    public abstract String getItemText(int index);

    /**
     * What the wheel shows for the item: its text and the label.
     */
    public String getDisplayText(int index) {
        return label == null ? getItemText(index) : getItemText(index) + label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public int getTextSize() {
        return textSize;
    }

    /**
     * Only the top and bottom padding count: rows are centred across the wheel.
     */
    public void setPadding(int left, int top, int right, int bottom) {
        this.paddingTop = top;
        this.paddingBottom = bottom;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }
}
