package com.qualevel.crmapp.tim.utils;

import android.icu.text.Transliterator;
import android.os.Build;

/**
 * Chinese to pinyin, as far as the area lists need it: the first letter of a name ("北京" gives
 * "b", "Hong Kong" gives "h"). Han characters go through ICU's Han-Latin transliterator (API 24
 * and up); a name that yields no latin letter gives "#".
 */
public class Cn2Spell {

    private static Transliterator hanToLatin;

    public static String getPinYinFirstLetter(String text) {
        if (text == null || text.isEmpty()) {
            return "#";
        }
        char first = text.charAt(0);
        if ((first >= 'a' && first <= 'z') || (first >= 'A' && first <= 'Z')) {
            return String.valueOf(first).toLowerCase();
        }
        if (Build.VERSION.SDK_INT < 24) {
            return "#";
        }
        if (hanToLatin == null) {
            hanToLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        String latin = hanToLatin.transliterate(String.valueOf(first)).trim();
        if (latin.isEmpty() || !Character.isLetter(latin.charAt(0))) {
            return "#";
        }
        return String.valueOf(latin.charAt(0)).toLowerCase();
    }
}
