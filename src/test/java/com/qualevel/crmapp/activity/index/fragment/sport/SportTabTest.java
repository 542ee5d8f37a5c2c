/*
 * Drives the sport tab of the launcher through Robolectric. The tests cover the store with its
 * coaches and cards, booking a coach session, booking and paying a group lesson, a full lesson, a
 * guest's booking attempt and the trial web page. Each screen is built from the intent the screen
 * before it recorded, because Robolectric records started activities without launching them, so
 * every test follows the screens in order. The helpers at the end find the sport fragment, wait
 * for the coach's booking page, and pick a date-strip day by weekday or weekend. They also pull
 * the next for-result intent of a given screen type and read a schedule's remaining places from
 * the backend state.
 */
package com.qualevel.crmapp.activity.index.fragment.sport;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.IndexActivity;
import com.qualevel.crmapp.activity.index.fragment.index.IndexTabTestBase;
import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.FitnessCardDetailActivity;
import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.fitness.ClassAppointmentDialogActivity;
import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.fitness.FitnessAppointmentDoneActivity;
import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.fitness.PersonalCoachDetailNewActivity;
import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.fitness.PersonalCoachNewActivity;
import com.qualevel.crmapp.activity.index.fragment.mine.MineFitnessActivity;
import com.qualevel.crmapp.activity.index.fragment.sport.activity.SportLessonDetailActivity;
import com.qualevel.crmapp.bean.PersonalCoachBean;
import com.qualevel.crmapp.coffee.OrderConfirmActivity;
import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.commonactivity.WebActivity;
import com.qualevel.crmapp.fitness.AppointmentClassActivity;
import com.qualevel.crmapp.model.ResponseOpenOrderJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.view.wheel.WheelView;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The sport tab at 徐汇中心 (its store ATLAS Fitness 徐汇店) against the stand-in backend: the store,
 * coaches and cards, booking a private coach, booking a group lesson and paying it, the trial
 * page and my fitness; with a coach's day off and a full lesson.
 */
@RunWith(RobolectricTestRunner.class)
public class SportTabTest extends IndexTabTestBase {

    /**
     * Phone number passed to logIn in each logged-in test, and used as the booker in the direct
     * booking request of the full-lesson test.
     */
    private static final String MEMBER = "13800000150";

    /**
     * Sets the shared GlobalParams singleton to centre 102 and its name before each test, so each
     * test starts from the same current centre whatever an earlier test set there.
     */
    @Before
    public void atXuhui() {
        GlobalParams.getInstance().setAtlasId(102);
        GlobalParams.getInstance().setAtlasName("徐汇中心");
    }

    @Test
    public void theTabShowsTheStoreItsCoachesAndCards() {
        SportFragment sport = openSportTab(launcher());

        // Waits until both lists are loaded, 2 coaches and 3 cards, before reading the address and
        // phone, so those fields are read after the data has arrived.
        idleUntil(() -> sport.coachListAdapter.getData().size() == 2 && sport.recyclerAdapter.getData().size() == 3);
        assertEquals("上海市徐汇区漕溪北路88号2楼", sport.tvAddress.getText().toString());
        assertEquals("021-60002004", sport.tvPhone.getText().toString());
        assertNotNull(findText(sport.recyclerViewCoachList, "王强"));
        click(row(sport.recyclerView, "健身季卡"));

        // The click on the card row only recorded an intent; the detail activity is built from it,
        // and its text shows that the card's details were loaded.
        FitnessCardDetailActivity card = start(FitnessCardDetailActivity.class,
                startedBy(sport.getActivity(), FitnessCardDetailActivity.class)).get();
        assertNotNull(findText(card.getWindow().getDecorView(), "90天内不限次入场"));
    }

