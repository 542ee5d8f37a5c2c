// Stand-in for the app server's electronic invoices: whether an order can be invoiced (what of it
// was paid with recharged money: the gift and feedback parts of a wallet payment are not
// invoiceable), the request (issued at once, as the e-invoice service of this host does), the
// history, one invoice, the latest buyer header and the invoice itself as a PDF. State is the
// backend's in-memory seed ("invoices", "invoiceSettings", the orders of the one order store).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import static backend.Backend.array;
import static backend.Backend.uid;

class InvoiceApi {

    static final int NOT_INVOICEABLE = 4030;

    private final Backend backend;
    private final JsonObject seed;

    private InvoiceApi(Backend backend, JsonObject seed) {
        this.backend = backend;
        this.seed = seed;
    }

    /** Registers the invoice routes on the backend. */
    static void register(Backend b, JsonObject seed) {
        InvoiceApi api = new InvoiceApi(b, seed);
        b.user("GET", Backend.API + "invoice/orderStatus/", r -> api.status(api.order(r)));
        b.user("POST", Backend.API + "invoice/apply/", api::apply);
        b.user("GET", Backend.API + "invoice/list/", api::list);
        b.user("GET", Backend.API + "invoice/detail/", api::detail);
        b.user("GET", Backend.API + "invoice/latestHeader/", api::latestHeader);
        b.visitor("GET", Backend.API + "invoice/pdf/", api::pdf);
    }

    /**
     * InvoiceOrderStatusModel of the order: its invoice (invoiceId, invoiceStatus) unless that one
     * failed, whether a new one may be asked for, what was paid from which account
     * (transactionLogDetails, as deductions), the service and the issuing company.
     */
    private JsonObject status(JsonObject order) {
        JsonObject invoice = invoiceOf(order);
        double recharge = paid(order, "paidRecharge");
        boolean enable = invoice == null && recharge > 0 && "COMPLETE".equals(str(order, "state"))
                && "ORDER".equals(str(order, "type"));
        JsonObject o = new JsonObject();
        o.addProperty("invoiceId", invoice == null ? 0 : invoice.get("id").getAsLong());
        o.addProperty("invoiceStatus", invoice == null ? "" : str(invoice, "state"));
        o.addProperty("invoiceEnable", enable);
        o.addProperty("applyChannel", "APP");
        JsonArray details = new JsonArray();
        for (String[] part : new String[][]{{"paidRecharge", "RECHARGE"}, {"paidGift", "GIFT"}, {"paidFeedback", "FEEDBACK"}}) {
            JsonObject d = new JsonObject();
            d.addProperty("amount", -paid(order, part[0]));
            d.addProperty("accountDetailType", part[1]);
            details.add(d);
        }
        o.add("transactionLogDetails", details);
        o.addProperty("serviceContent", serviceContent(order));
        o.addProperty("taxpayerName", str(settings(), "taxpayerName"));
        o.addProperty("message", enable ? "" : invoice != null ? "该订单已开具发票" : "该订单不可开具发票");
        return o;
    }

    /**
     * What of the order was paid from part (paidRecharge, paidGift, paidFeedback). An order paid
     * before the parts were kept counts as paid with recharged money.
     */
    private static double paid(JsonObject order, String part) {
        if (order.has("paidRecharge")) {
            return num(order, part);
        }
        boolean wallet = "WALLET".equals(str(order, "payChannel"));
        return wallet && "paidRecharge".equals(part) ? (order.has("paidAmount") ? num(order, "paidAmount") : num(order, "actualAmount")) : 0;
    }

