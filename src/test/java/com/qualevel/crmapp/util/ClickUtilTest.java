package com.qualevel.crmapp.util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ClickUtilTest {

    /**
     * ClickUtil reads the wall clock, so the window here is short and real time passes.
     */
    @Test
    public void repeatInsideWindowIsIgnoredUntilItPasses() throws InterruptedException {
        Thread.sleep(300);
        assertFalse(ClickUtil.isFastDoubleClick(200));
        Thread.sleep(100);
        assertTrue(ClickUtil.isFastDoubleClick(200));
        // Measured from the accepted click, not from the ignored one.
        Thread.sleep(150);
        assertFalse(ClickUtil.isFastDoubleClick(200));
    }
}