    @Test
    public void aCoachSessionBookedShowsUnderMyFitnessWithOneLessonLess() {
        logIn(MEMBER);
        IndexActivity index = launcher();
        click(openSportTab(index).tvFitnessCoach);
        PersonalCoachNewActivity coaches = start(PersonalCoachNewActivity.class,
                startedBy(index, PersonalCoachNewActivity.class)).get();
        RecyclerView coachList = (RecyclerView) coaches.findViewById(R.id.recyclerView);
        idleUntil(() -> findText(coachList, "王强") != null);
        click(row(coachList, "王强"));
        PersonalCoachDetailNewActivity detail = start(PersonalCoachDetailNewActivity.class,
                startedBy(coaches, PersonalCoachDetailNewActivity.class)).get();
        View page = appointmentPage(detail);

        // A weekday is chosen so that the day has bookable hours; the day-off test shows that a
        // weekend day has none.
        pickDay(page, false);
        click(page.findViewById(R.id.linearLayoutStart));
        // The time picker is a DialogFragment tagged "DateDialog"; its hour and minute wheels are
        // set by item position before it is confirmed with the set button.
        DialogFragment picker = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("DateDialog");
        ((WheelView) picker.getDialog().findViewById(R.id.hour)).setCurrentItem(10);
        ((WheelView) picker.getDialog().findViewById(R.id.mins)).setCurrentItem(0);
        click(picker.getDialog().findViewById(R.id.set));
        click(page.findViewById(R.id.tv_appointment));
        // The booking intent is kept so that the confirm screen's result can be fed back to the
        // detail screen later.
        Intent booking = startedForResult(detail, ClassAppointmentDialogActivity.class);
        ClassAppointmentDialogActivity confirm = start(ClassAppointmentDialogActivity.class, booking).get();
        ViewPager contracts = (ViewPager) confirm.findViewById(R.id.viewpager);
        idleUntil(() -> contracts.getChildCount() > 0);
        // The first page's button of the contract pager confirms the booking; isFinishing signals
        // that the screen has set its result.
        click(contracts.getChildAt(0).findViewById(R.id.tv_btn));
        idleUntil(confirm::isFinishing);
        // Results do not travel between activities built separately, so the confirm screen's
        // result code is handed to the detail screen by hand, which then starts the done screen
        // for a result.
        shadowOf(detail).receiveResult(booking, shadowOf(confirm).getResultCode(), null);

        FitnessAppointmentDoneActivity done = start(FitnessAppointmentDoneActivity.class,
                startedForResult(detail, FitnessAppointmentDoneActivity.class)).get();
        click(done.findViewById(R.id.btn_complete));
        MineFitnessActivity mine = start(MineFitnessActivity.class, startedBy(done, MineFitnessActivity.class)).get();
        idleUntil(() -> findText(mine.getWindow().getDecorView(), "Kevin") != null);
        // Walks up from the coach's name to the nearest ancestor that holds the lesson-count view,
        // which is that contract's row.
        View contract = (View) findText(mine.getWindow().getDecorView(), "Kevin").getParent();
        while (contract.findViewById(R.id.tv_class_num_) == null) {
            contract = (View) contract.getParent();
        }
        // The expected 9 is one lesson below the contract's count before this booking.
        assertEquals("9", ((TextView) contract.findViewById(R.id.tv_class_num_)).getText().toString());
        ((TabLayout) mine.findViewById(R.id.tab_layout)).getTabAt(0).select();
        idleUntil(() -> findText(mine.getWindow().getDecorView(), "已预约·私教增肌课") != null);
    }

    @Test
    public void aDayOffOfTheCoachHasNoSlotToBook() {
        logIn(MEMBER);
        // A coach bean with only a job number and a nickname is enough to open the detail screen;
        // newInstance starts it from the launcher for a result.
        PersonalCoachBean.RowsBean coach = new PersonalCoachBean.RowsBean();
        coach.setJobNum("C001");
        coach.setNickname("Kevin");
        IndexActivity index = launcher();
        PersonalCoachDetailNewActivity.newInstance(index, coach);
        PersonalCoachDetailNewActivity detail = start(PersonalCoachDetailNewActivity.class,
                startedForResult(index, PersonalCoachDetailNewActivity.class)).get();
        View page = appointmentPage(detail);

        // A weekend day brings a toast and hides the time line. Tapping book afterwards must start
        // nothing, which is checked with peek so no recorded intent is consumed.
        pickDay(page, true);

        assertEquals(detail.getString(R.string.fitness_no_course_in_the_current_date), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, page.findViewById(R.id.time_line).getVisibility());
        click(page.findViewById(R.id.tv_appointment));
        assertNull(shadowOf(detail).peekNextStartedActivityForResult());
    }

