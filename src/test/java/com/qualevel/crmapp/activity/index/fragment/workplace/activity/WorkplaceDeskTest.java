/*
 * Drives desk booking end to end in Robolectric against the backend. openDesks loads the user's
 * in-use cities, starts WPWorkActivity with them and waits for today's desk list. bookableDesk
 * then steps along the date strip to a day whose row shows its booking button, clicks it and
 * starts WPWorkAppointmentActivity from the intent that click produced. pick turns that screen's
 * date wheels. Each test submits or confirms a date, then checks the next started activity or the
 * latest alert dialog, relying on the base setup having stored the centre list and atlas id in
 * GlobalParams.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.mine.MyBookListActivity;
import com.qualevel.crmapp.activity.index.fragment.mine.activity.BookWPWorkActivity;
import com.qualevel.crmapp.bean.LocationBean;
import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Desk booking and my bookings against the stand-in backend, as 王芳 who holds two
 * desk cards in Shanghai and a used-up one in Beijing.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkplaceDeskTest extends WorkplaceTestBase {

    @Test
    public void aBookedDeskShowsUnderMyBookings() {
        WPWorkAppointmentActivity appointment = openBookableDesk(0);
        // The desk name is captured before submitting so the detail screen and the bookings list
        // can later be matched against it.
        String desk = appointment.tvName.getText().toString();
        // Submitting waits until tvVipType has text; the card-less test below shows it stays empty
        // when no card applies.
        idleUntil(() -> appointment.tvVipType.getText().length() > 0);

        appointment.findViewById(R.id.tv_submit).performClick();

        // The submit answers asynchronously, so nextStarted waits for the feedback screen; its
        // intent carries the bookId compared at the end of the test.
        Intent feedback = nextStarted(appointment);
        assertEquals(WPWorkAppointmentFeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        WPWorkAppointmentFeedbackActivity done = start(Robolectric.buildActivity(WPWorkAppointmentFeedbackActivity.class, feedback));
        done.btnOk.performClick();
        // Confirming the feedback opens BookWPWorkActivity, whose name and appointment date must
        // equal what was booked.
        BookWPWorkActivity detail = start(Robolectric.buildActivity(BookWPWorkActivity.class, next(done)));
        idleUntil(() -> desk.equals(((TextView) detail.findViewById(R.id.tv_name)).getText().toString()));
        assertEquals(appointment.tvAppointmentDate.getText().toString(),
                ((TextView) detail.findViewById(R.id.tv_appointment_date)).getText().toString());

        MyBookListActivity bookings = openFromMineTab(MyBookListActivity.class, R.string.s91);
        idleUntil(() -> findText(bookings.findViewById(R.id.viewpager), desk) != null);
        // The bookings pager's first fragment holds the list; the defaults 0 and -1 differ, so a
        // missing bookId on either intent fails instead of matching.
        row((RecyclerView) bookings.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView), desk).performClick();
        assertEquals(feedback.getLongExtra("bookId", 0), next(bookings).getLongExtra("bookId", -1));
    }

    @Test
    public void theSameSeatTwiceGivesTips3() {
        WPWorkAppointmentActivity first = openBookableDesk(1);
        idleUntil(() -> first.tvVipType.getText().length() > 0);
        first.findViewById(R.id.tv_submit).performClick();
        // The first booking must go through before the same seat is tried again.
        assertNotNull(nextStarted(first));
        // Built from the first screen's intent, the second screen targets the same desk and date.
        WPWorkAppointmentActivity second = start(Robolectric.buildActivity(WPWorkAppointmentActivity.class, first.getIntent()));
        idleUntil(() -> second.tvVipType.getText().length() > 0);

        second.findViewById(R.id.tv_submit).performClick();

        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(ctx.getString(R.string.tips_3), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The refused booking must not start any screen.
        assertNull(next(second));
    }

    @Test
    public void aHolidayGivesTips1() {
        WPWorkAppointmentActivity appointment = openBookableDesk(0);
        String chosen = appointment.tvAppointmentDate.getText().toString();
        Calendar saturday = Calendar.getInstance();
        // Adds a day before each check, so the result is 1 to 7 days ahead and inside the picker's
        // range: on a Wednesday it is 3 days ahead, and on a Saturday it is the next Saturday, 7
        // days ahead.
        do {
            saturday.add(Calendar.DAY_OF_MONTH, 1);
        } while (saturday.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY);
        appointment.findViewById(R.id.ll_appointment_date).performClick();
        idle();
        pick(appointment, saturday);

        // The confirm button belongs to the date dialog, so it is reached through the wheel's root
        // view rather than the activity layout.
        appointment.yearMonth.getRootView().findViewById(R.id.set).performClick();

        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(ctx.getString(R.string.tips_1), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // A refused date leaves the previously shown date in place.
        assertEquals(chosen, appointment.tvAppointmentDate.getText().toString());
    }

    /**
     * The app reads the time of day in its workplace screens; their clock (Robolectric's) is set to
     * 14:00 today.
     */
    @Test
    @Config(instrumentedPackages = "com.qualevel.crmapp.activity.index.fragment.workplace")
    public void todayAfterNoonCannotBeBooked() {
        Calendar twoPm = Calendar.getInstance();
        twoPm.set(Calendar.HOUR_OF_DAY, 14);
        // Calendar.getInstance keeps the current minutes and seconds, so the clock moves to
        // 14:mm:ss today; at 09:30:15 it advances by 4.5 hours to 14:30:15.
        ShadowSystemClock.advanceBy(Duration.ofMillis(twoPm.getTimeInMillis() - ShadowSystem.currentTimeMillis()));
        WPWorkActivity work = openDesks();
        // At that hour today's first row hides its booking button.
        assertEquals(View.GONE, bookButton(listOf(work), 0).getVisibility());
        // bookableDesk still reaches a later bookable day; today is then picked on the wheels and
        // must be refused with tips_2.
        WPWorkAppointmentActivity appointment = bookableDesk(work, 0);
        appointment.findViewById(R.id.ll_appointment_date).performClick();
        idle();
        pick(appointment, Calendar.getInstance());

        appointment.yearMonth.getRootView().findViewById(R.id.set).performClick();

        // No wait is needed before reading the dialog, so the refusal is expected to show during
        // the click itself.
        assertEquals(ctx.getString(R.string.tips_2), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void withoutAUsableCardTheSubmitDoesNothing() {
        // Overrides the atlas id that the base setup set, before any screen opens.
        GlobalParams.getInstance().setAtlasId(201);
        WPWorkAppointmentActivity appointment = openBookableDesk(0);
        // settle lets the card lookup finish, so the empty tvVipType checked below is its final
        // state.
        settle();

        appointment.findViewById(R.id.tv_submit).performClick();

        idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(next(appointment));
        assertEquals("", appointment.tvVipType.getText().toString());
    }

    // ---- the way there ----

    /** Turns the date picker's wheels to day (within its 30 days from today). */
    private static void pick(WPWorkAppointmentActivity appointment, Calendar day) {
        Calendar today = Calendar.getInstance();
        // Month offset counted across years, e.g. from December to January: 1*12 + 0 - 11 = 1.
        int month = (day.get(Calendar.YEAR) - today.get(Calendar.YEAR)) * 12 + day.get(Calendar.MONTH) - today.get(Calendar.MONTH);
        appointment.yearMonth.setCurrentItem(month);
        // The first month's wheel starts at today, so the index there is the day difference; later
        // months start at the 1st. If today is the 2nd, the 20th of this month is index 18, and
        // the 3rd of next month is month 1, index 2.
        appointment.day.setCurrentItem(month == 0 ? day.get(Calendar.DAY_OF_MONTH) - today.get(Calendar.DAY_OF_MONTH)
                : day.get(Calendar.DAY_OF_MONTH) - 1);
    }

    private WPWorkAppointmentActivity openBookableDesk(int row) {
        return bookableDesk(openDesks(), row);
    }

    /**
     * As the desk icon does: the cities of the user's desk cards open WPWorkActivity, on the city of
     * the current centre, listing today's desks.
     */
    private WPWorkActivity openDesks() {
        final List<LocationBean> cities = new ArrayList<>();
        // The callback fills these final holders, which the main-looper wait below reads.
        final boolean[] loaded = {false};
        BizDataRequest.getWPInUseCities(ctx, false, new BizDataRequest.OnResponseWPInUseCities() {
            @Override
            public void onSuccess(List<LocationBean> list) {
                cities.addAll(list);
                loaded[0] = true;
            }

            @Override
            public void onError(DcnException e) {
                // A backend error fails the test at once instead of leaving idleUntil waiting.
                throw new AssertionError(e.getDescription());
            }
        });
        idleUntil(() -> loaded[0]);
        WPWorkActivity work = start(Robolectric.buildActivity(WPWorkActivity.class,
                new Intent(ctx, WPWorkActivity.class).putParcelableArrayListExtra("cities", new ArrayList<>(cities))));
        WPWorkListFragment list = listOf(work);
        idleUntil(() -> list.adapter.getList() != null && !list.adapter.getList().isEmpty());
        // One more idle runs whatever the list posted after its data arrived, before callers look
        // up its view holders.
        idle();
        return work;
    }

    /** The first day from tomorrow whose desks can be booked, and the desk of that row. */
    private WPWorkAppointmentActivity bookableDesk(WPWorkActivity work, int row) {
        WPWorkListFragment list = listOf(work);
        // The date strip is the first child of dateScheduleView; the loop below starts at position
        // 1, tomorrow.
        RecyclerView days = (RecyclerView) list.dateScheduleView.getChildAt(0);
        // The day == 1 test makes the body run for tomorrow before the button is checked; later
        // days are tried only while the row's button stays hidden.
        for (int day = 1; day == 1 || bookButton(list, row).getVisibility() != View.VISIBLE; day++) {
            // Scrolling first lays out that day's item, so its view holder can be found for the
            // click.
            days.scrollToPosition(day);
            idle();
            days.findViewHolderForAdapterPosition(day).itemView.performClick();
            // Each day reloads the list, so the wait lasts until rows are present again.
            idleUntil(() -> !list.adapter.getList().isEmpty());
            idle();
        }
        bookButton(list, row).performClick();
        // The booking button's click starts the appointment screen, and that intent is replayed
        // here.
        return start(Robolectric.buildActivity(WPWorkAppointmentActivity.class, next(work)));
    }

    private static WPWorkListFragment listOf(WPWorkActivity work) {
        return (WPWorkListFragment) work.getSupportFragmentManager().findFragmentByTag("WPWorkListFragment");
    }

    private static View bookButton(WPWorkListFragment list, int row) {
        // The row must already be laid out, or no view holder is returned for it.
        return list.recyclerView.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.cardview_appointment);
    }
}