    /**
     * Asks for the invoice of the order: title type ENTERPRISE (with a taxpayer id) or INDIVIDUAL,
     * title and email required. Issued at once; answers the order's status with the new invoice.
     */
    private Object apply(Backend.Req r) {
        JsonObject order = order(r);
        JsonObject status = status(order);
        if (!status.get("invoiceEnable").getAsBoolean()) {
            throw new Backend.ApiError(NOT_INVOICEABLE, status.get("message").getAsString());
        }
        String titleType = r.param("titleType");
        if (!"ENTERPRISE".equals(titleType) && !"INDIVIDUAL".equals(titleType)) {
            throw new Backend.ApiError(Backend.BAD_INPUT, "发票抬头类型不正确");
        }
        if (r.param("title").isEmpty()) {
            throw new Backend.ApiError(Backend.BAD_INPUT, "请填写发票抬头");
        }
        if ("ENTERPRISE".equals(titleType) && !r.param("taxpayerId").matches("[A-Za-z0-9]{15}|[A-Za-z0-9]{17,18}|[A-Za-z0-9]{20}")) {
            throw new Backend.ApiError(Backend.BAD_INPUT, "纳税人识别号不正确");
        }
        if (!r.param("email").matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) {
            throw new Backend.ApiError(Backend.BAD_INPUT, "邮箱格式不正确");
        }
        long now = System.currentTimeMillis();
        JsonObject invoice = new JsonObject();
        long id = 8001;
        for (JsonElement e : array(seed, "invoices")) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsLong() + 1);
        }
        invoice.addProperty("id", id);
        invoice.addProperty("userId", uid(r));
        invoice.addProperty("orderId", order.get("id").getAsLong());
        invoice.addProperty("amount", paid(order, "paidRecharge"));
        invoice.addProperty("buyerTitleType", titleType);
        invoice.addProperty("buyerTitle", r.param("title"));
        invoice.addProperty("buyerTaxcode", "ENTERPRISE".equals(titleType) ? r.param("taxpayerId") : "");
        invoice.addProperty("buyerEmail", r.param("email"));
        invoice.addProperty("buyerBankName", r.param("bankAndAccount"));
        invoice.addProperty("buyerAddress", r.param("addressAndPhone"));
        invoice.addProperty("extra", r.param("descr"));
        invoice.addProperty("serviceContent", serviceContent(order));
        invoice.addProperty("state", "SUCCESS");
        invoice.addProperty("createdTime", now);
        invoice.addProperty("ticketDate", now);
        invoice.addProperty("pdfCode", UUID.randomUUID().toString());
        JsonObject unit = new JsonObject();
        unit.addProperty("bizCode", str(order, "bizCode"));
        invoice.add("unit", unit);
        array(seed, "invoices").add(invoice);
        return status(order);
    }

    /** InvoiceHistoryModel: a page (page, pageSize) of the user's invoices, newest first. */
    private Object list(Backend.Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject invoice : mine(uid(r))) {
            rows.add(0, forClient(invoice));
        }
        r.params.put("size", String.valueOf(r.intParam("pageSize", 20)));
        return Backend.page(r, rows);
    }

    private Object detail(Backend.Req r) {
        for (JsonObject invoice : mine(uid(r))) {
            if (invoice.get("id").getAsLong() == r.longParam("invoiceId", 0)) {
                return forClient(invoice);
            }
        }
        throw new Backend.ApiError(Backend.NOT_FOUND, "发票不存在");
    }

    /** The user's latest invoice, whose buyer header the form starts from; null when none. */
    private Object latestHeader(Backend.Req r) {
        List<JsonObject> mine = mine(uid(r));
        return mine.isEmpty() ? null : forClient(mine.get(mine.size() - 1));
    }

    /** InvoiceHistoryBean: the invoice with the address of its PDF (issued ones only). */
    private JsonObject forClient(JsonObject invoice) {
        JsonObject o = invoice.deepCopy();
        o.remove("pdfCode");
        o.remove("userId");
        o.addProperty("pdfUrl", "SUCCESS".equals(str(invoice, "state"))
                ? backend.url() + Backend.API + "invoice/pdf/?code=" + str(invoice, "pdfCode") : "");
        return o;
    }

    /** The issued invoice of the code as a one-page PDF (the code in its address is its key). */
    private Object pdf(Backend.Req r) {
        for (JsonElement e : array(seed, "invoices")) {
            JsonObject invoice = e.getAsJsonObject();
            if ("SUCCESS".equals(str(invoice, "state")) && str(invoice, "pdfCode").equals(r.param("code"))) {
                DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneId.systemDefault());
                List<String> lines = new ArrayList<>();
                lines.add("Electronic invoice No. " + invoice.get("id").getAsLong());
                lines.add("Order No. " + invoice.get("orderId").getAsLong());
                lines.add("Issued " + format.format(Instant.ofEpochMilli(invoice.get("ticketDate").getAsLong())));
                lines.add(String.format(Locale.ROOT, "Amount CNY %.2f", num(invoice, "amount")));
                lines.add("Buyer taxpayer id " + str(invoice, "buyerTaxcode"));
                lines.add("Sent to " + str(invoice, "buyerEmail"));
                return new Backend.Html(pdf(lines));
            }
        }
        throw new Backend.ApiError(Backend.NOT_FOUND, "发票不存在");
    }

    /** A one-page PDF 1.4 showing the lines (ASCII) in Helvetica. */
    static String pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 50 790 Td 22 TL\n");
        for (String line : lines) {
            text.append('(').append(line.replaceAll("[^ -~]", "?").replace("\\", "\\\\").replace("(", "\\(")
                    .replace(")", "\\)")).append(") '\n");
        }
        text.append("ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format(Locale.ROOT, "%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString();
    }

    // ---- state ----

    private JsonObject order(Backend.Req r) {
        JsonObject order = WalletApi.findOrder(seed, r.longParam("orderId", 0));
        if (order == null || order.get("userId").getAsLong() != uid(r)) {
            throw new Backend.ApiError(Backend.NOT_FOUND, "订单不存在");
        }
        return order;
    }

    /** The order's invoice that has not failed, null when none. */
    private JsonObject invoiceOf(JsonObject order) {
        for (JsonElement e : array(seed, "invoices")) {
            JsonObject invoice = e.getAsJsonObject();
            if (invoice.get("orderId").getAsLong() == order.get("id").getAsLong()
                    && !"FAIL".equals(str(invoice, "state")) && !"APPLY_FAIL".equals(str(invoice, "state"))) {
                return invoice;
            }
        }
        return null;
    }

    private String serviceContent(JsonObject order) {
        JsonObject contents = settings().getAsJsonObject("serviceContents");
        String biz = str(order, "bizCode");
        return contents.has(biz) ? contents.get(biz).getAsString() : contents.get("default").getAsString();
    }

    private JsonObject settings() {
        return seed.getAsJsonObject("invoiceSettings");
    }

    private List<JsonObject> mine(long uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array(seed, "invoices")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("userId").getAsLong() == uid) {
                out.add(o);
            }
        }
        return out;
    }

    private static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    private static double num(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsDouble() : 0;
    }
}
