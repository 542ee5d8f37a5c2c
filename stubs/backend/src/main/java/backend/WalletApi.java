// Stand-in for the app server's wallet and order endpoints: the order store (any Api file opens an
// order with createOrder, the pay screen pays it), the usable coupons and benefits of an order, paying
// from the wallet (balance, pay password and password-free amount checked, money taken off, order
// paid, transaction recorded), the pay settings, recharge orders (left unpaid: the pay channels are
// billing services this host has not), the personal and company wallets and their transactions, the
// membership cards (start on a date), the member QR code and company contracts. All state lives in
// the backend's seed (seed.json "orders", "walletRecords", "wallets", "coupons", "memberCards" ...).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static backend.Backend.array;
import static backend.Backend.mine;
import static backend.Backend.uid;

class WalletApi {

    static final int NOT_ENOUGH = 4010;
    static final int WRONG_PASSWORD = 4011;
    static final int NEED_PASSWORD = 4012;
    static final int NOT_PAYABLE = 4013;
    static final long DAY = 24L * 3600 * 1000;
    static final int PAGE = 20;

    private final JsonObject seed;

    private WalletApi(JsonObject seed) {
        this.seed = seed;
    }

    /** Registers the wallet, order and card routes on the backend. */
    static void register(Backend b, JsonObject seed) {
        WalletApi api = new WalletApi(seed);
        b.user("GET", Backend.API + "order/mine/", api::myOrders);
        b.user("GET", Backend.API + "order/detail/", api::myOrder);
        b.user("GET", Backend.API + "order/coupons/", api::usableCoupons);
        b.user("GET", Backend.API + "order/benefits/", api::usableBenefits);
        b.user("POST", Backend.API + "order/pay/wallet/", api::payByWallet);
        b.user("GET", Backend.API + "wallet/account/", api::account);
        b.user("GET", Backend.API + "wallet/transactions/", api::transactions);
        b.user("GET", Backend.API + "wallet/record/detail/", api::record);
        b.user("GET", Backend.API + "wallet/record/", api::record);
        b.user("POST", Backend.API + "wallet/recharge/", api::recharge);
        b.user("POST", Backend.API + "wallet/password/", api::setPassword);
        b.user("POST", Backend.API + "wallet/fingerprint/", api::setFingerprint);
        b.user("POST", Backend.API + "wallet/freePay/", api::setFreePay);
        b.user("GET", Backend.API + "card/mine/", api::myCards);
        b.user("GET", Backend.API + "card/detail/", r -> api.myCard(r, r.longParam("cardId", 0)));
        b.user("POST", Backend.API + "card/start/", api::startCard);
        b.user("GET", Backend.API + "user/qrcode/", r -> "https://app.crm.example/u/" + uid(r));
        b.user("GET", Backend.API + "contract/mine/", api::myContracts);
    }

    // ---- the order store, for every Api file ----