    @Test
    public void aLessonBookedAndPaidShowsUnderMyClasses() {
        logIn(MEMBER);
        // The wallet total is read before booking so that the charge can be checked as a
        // difference of 68.
        double before = walletTotal();
        IndexActivity index = launcher();
        click(openSportTab(index).tvFitnessBook);
        AppointmentClassActivity classes = start(AppointmentClassActivity.class,
                startedBy(index, AppointmentClassActivity.class)).get();
        settle();
        // The day strip is the first child of the v_date_schedule container.
        RecyclerView days = (RecyclerView) ((ViewGroup) classes.findViewById(R.id.v_date_schedule)).getChildAt(0);
        click(row(days, "明天"));
        RecyclerView lessons = (RecyclerView) classes.findViewById(R.id.rv_sport_class);
        idleUntil(() -> findText(lessons, "流瑜伽") != null);
        // Before booking, the 燃脂搏击 lesson shows 8/20 in the list; the detail screen shows the same
        // count once its data has loaded.
        assertNotNull(findText(row(lessons, "燃脂搏击"), "8/20"));
        click(row(lessons, "燃脂搏击"));
        SportLessonDetailActivity detail = start(SportLessonDetailActivity.class,
                startedBy(classes, SportLessonDetailActivity.class)).get();
        idleUntil(() -> "8/20".equals(text(detail, R.id.tv_people)));

        // Booking opens a popup window, and its bottom button goes on to the pay screen, which is
        // started for a result.
        click(detail.findViewById(R.id.btn_booking));
        idleUntil(() -> shadowOf(detail.getApplication()).getLatestPopupWindow() != null);
        click(shadowOf(detail.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_bottom));
        OrderConfirmActivity pay = start(OrderConfirmActivity.class, startedForResult(detail, OrderConfirmActivity.class)).get();
        // Paying waits until the coin row is visible, meaning the payment options have loaded.
        idleUntil(() -> pay.findViewById(R.id.rl_atlascoin).getVisibility() == View.VISIBLE);
        click(pay.findViewById(R.id.btn_pay));
        idleUntil(() -> "已完成".equals(text(pay, R.id.tv_order_state)));
        // Wallet arithmetic is in doubles, so the check allows a tolerance of 0.001.
        assertEquals(before - 68, walletTotal(), 0.001);
        // 11 places left matches the 8/20 shown before booking: 20 − 8 − 1 = 11.
        assertEquals(11, remain(6011));

        click(row((RecyclerView) openMineTab(index).getView().findViewById(R.id.rv_services), "我的健身"));
        MineFitnessActivity mine = start(MineFitnessActivity.class, startedBy(index, MineFitnessActivity.class)).get();
        idleUntil(() -> findText(mine.getWindow().getDecorView(), "已预约·燃脂搏击") != null);
    }

    @Test
    public void aFullLessonShowsFullAndCannotBeBooked() {
        logIn(MEMBER);
        // %tF formats the Calendar as yyyy-MM-dd for the lessonDate extra.
        String tomorrow = String.format("%tF", tomorrow());
        // The detail screen is built straight from an intent with extras, skipping the lesson
        // list.
        SportLessonDetailActivity detail = start(SportLessonDetailActivity.class, new Intent()
                .putExtra("lessonDate", tomorrow).putExtra("lessonId", 603L).putExtra("storeCode", "4")).get();

        idleUntil(() -> "4/4".equals(text(detail, R.id.tv_people)));
        Button book = (Button) detail.findViewById(R.id.btn_booking);
        assertEquals(detail.getString(R.string.sport_lesson_fully_booked), book.getText().toString());
        assertFalse(book.isEnabled());
        // A one-element array lets the anonymous callback store its outcome, since captured locals
        // must be effectively final. "booked" marks a success, so the assertion then fails and
        // shows that text.
        String[] refused = {null};
        // Schedule 6031 is requested directly, past the disabled button, so the test checks that
        // the server refuses the booking as well.
        BizDataRequest.requestBookingSportLesson(ctx, 6031, MEMBER, new BizDataRequest.OnResponseOpenOrderJson() {
            @Override
            public void onSuccess(ResponseOpenOrderJson order) {
                refused[0] = "booked";
            }

            @Override
            public void onError(DcnException e) {
                refused[0] = e.getDescription();
            }
        });
        idleUntil(() -> refused[0] != null);
        assertEquals("该课程已约满", refused[0]);
    }

