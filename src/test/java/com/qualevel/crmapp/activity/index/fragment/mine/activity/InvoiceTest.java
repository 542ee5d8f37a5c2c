/*
 * Follows a completed order from the mine tab's first service through its detail into the
 * electronic invoice screens: the confirmation, the form, the confirmation sheet, the result
 * screen, then the history, the invoice detail and its PDF. Each screen is built from the intent
 * the one before it started, using start(...).get(), startedBy and launcher from IndexTabTestBase.
 * The second test checks the form's fields one by one. It also opens two forms on the same order
 * before either is submitted, so the later submit finds the order already invoiced.
 */
package com.qualevel.crmapp.activity.index.fragment.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.IndexActivity;
import com.qualevel.crmapp.activity.index.fragment.index.IndexTabTestBase;
import com.qualevel.crmapp.activity.index.fragment.workplace.activity.WPWorkAppointmentFeedbackActivity;
import com.qualevel.crmapp.coffee.OrderConfirmActivity;
import com.qualevel.crmapp.commonactivity.PdfViewerActivity;
import com.qualevel.crmapp.usercenter.MyOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The electronic invoice (of a completed order from my orders: the request, the history, the
 * invoice and its PDF) and the checks of the invoice forms, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class InvoiceTest extends IndexTabTestBase {

    @Test
    public void anInvoiceOfACompletedOrderIsIssuedAndListedInTheHistory() throws Exception {
        logIn("13600001603");
        InvoiceOpenConfirmActivity confirm = openInvoice(completedOrder("拿铁"));
        // The confirmation splits the order into an invoiceable part and a part that cannot be
        // invoiced.
        assertEquals("¥44.00", confirm.tvCanInvoiceAmount.getText().toString());
        assertEquals("¥20.00", confirm.tvCantInvoiceAmount.getText().toString());
        InvoiceInfoInputActivity form = form(confirm);
        // With the personal type, title and email are enough to submit; the second test keeps the
        // default type and also needs a taxpayer id.
        form.rgInvoiceTitleType.check(R.id.rb_personal);
        form.etInvoiceTitle.setText("郑发票");
        form.etEmail.setText("zheng@mail.example");
        submit(form);

        // Submitting leads to WPWorkAppointmentFeedbackActivity, whose ok button opens the invoice
        // history.
        Activity done = start(WPWorkAppointmentFeedbackActivity.class, startedBy(form, WPWorkAppointmentFeedbackActivity.class)).get();
        click(done.findViewById(R.id.btn_ok));
        InvoiceHistoryActivity history = start(InvoiceHistoryActivity.class, startedBy(done, InvoiceHistoryActivity.class)).get();
        idleUntil(() -> findText(history.recyclerView, "44.00") != null);
        click(row(history.recyclerView, "44.00"));
        InvoiceDetailActivity invoice = start(InvoiceDetailActivity.class,
                shadowOf(history).getNextStartedActivityForResult().intent).get();
        assertEquals("郑发票", invoice.tvInvoiceTitle.getText().toString());
        assertEquals("餐饮服务", invoice.tvInvoiceContent.getText().toString());

        click(invoice.tvShowPdf);
        // The invoice detail passes the PDF location as the "pdfUrl" extra; the test fetches it
        // directly with OkHttp instead of rendering it.
        String pdf = startedBy(invoice, PdfViewerActivity.class).getStringExtra("pdfUrl");
        String body = new OkHttpClient().newCall(new Request.Builder().url(pdf).build()).execute().body().string();
        // The body must start with the PDF header and carry the invoiced amount of 44.00.
        assertTrue(body.startsWith("%PDF-1.4") && body.contains("Amount CNY 44.00"));
    }

    @Test
    public void theInvoiceFormsCheckEachFieldAndASecondInvoiceOfTheOrderIsRefused() {
        logIn("13600001604");
        OrderConfirmActivity order = completedOrder("静安中心 工位");
        InvoiceInfoInputActivity form = form(openInvoice(order));
        // The second form is opened before the first is submitted, while the order can still be
        // invoiced.
        InvoiceInfoInputActivity again = form(openInvoice(order));
        assertFalse(form.btnSubmit.isEnabled());
        form.etInvoiceTitle.setText("冯核对");
        form.etEmail.setText("feng@mail.example");
        // Title and email alone keep submit disabled for this type; any taxpayer id enables it.
        assertFalse(form.btnSubmit.isEnabled());
        form.etTaxpayerId.setText("123");
        assertTrue(form.btnSubmit.isEnabled());
        // "123" enables the button, but submit rejects it with the taxpayer id toast.
        assertEquals(ctx.getString(R.string.invoice_toast_error_invoice_taypayer_id), toastOfSubmit(form));
        form.etTaxpayerId.setText("91310106MA1FL0YY8Q");
        // A "#" in the title is refused; the checks go one field at a time, so the taxpayer id is
        // first made valid.
        form.etInvoiceTitle.setText("冯#核对");
        assertEquals(ctx.getString(R.string.invoice_toast_error_invoice_title), toastOfSubmit(form));
        form.etInvoiceTitle.setText("冯核对");
        // An email with no dot in its domain is refused.
        form.etEmail.setText("feng@mail");
        assertEquals(ctx.getString(R.string.invoice_toast_error_invoice_email), toastOfSubmit(form));

        click(form.findViewById(R.id.ll_more_infos));
        ShadowActivity.IntentForResult toMore = shadowOf(form).getNextStartedActivityForResult();
        InvoiceInfoMoreActivity more = start(InvoiceInfoMoreActivity.class, toMore.intent).get();
        // Each pair holds an optional field's view id and the toast expected when that field is
        // invalid.
        int[][] fields = {{R.id.et_descr, R.string.invoice_toast_error_invoice_remark},
                {R.id.et_address_and_phone_number, R.string.invoice_toast_error_invoice_address_and_phone_number},
                {R.id.et_bank_and_account, R.string.invoice_toast_error_invoice_bank_and_account}};
        for (int[] field : fields) {
            more.<EditText>findViewById(field[0]).setText("#");
            click(more.tvText);
            assertEquals(ctx.getString(field[1]), ShadowToast.getTextOfLatestToast());
            // Valid text goes back into the field so it passes when the next field in the list is
            // checked.
            more.<EditText>findViewById(field[0]).setText("静安区南京西路1000号");
        }
        click(more.tvText);
        // The result of the more-info screen is handed to the form by hand, and the form then
        // counts the filled fields: three here.
        shadowOf(form).receiveResult(toMore.intent, shadowOf(more).getResultCode(), shadowOf(more).getResultIntent());
        assertEquals("已填写3项", form.tvMoreInfo.getText().toString());

        form.etEmail.setText("feng@mail.example");
        submit(form);
        // Confirms the first submit reached the result screen before the second form is tried.
        startedBy(form, WPWorkAppointmentFeedbackActivity.class);
        again.rgInvoiceTitleType.check(R.id.rb_personal);
        again.etInvoiceTitle.setText("冯核对");
        again.etEmail.setText("feng@mail.example");
        submit(again);
        // The second form for the same order is refused with the cannot_open toast.
        assertEquals(ctx.getString(R.string.invoice_toast_cannot_open), ShadowToast.getTextOfLatestToast());
    }

    /** The completed order of my orders (mine tab, first service) that shows product, as its detail. */
    private OrderConfirmActivity completedOrder(String product) {
        IndexActivity index = launcher();
        // The first item of the services list opens my orders.
        click(((ViewGroup) openMineTab(index).getView().findViewById(R.id.rv_services)).getChildAt(0));
        MyOrderActivity orders = start(MyOrderActivity.class, startedBy(index, MyOrderActivity.class)).get();
        RecyclerView list = orders.findViewById(R.id.rv_order);
        idleUntil(() -> findText(list, product) != null);
        click(row(list, product));
        // An order row opens its detail for a result.
        Intent intent = shadowOf(orders).getNextStartedActivityForResult().intent;
        OrderConfirmActivity order = start(OrderConfirmActivity.class, intent).get();
        settle();
        return order;
    }

    /** 开具发票 of the order detail: the invoice confirmation. */
    private InvoiceOpenConfirmActivity openInvoice(OrderConfirmActivity order) {
        // titleButton in the order detail's title bar starts the invoice confirmation.
        click(order.findViewById(R.id.titleButton));
        settle();
        return start(InvoiceOpenConfirmActivity.class, startedBy(order, InvoiceOpenConfirmActivity.class)).get();
    }

    private InvoiceInfoInputActivity form(InvoiceOpenConfirmActivity confirm) {
        click(confirm.findViewById(R.id.btn_invoice));
        InvoiceInfoInputActivity form = start(InvoiceInfoInputActivity.class, startedBy(confirm, InvoiceInfoInputActivity.class)).get();
        settle();
        return form;
    }

    /** Submits the form and confirms it on the sheet. */
    private static void submit(InvoiceInfoInputActivity form) {
        click(form.btnSubmit);
        // Submit opens a bottom sheet found by its fragment tag; the submit on that sheet sends
        // the request.
        DialogFragment sheet = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag("invoiceConfirmBottomDialog");
        click(sheet.getView().findViewById(R.id.btn_submit));
        settle();
    }

    /**
     * Taps submit without the sheet and returns the latest toast, which the invalid-field checks
     * compare.
     */
    private static String toastOfSubmit(InvoiceInfoInputActivity form) {
        click(form.btnSubmit);
        return ShadowToast.getTextOfLatestToast();
    }
}
