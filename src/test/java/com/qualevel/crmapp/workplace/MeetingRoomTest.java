/*
 * Books a meeting room end to end on WorkplaceTestBase. The path runs from the home tab's icon
 * through the room list, room detail, booking form, price table, added-value pick and pay screen.
 * After paying, it checks that the booked span shows on the room list, the calendar and under my
 * bookings. A second test checks two refusals: an end before the start, and a span that overlaps a
 * booking already made. Each screen is started from the intent the previous one sent. scanned,
 * open and pick wrap setting up the booking form and its time fields.
 */
package com.qualevel.crmapp.workplace;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.IndexActivity;
import com.qualevel.crmapp.activity.index.fragment.mine.MyBookListActivity;
import com.qualevel.crmapp.activity.index.fragment.mine.activity.BookWPMeetingActivity;
import com.qualevel.crmapp.activity.index.fragment.workplace.activity.WorkplaceTestBase;
import com.qualevel.crmapp.coffee.OrderConfirmActivity;
import com.qualevel.crmapp.model.MeetingRoomJson;
import com.qualevel.crmapp.util.DateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Meeting rooms against the stand-in backend, as 王芳: the rooms of 静安中心 from the home
 * tab's icon, a booking with the price table and an added value paid on the pay screen, then taken,
 * on my meetings' calendar and under my bookings; a taken span and an end before the start are
 * refused.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingRoomTest extends WorkplaceTestBase {

    /**
     * Tomorrow's date from the wall clock, 24 hours on, formatted as yyyy-MM-dd. It is computed
     * once, when the class loads.
     */
    private static final String TOMORROW = DateUtil.formatTime(System.currentTimeMillis() + 24 * 3600_000L, "yyyy-MM-dd");

    @Test
    public void aPaidBookingIsTakenAndUnderMyBookings() {
        IndexActivity index = start(Robolectric.buildActivity(IndexActivity.class));
        ((View) findText(index.getWindow().getDecorView(), ctx.getString(R.string.index_icon_meetbook)).getParent()).performClick();
        ActivityController<MeetingRoomActivity> roomsScreen = Robolectric.buildActivity(MeetingRoomActivity.class, next(index));
        MeetingRoomActivity rooms = start(roomsScreen);
        RecyclerView list = rooms.findViewById(R.id.rv_detail);
        // Waits until both rooms have loaded before reading their names.
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("星河会议室", roomsOf(list).get(0).name);
        assertEquals("晨曦洽谈室", roomsOf(list).get(1).name);
        // The date strip's first child is the RecyclerView of days. Position 1 is the day whose
        // rooms the list then loads, checked against TOMORROW.
        RecyclerView days = (RecyclerView) ((ViewGroup) rooms.findViewById(R.id.v_date_schedule)).getChildAt(0);
        days.findViewHolderForAdapterPosition(1).itemView.performClick();
        idleUntil(() -> TOMORROW.equals(roomsOf(list).get(0).date));
        // One more idle lets the reloaded list bind its rows before position 0 is clicked.
        idle();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        MeetingDetailActivity detail = start(Robolectric.buildActivity(MeetingDetailActivity.class, next(rooms)));
        // Waits until the detail has loaded the room code before booking from it.
        idleUntil(() -> "JA-301".equals(detail.mTvCode.getText().toString()));
        detail.findViewById(R.id.btn_booking).performClick();
        MeetingRoomAppointmentActivity booking = open(next(detail));
        booking.etTitle.setText("季度复盘");
        booking.etPeopleNum.setText("8");

        click(booking.findViewById(R.id.tv_price_table));
        // Picks the 满4小时 row of the price table; the label's grandparent is the clickable row. The
        // end then becomes 13:00, four hours after a 09:00 start.
        click((View) findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "满4小时").getParent().getParent());
        assertEquals(TOMORROW + " 13:00", booking.tvEndDate.getText().toString());
        click(booking.tvAddedValue);
        Intent forValues = next(booking);
        AddedValueServiceActivity values = start(Robolectric.buildActivity(AddedValueServiceActivity.class, forValues));
        idleUntil(() -> values.rvAddedValue.getAdapter().getItemCount() == 2);
        click(values.rvAddedValue.findViewHolderForAdapterPosition(0).itemView);
        click(values.findViewById(R.id.titleButton));
        // The added-value screen only sets its result. The booking form gets it by replaying that
        // result for the intent it started.
        shadowOf(booking).receiveResult(forValues, Activity.RESULT_OK, shadowOf(values).getResultIntent());
        booking.findViewById(R.id.btn_booking).performClick();

        OrderConfirmActivity pay = start(Robolectric.buildActivity(OrderConfirmActivity.class, nextStarted(booking)));
        // Waits until the coin row shows, a sign the order has loaded.
        idleUntil(() -> pay.findViewById(R.id.rl_atlascoin).getVisibility() == View.VISIBLE);
        // The amount text carries more after a space, so only the number before it is compared.
        assertEquals("840.00", ((TextView) pay.findViewById(R.id.tv_order_amount)).getText().toString().split(" ")[0]);
        click(pay.findViewById(R.id.btn_pay));
        idleUntil(() -> "已完成".equals(((TextView) pay.findViewById(R.id.tv_order_state)).getText().toString()));

        // Pausing and resuming the room list makes it load again, now with the paid booking.
        roomsScreen.pause().resume();
        idleUntil(() -> !roomsOf(list).get(0).occupyTimes.isEmpty());
        // The taken span is 09:00 to 13:00, the four hours bought from the price table.
        assertEquals("09:00-13:00", roomsOf(list).get(0).occupyTimes.get(0).startTime + "-" + roomsOf(list).get(0).occupyTimes.get(0).endTime);
        click(rooms.findViewById(R.id.ibHome));
        MyMeetingCalendarActivity calendar = start(Robolectric.buildActivity(MyMeetingCalendarActivity.class, next(rooms)));
        // The calendar holds one event on tomorrow's date.
        idleUntil(() -> calendar.mCompactcalendarView.getEvents(DateUtil.dateToStamp_long(TOMORROW, "yyyy-MM-dd")).size() == 1);
        MyBookListActivity bookings = openFromMineTab(MyBookListActivity.class, R.string.s91);
        idleUntil(() -> findText(bookings.findViewById(R.id.viewpager), "星河会议室") != null);
        // The first fragment of the bookings pager lists the booking; row finds the row that shows
        // the room name.
        row((RecyclerView) bookings.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView), "星河会议室").performClick();
        BookWPMeetingActivity booked = start(Robolectric.buildActivity(BookWPMeetingActivity.class, next(bookings)));
        idleUntil(() -> "季度复盘".equals(((TextView) booked.findViewById(R.id.tv_title)).getText().toString()));
        // The added value picked at position 0 is shown on the booked meeting.
        assertEquals("茶歇套餐", ((TextView) booked.findViewById(R.id.tv_added_value)).getText().toString());
    }

    @Test
    public void anEndBeforeTheStartAndATakenSpanAreRefused() {
        MeetingRoomAppointmentActivity first = scanned();
        pick(first.tvStartDate, 15, 0);
        pick(first.tvEndDate, 14, 0);
        first.findViewById(R.id.btn_booking).performClick();
        // A 15:00 start with a 14:00 end is refused with the time-order toast.
        assertEquals(ctx.getString(R.string.mt2_meeting_time_order), ShadowToast.getTextOfLatestToast());
        pick(first.tvEndDate, 16, 30);
        first.findViewById(R.id.btn_booking).performClick();
        // With the end moved to 16:30 the first booking goes through, and nextStarted reads the
        // screen it started.
        nextStarted(first);

        MeetingRoomAppointmentActivity second = scanned();
        pick(second.tvStartDate, 16, 0);
        pick(second.tvEndDate, 17, 0);
        second.findViewById(R.id.btn_booking).performClick();

        // 16:00 to 17:00 overlaps the first booking's 15:00 to 16:30, so the backend refuses it.
        idleUntil(() -> "该时段已被预订，请选择其他时段".equals(ShadowToast.getTextOfLatestToast()));
        // The refused booking starts no screen.
        assertNull(next(second));
    }

    /** The booking of 晨曦洽谈室 for tomorrow, as a scanned "/meeting/2" opens it; title and people filled. */
    private MeetingRoomAppointmentActivity scanned() {
        MeetingRoomAppointmentActivity booking = open(new Intent(ctx, MeetingRoomAppointmentActivity.class)
                .putExtra("id", "2").putExtra("date", TOMORROW));
        booking.etTitle.setText("面试");
        booking.etPeopleNum.setText("3");
        return booking;
    }

    private MeetingRoomAppointmentActivity open(Intent intent) {
        MeetingRoomAppointmentActivity booking = start(Robolectric.buildActivity(MeetingRoomAppointmentActivity.class, intent));
        // Waits until the room name has loaded, so the form is filled from the backend before it
        // is used.
        idleUntil(() -> booking.tvName.getText().length() > 0);
        return booking;
    }

    /** Sets the time of a start or end field through its time picker. */
    private static void pick(TextView field, int hour, int minute) {
        // The field opens its picker on a touch up, so a touch event is sent instead of
        // performClick.
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Sets the picker's time, then confirms with the positive button so the chosen time
        // reaches the field.
        dialog.updateTime(hour, minute);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @SuppressWarnings("unchecked")
    private static List<MeetingRoomJson> roomsOf(RecyclerView list) {
        // Reads the adapter's data list directly, so the rooms can be checked without binding
        // their rows.
        return ((BaseQuickAdapter<MeetingRoomJson, ?>) list.getAdapter()).getData();
    }
}
