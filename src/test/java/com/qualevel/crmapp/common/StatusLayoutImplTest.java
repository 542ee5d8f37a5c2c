/*
 * Exercises the status wrapper that swaps a content view for loading, empty, error and no-business
 * views inside one frame. setUp builds it around a title bar layout, finds the frame as the root's
 * last child and the content as the frame's first child. The retry listener records which view was
 * clicked and the flag passed with it. shown() asserts that at most one state is visible, and each
 * test drives the wrapper and checks shown().
 */
package com.qualevel.crmapp.common;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.common.statusLayout.OnRetryListener;
import com.qualevel.crmapp.common.statusLayout.StatusLayoutImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class StatusLayoutImplTest {

    private StatusLayoutImpl statusLayout;
    private ViewGroup frame;
    private View content;
    private View retried;
    private int retryFlag;

    @Before
    public void setUp() {
        statusLayout = new StatusLayoutImpl(RuntimeEnvironment.getApplication(), R.layout.include_titlebar_normal,
                new OnRetryListener() {
                    @Override
                    public void onRetry(View v, int flag) {
                        retried = v;
                        retryFlag = flag;
                    }
                });
        // The state frame is taken as the root's last child so the lookup still works when a top
        // bar sits before it.
        ViewGroup root = (ViewGroup) statusLayout.getStatusContenView();
        frame = (ViewGroup) root.getChildAt(root.getChildCount() - 1);
        content = frame.getChildAt(0);
        assertNotNull(content.findViewById(R.id.textViewTitle));
    }

    /** The one child of the state frame that is visible. */
    private View shown() {
        View visible = null;
        for (int i = 0; i < frame.getChildCount(); i++) {
            if (frame.getChildAt(i).getVisibility() == View.VISIBLE) {
                assertEquals("only one state may show", null, visible);
                visible = frame.getChildAt(i);
            }
        }
        return visible;
    }

    /**
     * Content starts visible; each show call must hide the previous state, and showContent must
     * hide all three others again.
     */
    @Test
    public void showsOneStateAtATime() {
        assertSame(content, shown());

        statusLayout.showLoading();
        View loading = shown();
        assertEquals(View.GONE, content.getVisibility());

        statusLayout.showEmpty();
        View empty = shown();
        statusLayout.showError();
        View error = shown();
        assertNotNull(error.findViewById(R.id.btn_status_retry));

        statusLayout.showContent();
        assertSame(content, shown());
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(View.GONE, error.getVisibility());
    }

    @Test
    public void errorRetryCallsTheListener() {
        statusLayout.showError();
        View retry = shown().findViewById(R.id.btn_status_retry);
        retry.performClick();
        assertSame(retry, retried);
        // The flag passed to the listener is the id of the clicked retry button.
        assertEquals(R.id.btn_status_retry, retryFlag);
    }

    @Test
    public void emptyViewRetriesWhenTapped() {
        statusLayout.showEmpty();
        View empty = shown();
        empty.performClick();
        // The empty view as a whole is clickable and reports itself as the retried view.
        assertSame(empty, retried);
    }

    @Test
    public void noneBizOffersTheCentreThatHasTheBusiness() {
        statusLayout.showNoneBiz(12L, "国贸中心");
        TextView name = (TextView) shown().findViewById(R.id.tv_name);
        assertEquals("国贸中心", name.getText().toString());
        name.performClick();
        assertEquals(R.id.tv_name, retryFlag);
        // The centre id given to showNoneBiz travels as the tag of the clicked view, and the flag
        // is the name view's id.
        assertEquals("12", String.valueOf(retried.getTag()));
    }

    @Test
    public void hiddenStatusKeepsTheContentDuringARefresh() {
        // With the status layer turned off, loading and error calls leave the content showing, so
        // a refresh does not blank a loaded page.
        statusLayout.setShowStatusLayout(false);
        statusLayout.showLoading();
        statusLayout.showError();
        assertSame(content, shown());
    }

    @Test
    public void topBarStandsAboveTheStates() {
        // This constructor takes the content layout and a top bar layout, with no listener; the
        // root then holds the bar first and the state frame second.
        StatusLayoutImpl withBar = new StatusLayoutImpl(RuntimeEnvironment.getApplication(), R.layout.view_status_nonebiz,
                R.layout.include_titlebar_normal, null, false);
        ViewGroup root = (ViewGroup) withBar.getStatusContenView();
        assertEquals(2, root.getChildCount());
        assertNotNull(root.getChildAt(0).findViewById(R.id.ibBack));
        withBar.showLoading();
        assertEquals(View.VISIBLE, root.getChildAt(0).getVisibility());
    }
}
