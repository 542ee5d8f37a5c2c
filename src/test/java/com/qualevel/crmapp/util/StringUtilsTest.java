/*
 * Checks StringUtils formatting and validation: money strings with grouping and two decimals, text
 * cut to a display width with a suffix, the buyer form checks on name, ID number, phone, email and
 * address characters, and reading a print code from two URL shapes.
 */
package com.qualevel.crmapp.util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {

    @Test
    public void moneyKeepsTwoDecimalsUnlessWhole() {
        // 1234.5 keeps its trailing zero as 1,234.50, and the string "1234" is padded to 1,234.00.
        assertEquals("1,234.50", StringUtils.formatMoneyKeep0(1234.5));
        assertEquals("1,234.00", StringUtils.formatMoneyKeep0("1234"));
        // formatMoney drops .00 from a whole amount, and 0.125 rounds up to 0.13.
        assertEquals("1,234", StringUtils.formatMoney(1234.0));
        assertEquals("0.13", StringUtils.formatMoney(0.125));
    }

    @Test
    public void longTextIsCutByDisplayWidth() {
        // The 12 is a display width. Twelve Latin letters fill it, and six Chinese characters also
        // fill it, so each counts as two. The suffix is added only when text is actually cut.
        assertEquals("ABCDEFGHIJKL...", StringUtils.getSubStringOfChineseOrEng("ABCDEFGHIJKLMN", 12, "..."));
        assertEquals("北京国贸中心...", StringUtils.getSubStringOfChineseOrEng("北京国贸中心三期", 12, "..."));
        assertEquals("北京国贸中心", StringUtils.getSubStringOfChineseOrEng("北京国贸中心", 12, "..."));
    }

    @Test
    public void buyerFormChecks() {
        assertTrue(StringUtils.isLegalName("张三"));
        assertTrue(StringUtils.isLegalName("John Smith"));
        assertFalse(StringUtils.isLegalName("张三1"));
        // Eighteen characters ending in X pass; sixteen digits fail.
        assertTrue(StringUtils.isLegalIdentify("11010119900307123X"));
        assertFalse(StringUtils.isLegalIdentify("1101011990030712"));
        assertTrue(StringUtils.isPhone("13800138000"));
        // A number starting with 13 passes and one starting with 12 fails.
        assertFalse(StringUtils.isPhone("12800138000"));
        assertTrue(StringUtils.isEmail("a.b@example.com"));
        assertFalse(StringUtils.isEmail("a.b@example"));
        // The hyphen alone makes this address fail.
        assertFalse(StringUtils.isNumberAndLetterAndChinese("深圳市南山区-1栋"));
    }

    @Test
    public void printCodeIsLastSegmentOrCodeParameter() {
        // The print code is the last path segment of this URL.
        assertEquals("AB12", StringUtils.unLockPrint("https://print.example/cloudprint/view/AB12"));
        // In this URL the code comes from the code query parameter.
        assertEquals("CD34", StringUtils.unLockPrint("https://app.crm.example/hp/unlock?code=CD34"));
    }
}
