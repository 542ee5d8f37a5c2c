/*
 * Renders a string as a QR bitmap and shows it in this image view. QRCodeUtil does the encoding;
 * this view only fixes the size of the bitmap it asks for.
 */
package com.qualevel.crmapp.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.qualevel.crmapp.util.QRCodeUtil;

/**
 * Shows a ticket's code as a QR code, for staff to scan.
 */
public class CodeImageView extends AppCompatImageView {

    /**
     * Width and height in pixels of the requested bitmap, so the code always comes out square.
     */
    private static final int SIZE = 500;

    public CodeImageView(Context context) {
        super(context);
    }

    public CodeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCode(String content) {
        setImageBitmap(QRCodeUtil.encodeAsBitmap(content, SIZE, SIZE, 1));
    }
}
