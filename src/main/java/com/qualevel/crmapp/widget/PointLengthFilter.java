package com.qualevel.crmapp.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Limits an amount field to 14 integer digits and 2 decimal digits, judged against the text
 * already in the field.
 */
public class PointLengthFilter implements InputFilter {
    private static final int DECIMAL_DIGITS = 2;
    private static final int DECIMAL_INTEGER = 14;

    @Override
    public CharSequence filter(CharSequence charSequence, int start, int end, Spanned dest, int dstart, int dend) {
        //inputed CharSequence: charSequence

        if ("".equals(charSequence.toString())) {//inputed ''
            // Empty input, as on deletion, passes through unchanged.
            return null;
        }

        String dText = dest.toString();
        String[] splitArray = dText.split("\\.");
        // A trailing '.' is dropped by split, so "12." is still checked here as integer-only.
        if (splitArray.length == 1) {//before existed no '.'
            String integerPart = splitArray[0];
            // Rejects a further 0 when the existing integer is zero and has no point, so "00"
            // cannot be typed.
            if (!(integerPart.isEmpty()) && // before existed integer is not null
                    (Long.parseLong(integerPart) == 0) && // before existed integer is 0
                    ("0".equals(charSequence.toString())) && // inputed is 0
                    !(dText.contains(".")) // and before existed no '.'
                    ) {
                return "";
            }
            // With 14 digits present, every inserted character is cut from the end of the input.
            int leftValidLength = integerPart.length() + (end - start) - DECIMAL_INTEGER;
            if (leftValidLength > 0) {
                return charSequence.subSequence(start, end - leftValidLength);
            }
        } else if (splitArray.length > 1) {//before existed '.'
            // With "12.3" present, pasting "567" after the point gives 1 + 3 - 2 = 2, and "67" is cut.
            int leftValidDecimalLength = splitArray[1].length() + (end - start) - DECIMAL_DIGITS;
            if (leftValidDecimalLength > 0 && dstart > dText.indexOf('.')) {
                return charSequence.subSequence(start, end - leftValidDecimalLength);
            }
        }
        // Null keeps the input as typed.
        return null;
    }
}
