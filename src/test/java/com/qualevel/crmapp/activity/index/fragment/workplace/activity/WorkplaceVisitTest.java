/*
 * Tests venue visits, office-service consultations and the booking form WPBookViewActivity against
 * the backend. The first two tests follow each click's started intent into the next activity,
 * through the feedback screen, and on to the visit detail or the visit record. The form tests open
 * WPBookViewActivity directly and check the canSubmit flag and button alpha as the fields change,
 * and that a past date starts nothing.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.mine.MyVisitBookDetailActivity;
import com.qualevel.crmapp.activity.index.fragment.mine.MyVisitBookListActivity;
import com.qualevel.crmapp.bean.MyVisitBookBean;
import com.qualevel.crmapp.util.DateUtil;
import com.qualevel.crmapp.workplace.ServiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Venue visits, my visits and office services against the stand-in
 * backend, with the booking form's checks.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkplaceVisitTest extends WorkplaceTestBase {

    @Test
    public void aBookedVenueVisitShowsUnderMyVisits() {
        WPPlaceActivity places = start(Robolectric.buildActivity(WPPlaceActivity.class));
        // The backend lists two places; clicking before both arrive could hit an unbound row.
        idleUntil(() -> places.placeListAdapter.getData().size() == 2);
        places.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        WPPlaceAppointmentActivity place = start(Robolectric.buildActivity(WPPlaceAppointmentActivity.class, next(places)));
        assertEquals("静安中心 多功能活动厅", place.tvName.getText().toString());
        place.tvAppointment.performClick();
        WPBookViewActivity form = start(Robolectric.buildActivity(WPBookViewActivity.class, next(place)));
        // This text is later looked up in the my-visits list to find the booking.
        form.tvWay.setText("新品发布会场地");

        form.tvSubmit.performClick();

        Intent feedback = nextStarted(form);
        WPWorkAppointmentFeedbackActivity done = start(Robolectric.buildActivity(WPWorkAppointmentFeedbackActivity.class, feedback));
        done.btnOk.performClick();
        MyVisitBookDetailActivity detail = start(Robolectric.buildActivity(MyVisitBookDetailActivity.class, next(done)));
        // The detail shows the centre as city and centre joined, with the booking waiting for
        // confirmation.
        assertEquals("上海·静安中心", ((TextView) detail.findViewById(R.id.tv_centre)).getText().toString());
        assertEquals(ctx.getString(R.string.book_status_wait_confirm), ((TextView) detail.findViewById(R.id.tv_status)).getText().toString());
        MyVisitBookListActivity visits = openFromMineTab(MyVisitBookListActivity.class, R.string.text_yycg);
        idleUntil(() -> findText(visits.findViewById(R.id.recyclerView), "新品发布会场地") != null);
    }

    @Test
    public void aServiceConsultationIsBookedAtItsCentre() {
        ServiceActivity services = start(Robolectric.buildActivity(ServiceActivity.class));
        RecyclerView rows = services.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_service_product);
        // The extra idle lets the list lay out its three rows so position 0 has a view holder.
        idleUntil(() -> rows.getAdapter().getItemCount() == 3);
        idle();
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        WPServiceDetailActivity service = start(Robolectric.buildActivity(WPServiceDetailActivity.class, next(services)));
        assertEquals(ctx.getString(R.string.text_gw_lhbg), service.getTitle().toString());
        service.findViewById(R.id.tv_book).performClick();
        WPBookViewActivity form = start(Robolectric.buildActivity(WPBookViewActivity.class, next(service)));

        form.tvSubmit.performClick();

        // The started intent carries the new visit as a serializable "data" extra, checked for its
        // centre and OPEN state.
        MyVisitBookBean.VisitBookBean visit = (MyVisitBookBean.VisitBookBean) nextStarted(form).getSerializableExtra("data");
        assertEquals("静安中心", visit.getUnitName());
        assertEquals("OPEN", visit.getState());
    }

    @Test
    public void theFormStaysDisabledUntilNameMobileAndDateAreFilled() {
        WPBookViewActivity form = start(Robolectric.buildActivity(WPBookViewActivity.class,
                new Intent(ctx, WPBookViewActivity.class).putExtra("uid", 101L).putExtra("from", WPBookViewActivity.PLACE)));
        String today = form.tvTime.getText().toString();
        // With today's date filled and, as the steps below show, name and mobile filled, the form
        // starts submittable.
        assertTrue(form.canSubmit);

        form.tvName.setText("");
        assertDisabled(form);
        form.tvName.setText("王芳");
        form.tvMobile.setText("");
        assertDisabled(form);
        form.tvMobile.setText("13600000000");
        form.tvTime.setText("");
        form.tvWay.setText("参观");
        // Changing tvWay alone does not enable the form while the date is empty.
        assertDisabled(form);
        form.tvTime.setText(today);
        form.tvWay.setText("参观场地");
        assertTrue(form.canSubmit);
        // The button alpha tracks canSubmit: 1 when enabled, 0.5 when disabled.
        assertEquals(1f, form.tvSubmit.getAlpha(), 0);
    }

    private static void assertDisabled(WPBookViewActivity form) {
        assertFalse(form.canSubmit);
        assertEquals(0.5f, form.tvSubmit.getAlpha(), 0);
    }

    @Test
    public void aPastDateIsRefused() {
        WPBookViewActivity form = start(Robolectric.buildActivity(WPBookViewActivity.class,
                new Intent(ctx, WPBookViewActivity.class).putExtra("uid", 101L).putExtra("from", WPBookViewActivity.PLACE)));
        form.tvTime.performClick();
        idle();
        assertEquals(DateUtil.formatTime(System.currentTimeMillis(), "yyyy-MM"), form.yearMonth.getViewAdapter().getItemText(0));
        // The picker's first items are the current month and today, so earlier dates are not
        // offered on the wheels.
        assertEquals(DateUtil.formatTime(System.currentTimeMillis(), "d"), form.day.getViewAdapter().getItemText(0));
        form.dateDialog.dismiss();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // A past date can only reach the form by typing it into tvTime in yyyy.MM.dd form, after
        // the dialog is dismissed.
        form.tvTime.setText(DateUtil.formatTime(yesterday.getTimeInMillis(), "yyyy.MM.dd"));

        form.tvSubmit.performClick();

        settle();
        // After settling, the refused submit must not have started any screen.
        assertNull(next(form));
    }
}