    /**
     * Opens an unpaid order (state OPEN, paymentState UNPAID) of the user in the order store and
     * returns it. bizCode: the business ("coffee", "kitchen", "fitness", "activity", "workplace",
     * "meeting" ...); type: the kind of order ("ORDER", "RECHARGE", "BONUS" ...); items: rows
     * {productName, count, thumbnail}, or null. The pay screen (order/detail, order/pay/wallet) pays it.
     */
    static JsonObject createOrder(JsonObject seed, long userId, String bizCode, String type, double amount,
                                  String currencyType, String briefing, JsonArray items) {
        JsonArray orders = array(seed, "orders");
        long id = 7001;
        for (JsonElement e : orders) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsLong() + 1);
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("userId", userId);
        o.addProperty("bizCode", bizCode);
        o.addProperty("type", type);
        o.addProperty("state", "OPEN");
        o.addProperty("paymentState", "UNPAID");
        o.addProperty("actualAmount", amount);
        o.addProperty("currencyType", currencyType == null ? "" : currencyType);
        o.addProperty("briefing", briefing);
        o.addProperty("createTime", System.currentTimeMillis());
        o.add("items", items == null ? new JsonArray() : items);
        orders.add(o);
        return o;
    }

    /** The order with this id, null when there is none. */
    static JsonObject findOrder(JsonObject seed, long orderId) {
        for (JsonElement e : array(seed, "orders")) {
            if (e.getAsJsonObject().get("id").getAsLong() == orderId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A wallet as the app sees it: the pay password itself never leaves the server. */
    static JsonObject forClient(JsonObject wallet) {
        JsonObject o = wallet.deepCopy();
        o.addProperty("password", str(wallet, "password").isEmpty() ? "" : "******");
        return o;
    }

    // ---- orders ----

    /** ResponseOpenOrderJson list: the user's orders, the newest first. */
    private Object myOrders(Backend.Req r) {
        List<JsonObject> out = mine(seed, "orders", uid(r));
        Collections.reverse(out);
        return out;
    }

    private JsonObject myOrder(Backend.Req r) {
        JsonObject o = findOrder(seed, r.longParam("orderId", 0));
        if (o == null || o.get("userId").getAsLong() != uid(r)) {
            throw new Backend.ApiError(Backend.NOT_FOUND, "订单不存在");
        }
        return o;
    }

    private JsonObject openOrder(Backend.Req r) {
        JsonObject o = myOrder(r);
        if (!"OPEN".equals(str(o, "state"))) {
            throw new Backend.ApiError(NOT_PAYABLE, "订单已支付或已关闭");
        }
        return o;
    }

    /** CouponListModel list: the user's unused, unexpired coupons that take something off this order. */
    private Object usableCoupons(Backend.Req r) {
        return usable(r, "coupons", "coupon", WalletApi::couponOff);
    }

    /** UseableBenefitModel list: the user's enabled benefits, in their validity, for this order's business. */
    private Object usableBenefits(Backend.Req r) {
        return usable(r, "benefits", "benefit", WalletApi::benefitOff);
    }

    /** What a coupon or benefit takes off amount of the order; 0 when it does not apply. */
    interface Off {
        double of(JsonObject item, JsonObject order, double amount);
    }

    /** Rows {key: item, periods: []} of the user's items of list that take something off the open order. */
    private List<JsonObject> usable(Backend.Req r, String list, String key, Off off) {
        JsonObject order = openOrder(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : mine(seed, list, uid(r))) {
            if (off.of(item, order, num(order, "actualAmount")) > 0) {
                JsonObject row = new JsonObject();
                row.add(key, item);
                row.add("periods", new JsonArray());
                out.add(row);
            }
        }
        return out;
    }

    /**
     * Pays an open order from the personal wallet: the benefit (benefitId) and then the coupon
     * (couponId) come off, the rest is taken from the feedback balance first, then the recharge
     * balance. A wallet with a pay password needs it (password) unless password-free pay is on and
     * the rest is within its amount. Answers OrderModel {isblean: "true"}.
     */
    private Object payByWallet(Backend.Req r) {
        long uid = uid(r);
        JsonObject order = openOrder(r);
        if ("RECHARGE".equals(str(order, "type"))) {
            throw new Backend.ApiError(Backend.BAD_INPUT, "充值订单不能用钱包支付");
        }
        double amount = num(order, "actualAmount");
        double off = 0;
        JsonObject benefit = null;
        if (r.longParam("benefitId", 0) != 0) {
            benefit = byId(mine(seed, "benefits", uid), r.longParam("benefitId", 0));
            off += benefit == null ? 0 : benefitOff(benefit, order, amount);
            if (off <= 0) {
                throw new Backend.ApiError(Backend.BAD_INPUT, "该权益不可用于此订单");
            }
        }
        JsonObject coupon = null;
        if (r.longParam("couponId", 0) != 0) {
            coupon = byId(mine(seed, "coupons", uid), r.longParam("couponId", 0));
            double couponOff = coupon == null ? 0 : couponOff(coupon, order, amount - off);
            if (couponOff <= 0) {
                throw new Backend.ApiError(Backend.BAD_INPUT, "该优惠券不可用于此订单");
            }
            off += couponOff;
        }
        double pay = round(Math.max(0, amount - off));
        JsonObject wallet = walletOf(uid);
        String password = str(wallet, "password");
        boolean free = bool(wallet, "freePay") && pay <= num(wallet, "freeAmount");
        if (!password.isEmpty() && !free) {
            if (r.param("password").isEmpty()) {
                throw new Backend.ApiError(NEED_PASSWORD, "请输入支付密码");
            }
            if (!password.equals(r.param("password"))) {
                throw new Backend.ApiError(WRONG_PASSWORD, "支付密码错误");
            }
        }
        double present = parse(str(wallet, "presentAmount"));
        double recharge = num(wallet, "amount");
        if (pay > round(present + recharge)) {
            throw new Backend.ApiError(NOT_ENOUGH, "ATLAS币余额不足");
        }
        double fromPresent = Math.min(present, pay);
        present = round(present - fromPresent);
        recharge = round(recharge - (pay - fromPresent));
        wallet.addProperty("amount", recharge);
        wallet.addProperty("presentAmount", money(present));
        double gift = Math.max(0, round(parse(str(wallet, "presentRechargeAmount")) - recharge));
        if (gift > 0) {
            wallet.addProperty("presentRechargeAmount", money(recharge));
        }
        if (wallet.has("validDate") && wallet.get("validDate").isJsonObject()) {
            wallet.getAsJsonObject("validDate").addProperty("presentAmount", present);
        }
        if (coupon != null) {
            coupon.addProperty("state", "USED");
        }
        order.addProperty("state", "COMPLETE");
        order.addProperty("paymentState", "PAID");
        order.addProperty("payChannel", "WALLET");
        order.addProperty("discount", round(off));
        order.addProperty("paidAmount", pay);
        // what came from which account: the invoice counts the recharged money only
        order.addProperty("paidFeedback", fromPresent);
        order.addProperty("paidGift", gift);
        order.addProperty("paidRecharge", round(pay - fromPresent - gift));
        if (coupon != null) {
            order.addProperty("couponId", coupon.get("id").getAsLong());
        }
        if (benefit != null) {
            order.addProperty("benefitId", benefit.get("id").getAsLong());
        }
        // a sign-up or booking waiting for this order is now confirmed
        for (JsonElement e : array(seed, "bookings")) {
            JsonObject b = e.getAsJsonObject();
            if (b.has("orderId") && b.get("orderId").getAsLong() == order.get("id").getAsLong()
                    && "UNPAID".equals(str(b, "state"))) {
                b.addProperty("state", "CONFIRM");
            }
        }
        addRecord(order, "APPUSER", "ORDER", "消费", "-" + money(pay), "COMPLETE", wallet);
        JsonObject answer = new JsonObject();
        answer.addProperty("isblean", "true");
        return answer;
    }

    /** Benefit: DISCOUNT takes (1 - value1) of the amount off, any other type value1. */
    private static double benefitOff(JsonObject b, JsonObject order, double amount) {
        long now = System.currentTimeMillis();
        String biz = str(b, "targetBizCode");
        if (!bool(b, "enabled") || (!biz.isEmpty() && !biz.equals(str(order, "bizCode")))
                || num(b, "validStart") > now || (num(b, "validEnd") > 0 && num(b, "validEnd") < now)) {
            return 0;
        }
        double off = "DISCOUNT".equals(str(b, "type")) ? amount * (1 - num(b, "value1")) : num(b, "value1");
        return round(Math.min(Math.max(off, 0), amount));
    }

    /** Coupon: "amount" off, or a "discount" rate (0.8: 20% off), for its business, unused and unexpired. */
    private static double couponOff(JsonObject c, JsonObject order, double amount) {
        String biz = str(c, "bizCode");
        String validEnd = str(c, "validEnd");
        if (!"UNUSED".equals(str(c, "state")) || (!biz.isEmpty() && !biz.equals(str(order, "bizCode")))
                || (!validEnd.isEmpty() && LocalDate.parse(validEnd).isBefore(LocalDate.now()))) {
            return 0;
        }
        double off = num(c, "amount") > 0 ? num(c, "amount") : num(c, "discount") > 0 ? amount * (1 - num(c, "discount")) : 0;
        return round(Math.min(off, amount));
    }

    // ---- wallets, recharge, pay settings ----

    /** ResponseMyInfoJson: type APPUSER the user's wallet; COMPANY the wallet of the user's company, null without one. */
    private Object account(Backend.Req r) {
        if ("COMPANY".equals(r.param("type"))) {
            return companyWallet(uid(r));
        }
        return forClient(walletOf(uid(r)));
    }

    /**
     * Opens a recharge order of amount for the personal (type APPUSER) or company (COMPANY) wallet,
     * with the referral or sign code of a scanned invitation; it stays unpaid until a pay channel
     * pays it, so the balance does not change here. Answers the order.
     */
    private Object recharge(Backend.Req r) {
        long uid = uid(r);
        String type = r.param("type").isEmpty() ? "APPUSER" : r.param("type");
        double amount = parse(r.param("amount"));
        if (amount <= 0 || amount > 100000) {
            throw new Backend.ApiError(Backend.BAD_INPUT, "充值金额须在1到100000之间");
        }
        JsonObject wallet;
        if ("COMPANY".equals(type)) {
            wallet = companyWallet(uid);
            if (wallet == null) {
                throw new Backend.ApiError(Backend.BAD_INPUT, "您没有企业钱包");
            }
        } else if ("APPUSER".equals(type)) {
            wallet = walletOf(uid);
        } else {
            throw new Backend.ApiError(Backend.BAD_INPUT, "不支持的钱包类型：" + type);
        }
        String name = "COMPANY".equals(type) ? "企业钱包充值" : "个人钱包充值";
        JsonArray items = new JsonArray();
        JsonObject item = new JsonObject();
        item.addProperty("productName", name + " " + money(amount));
        item.addProperty("count", 1);
        item.addProperty("thumbnail", "");
        items.add(item);
        JsonObject order = createOrder(seed, uid, "wallet", "RECHARGE", amount, "", name, items);
        order.addProperty("wallet", type);
        order.addProperty("referral", r.param("referral"));
        order.addProperty("sign", r.param("sign"));
        addRecord(order, type, "RECHARGE", "充值", "+" + money(amount), "OPEN", wallet);
        return order;
    }

    /** Sets the pay password (6 digits); changing one needs the old one (oldPassword). */
    private Object setPassword(Backend.Req r) {
        JsonObject wallet = walletOf(uid(r));
        String old = str(wallet, "password");
        String password = r.param("password");
        if (!password.matches("\\d{6}")) {
            throw new Backend.ApiError(Backend.BAD_INPUT, "支付密码须为6位数字");
        }
        if (!old.isEmpty() && !old.equals(r.param("oldPassword"))) {
            throw new Backend.ApiError(WRONG_PASSWORD, "原支付密码错误");
        }
        wallet.addProperty("password", password);
        return null;
    }

    /** Fingerprint pay on or off (enabled); it needs a pay password. */
    private Object setFingerprint(Backend.Req r) {
        JsonObject wallet = walletWithPassword(r);
        wallet.addProperty("fingerprint", Boolean.parseBoolean(r.param("enabled")));
        return null;
    }

    /** Password-free pay on or off (enabled) up to amount (0, 50, 100 or 200); it needs a pay password. */
    private Object setFreePay(Backend.Req r) {
        JsonObject wallet = walletWithPassword(r);
        int amount = r.intParam("amount", 0);
        if (amount != 0 && amount != 50 && amount != 100 && amount != 200) {
            throw new Backend.ApiError(Backend.BAD_INPUT, "免密金额只能是0、50、100或200元");
        }
        wallet.addProperty("freePay", Boolean.parseBoolean(r.param("enabled")));
        wallet.addProperty("freeAmount", amount);
        return null;
    }

    private JsonObject walletWithPassword(Backend.Req r) {
        JsonObject wallet = walletOf(uid(r));
        if (str(wallet, "password").isEmpty()) {
            throw new Backend.ApiError(NEED_PASSWORD, "请先设置支付密码");
        }
        return wallet;
    }

    // ---- transactions ----

    /** TransactionsJson list: a page (20, page from 0) of the user's records, the newest first; type APPUSER / COMPANY or all. */
    private Object transactions(Backend.Req r) {
        String type = r.param("type");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject rec : mine(seed, "walletRecords", uid(r))) {
            if (type.isEmpty() || type.equals(str(rec, "wallet"))) {
                rows.add(0, rec);
            }
        }
        int from = (int) Math.min(rows.size(), r.longParam("page", 0) * PAGE);
        return rows.subList(from, Math.min(rows.size(), from + PAGE));
    }

    /** WalletRecordBean: one record of the user (recordId). */
    private Object record(Backend.Req r) {
        long id = r.longParam("recordId", 0);
        JsonObject rec = byId(mine(seed, "walletRecords", uid(r)), id);
        if (rec == null) {
            throw new Backend.ApiError(Backend.NOT_FOUND, "交易记录不存在");
        }
        return rec;
    }

    /** A transaction of the order (its id is the order's), with the wallet's balances after it. */
    private void addRecord(JsonObject order, String wallet, String typeValue, String label, String amount,
                           String state, JsonObject w) {
        JsonObject rec = new JsonObject();
        long uid = order.get("userId").getAsLong();
        rec.addProperty("id", order.get("id").getAsLong());
        rec.addProperty("buyOrderId", order.get("id").getAsLong());
        rec.addProperty("userId", uid);
        rec.addProperty("wallet", wallet);
        rec.addProperty("orderTypeValue", typeValue);
        rec.addProperty("orderTypeLabel", label);
        rec.addProperty("orderType", label);
        rec.addProperty("bizName", bizName(str(order, "bizCode")));
        rec.addProperty("orderDetail", str(order, "briefing"));
        rec.addProperty("amount", amount);
        rec.addProperty("state", state);
        rec.addProperty("paymentState", "COMPLETE".equals(state) ? "PAID" : "UNPAID");
        rec.addProperty("isSelf", "true");
        rec.addProperty("createTime", System.currentTimeMillis());
        rec.addProperty("addressName", str(order, "unitName"));
        rec.addProperty("addressUsName", str(order, "unitName"));
        double recharge = num(w, "amount");
        double present = parse(str(w, "presentAmount"));
        double rechargePresent = parse(str(w, "presentRechargeAmount"));
        rec.addProperty("rechargeBalance", money(recharge - rechargePresent));
        rec.addProperty("rechargePresentBalance", money(rechargePresent));
        rec.addProperty("presentBalance", money(present));
        rec.addProperty("COMPANY".equals(wallet) ? "CompanyAmount" : "AppuserAmount", recharge);
        rec.addProperty("COMPANY".equals(wallet) ? "CompanyPresentAmount" : "AppuserPresentAmount", present);
        array(seed, "walletRecords").add(rec);
    }

    private static String bizName(String bizCode) {
        switch (bizCode) {
            case "coffee": return "咖啡";
            case "kitchen": return "餐饮";
            case "studio": return "影棚";
            case "fitness": case "gogreen": return "健身";
            case "workplace": return "工位";
            case "meeting": return "会议室";
            case "activity": return "活动";
            case "wallet": return "钱包";
            default: return bizCode;
        }
    }

    // ---- cards ----

    /** WPCardBean: a page (start, length) of the user's cards in state. */
    private Object myCards(Backend.Req r) {
        String state = r.param("state");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : mine(seed, "memberCards", uid(r))) {
            expire(c);
            if (state.isEmpty() || state.equals(str(c, "state"))) {
                rows.add(c);
            }
        }
        return Backend.page(r, rows);
    }

    private JsonObject myCard(Backend.Req r, long cardId) {
        JsonObject c = byId(mine(seed, "memberCards", uid(r)), cardId);
        if (c == null) {
            throw new Backend.ApiError(Backend.NOT_FOUND, "会员卡不存在");
        }
        expire(c);
        return c;
    }

    /**
     * Starts an unactivated card on startTime (ms, not before today; not while the previous contract
     * runs): it is in use from then for its days.
     */
    private Object startCard(Backend.Req r) {
        JsonObject c = myCard(r, r.longParam("cardId", 0));
        if (!"UNACTIVED".equals(str(c, "state"))) {
            throw new Backend.ApiError(Backend.BAD_INPUT, "该卡已启用或已过期");
        }
        if (num(c, "lastContractEndTime") > System.currentTimeMillis()) {
            throw new Backend.ApiError(Backend.BAD_INPUT, "上一张卡尚未到期，暂不能启用");
        }
        long start = r.longParam("startTime", 0);
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        if (start < today) {
            throw new Backend.ApiError(Backend.BAD_INPUT, "启动时间不能小于今天");
        }
        c.addProperty("state", "NORMAL");
        c.addProperty("startTime", start);
        c.addProperty("endTime", start + (long) num(c, "days") * DAY - 1);
        return null;
    }

    private static void expire(JsonObject card) {
        if ("NORMAL".equals(str(card, "state")) && num(card, "endTime") > 0
                && num(card, "endTime") < System.currentTimeMillis()) {
            card.addProperty("state", "OVERDUE");
        }
    }

    // ---- companies ----

    /** ContractsJson: a page of the contracts of the user's companies. */
    private Object myContracts(Backend.Req r) {
        List<Long> companies = companiesOf(uid(r));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : array(seed, "companyContracts")) {
            if (companies.contains(e.getAsJsonObject().get("companyId").getAsLong())) {
                rows.add(e.getAsJsonObject());
            }
        }
        return Backend.page(r, rows);
    }

    private JsonObject companyWallet(long uid) {
        List<Long> companies = companiesOf(uid);
        for (JsonElement e : array(seed, "companyWallets")) {
            if (companies.contains(e.getAsJsonObject().get("companyId").getAsLong())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private List<Long> companiesOf(long uid) {
        List<Long> out = new ArrayList<>();
        for (JsonElement e : array(seed, "companies")) {
            for (JsonElement m : e.getAsJsonObject().getAsJsonArray("memberIds")) {
                if (m.getAsLong() == uid) {
                    out.add(e.getAsJsonObject().get("id").getAsLong());
                }
            }
        }
        return out;
    }

    // ---- state ----

    /** The user's wallet ("wallets"), an empty one made on first use. */
    private JsonObject walletOf(long uid) {
        List<JsonObject> found = mine(seed, "wallets", uid);
        if (!found.isEmpty()) {
            return found.get(0);
        }
        JsonObject w = new JsonObject();
        w.addProperty("userId", uid);
        w.addProperty("amount", 0);
        w.addProperty("presentAmount", "0.00");
        w.addProperty("presentRechargeAmount", "0.00");
        w.addProperty("password", "");
        w.add("validDates", new JsonArray());
        array(seed, "wallets").add(w);
        return w;
    }

    private static JsonObject byId(List<JsonObject> list, long id) {
        for (JsonObject o : list) {
            if (o.get("id").getAsLong() == id) {
                return o;
            }
        }
        return null;
    }

    private static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    private static double num(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsDouble() : 0;
    }

    private static boolean bool(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() && o.get(name).getAsBoolean();
    }

    private static double parse(String s) {
        try {
            return s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw new Backend.ApiError(Backend.BAD_INPUT, "金额格式不正确：" + s);
        }
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }
}
