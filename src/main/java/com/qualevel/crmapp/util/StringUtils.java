package com.qualevel.crmapp.util;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.qualevel.crmapp.model.PrintJson;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.regex.Pattern;

/**
 * Text helpers: emptiness, number and money formatting, input checks and the cloud-print QR texts.
 */
public class StringUtils {

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
    /**
     * Chinese or Latin letters; words may be joined by one space, "." or "·" ("张三", "John Smith").
     */
    private static final Pattern NAME = Pattern.compile("^[\\u4e00-\\u9fa5A-Za-z]+([·. ][\\u4e00-\\u9fa5A-Za-z]+)*$");
    /**
     * Mainland identity card number: 15 digits, or 17 digits and a digit or X.
     */
    private static final Pattern IDENTITY = Pattern.compile("^(\\d{15}|\\d{17}[\\dXx])$");
    /**
     * Taxpayer id: 15, 17, 18 or 20 letters and digits (old tax numbers and the unified credit code).
     */
    private static final Pattern TAXPAYER_ID = Pattern.compile("^([A-Za-z0-9]{15}|[A-Za-z0-9]{17,18}|[A-Za-z0-9]{20})$");
    private static final Pattern NUMBER_LETTER = Pattern.compile("^[A-Za-z0-9]+$");
    private static final Pattern NUMBER_LETTER_CHINESE = Pattern.compile("^[A-Za-z0-9\\u4e00-\\u9fa5]+$");

    private StringUtils() {
    }

    /**
     * True for null and "".
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     * Formats with a DecimalFormat pattern, e.g. 1234567 with "###,###,###" gives "1,234,567".
     */
    public static String format(double value, String pattern) {
        return new DecimalFormat(pattern).format(value);
    }

    /**
     * Two decimals, half up, thousands grouped: 1234.5 gives "1,234.50".
     */
    public static String formatMoneyKeep0(double money) {
        return new DecimalFormat("#,##0.00").format(BigDecimal.valueOf(money).setScale(2, RoundingMode.HALF_UP));
    }

    /**
     * Null or unparseable text counts as 0.
     */
    public static String formatMoneyKeep0(String money) {
        return formatMoneyKeep0(toDouble(money));
    }

    /**
     * Like formatMoneyKeep0 but a whole amount drops its decimals: 1234 gives "1,234", 1234.5
     * gives "1,234.50".
     */
    public static String formatMoney(double money) {
        return replace0(formatMoneyKeep0(money));
    }

    public static String formatMoney(String money) {
        return formatMoney(toDouble(money));
    }

    /**
     * Drops a trailing ".00" or ".0": "1,200.00" gives "1,200", "12.50" stays.
     */
    public static String replace0(String str) {
        if (str == null) {
            return "";
        }
        if (str.endsWith(".00")) {
            return str.substring(0, str.length() - 3);
        }
        if (str.endsWith(".0")) {
            return str.substring(0, str.length() - 2);
        }
        return str;
    }

    /**
     * Null or unparseable text gives 0.
     */
    public static long toLong(String str) {
        try {
            return Long.parseLong(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    private static double toDouble(String str) {
        try {
            return Double.parseDouble(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Counts above 999 show as "999+".
     */
    public static String numberCheck(int count) {
        return count > 999 ? "999+" : String.valueOf(count);
    }

    /**
     * Shortens text to a display width of maxWidth, where a Chinese (non-ASCII) character counts
     * 2 and an ASCII character 1, and appends suffix when something was cut. For example
     * ("ABCDEFGHIJKLMN", 12, "...") gives "ABCDEFGHIJKL...".
     */
    public static String getSubStringOfChineseOrEng(String str, int maxWidth, String suffix) {
        if (str == null) {
            return "";
        }
        int width = 0;
        for (int i = 0; i < str.length(); i++) {
            width += str.charAt(i) < 128 ? 1 : 2;
            if (width > maxWidth) {
                return str.substring(0, i) + suffix;
            }
        }
        return str;
    }

    public static boolean isPhone(String str) {
        return str != null && PHONE.matcher(str).matches();
    }

    public static boolean isEmail(String str) {
        return str != null && EMAIL.matcher(str).matches();
    }

    public static boolean isLegalName(String str) {
        return str != null && NAME.matcher(str).matches();
    }

    public static boolean isLegalIdentify(String str) {
        return str != null && IDENTITY.matcher(str).matches();
    }

    public static boolean isLegalTaxpayerId(String str) {
        return str != null && TAXPAYER_ID.matcher(str).matches();
    }

    public static boolean isNumberAndLetter(String str) {
        return str != null && NUMBER_LETTER.matcher(str).matches();
    }

    public static boolean isNumberAndLetterAndChinese(String str) {
        return str != null && NUMBER_LETTER_CHINESE.matcher(str).matches();
    }

    /**
     * The printer code of a scanned cloud-print text: its "code" query parameter, else its last
     * path segment ("https://h/cloudprint/view/AB12" and "https://h/hp/unlock?code=AB12" both
     * give "AB12").
     */
    public static String unLockPrint(String qrText) {
        Uri uri = Uri.parse(qrText);
        String code = uri.getQueryParameter("code");
        return isEmpty(code) ? uri.getLastPathSegment() : code;
    }

    /**
     * The login request of a scanned cloud-print login text: every query parameter by its name,
     * plus "code" as unLockPrint reads it, mapped onto PrintJson's fields of the same names.
     */
    public static PrintJson getLoginInfo(String qrText) {
        Uri uri = Uri.parse(qrText);
        JsonObject json = new JsonObject();
        for (String name : uri.getQueryParameterNames()) {
            json.addProperty(name, uri.getQueryParameter(name));
        }
        json.addProperty("code", unLockPrint(qrText));
        return new Gson().fromJson(json, PrintJson.class);
    }
}