    @Test
    public void aGuestSeesALessonAndIsAskedToLogInToBookIt() {
        // No logIn here, so the screen is seen as a guest.
        SportLessonDetailActivity detail = start(SportLessonDetailActivity.class, new Intent()
                .putExtra("lessonDate", String.format("%tF", tomorrow())).putExtra("lessonId", 602L).putExtra("storeCode", "4")).get();
        idleUntil(() -> "0/15".equals(text(detail, R.id.tv_people)));

        click(detail.findViewById(R.id.btn_booking));

        assertEquals(detail.getString(R.string.text_68),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // No popup window means the booking sheet did not open for the guest.
        assertNull(shadowOf(detail.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void theTrialOpensTheFitnessAppointmentPage() {
        IndexActivity index = launcher();
        click(openSportTab(index).tvFitnessExperience);

        WebActivity web = start(WebActivity.class, startedBy(index, WebActivity.class)).get();
        assertEquals("http://m.coworking.example/appointment?type=fitness&city=guangzhou",
                shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals("健身", web.getTitle().toString());
    }

    // ---- helpers ----

    private static SportFragment openSportTab(IndexActivity index) {
        // Scans the fragment manager for the tab's fragment after the click. It fails with an
        // AssertionError and a message instead of returning null.
        click(index.findViewById(R.id.bn_fl_sport));
        for (Fragment f : index.getSupportFragmentManager().getFragments()) {
            if (f instanceof SportFragment) {
                return (SportFragment) f;
            }
        }
        throw new AssertionError("the sport tab shows no SportFragment");
    }

    /** The booking page of the coach's detail (the user has a contract with him), today's hours loaded. */
    private static View appointmentPage(PersonalCoachDetailNewActivity detail) {
        // Waits for both the fragment and its view, because the view exists only after the
        // fragment has been created; settle then lets the day's hours load.
        idleUntil(() -> detail.getSupportFragmentManager().findFragmentByTag("coach_appointment") != null
                && detail.getSupportFragmentManager().findFragmentByTag("coach_appointment").getView() != null);
        settle();
        return detail.getSupportFragmentManager().findFragmentByTag("coach_appointment").getView();
    }

    /** Picks the first day after today that is a weekend day (or a weekday) in the date strip. */
    private static void pickDay(View page, boolean weekend) {
        // Position n of the strip is n days ahead, so the first matching day counted from tomorrow
        // gives its position. On a Friday, weekend=true stops at Saturday (position 1), and
        // weekend=false skips Saturday and Sunday to reach Monday (position 3).
        RecyclerView strip = (RecyclerView) page.findViewById(R.id.rv_time);
        Calendar day = Calendar.getInstance();
        int position = 0;
        do {
            day.add(Calendar.DAY_OF_MONTH, 1);
            position++;
        } while (weekend != (day.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || day.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY));
        // Scrolling first lays out the target row; findViewHolderForAdapterPosition returns null
        // for rows that are not laid out.
        strip.scrollToPosition(position);
        settle();
        click(strip.findViewHolderForAdapterPosition(position).itemView);
        settle();
    }

    /** The screen started for a result (of the given type) once it is started; those before it are passed over. */
    private static Intent startedForResult(android.app.Activity from, Class<?> type) {
        Intent[] found = {null};
        idleUntil(() -> {
            // getNextStartedActivityForResult removes each entry it returns, so entries of other
            // screen types are dropped while waiting for the wanted one.
            ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
            if (next != null && type.getName().equals(next.intent.getComponent().getClassName())) {
                found[0] = next.intent;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The places left of a lesson schedule, as the server has them. */
    private static int remain(long scheduleId) {
        // Reads the server-side schedule list as JSON and fails with an AssertionError when no
        // schedule has the id.
        for (JsonElement s : backend.state("sportSchedules").getAsJsonArray()) {
            if (s.getAsJsonObject().get("id").getAsLong() == scheduleId) {
                return s.getAsJsonObject().get("remain").getAsInt();
            }
        }
        throw new AssertionError("no schedule " + scheduleId);
    }

    private static Calendar tomorrow() {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        return day;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
