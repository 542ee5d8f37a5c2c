// Stand-in for the app server's points ("miles") endpoints: the balance (seed "miles", which the mine
// tab's counts read too) and its log, the daily clock-in (once a day, a streak over the rules' cycle,
// the reminder setting), the points mall (categories, products, stock), the delivery areas, the
// exchange (points and stock go down, an exchange log and a "BONUS" order in the one order store are
// written) and the express flow of a shipped exchange. State is the backend's in-memory seed.
// Days are counted by the backend's clock: the system property crmapp.clock (ms) when a test fixes
// it, else the real time; seed rows given in "daysAgo"/"hoursAgo" are placed against that clock.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import static backend.Backend.array;
import static backend.Backend.mine;
import static backend.Backend.uid;

class ScoreApi {

    static final int NOT_ENOUGH_POINTS = 4020;
    static final int NO_STOCK = 4021;
    static final int NO_AREAS = 2001;
    private static final long HOUR = 3600_000L;

    private final JsonObject seed;

    private ScoreApi(JsonObject seed) {
        this.seed = seed;
    }

    /** Registers the points, clock-in, mall, area and express routes on the backend. */
    static void register(Backend b, JsonObject seed) {
        ScoreApi api = new ScoreApi(seed);
        array(seed, "resources").addAll(array(seed, "scoreResources"));
        b.user("GET", Backend.API + "score/mine/", api::myScore);
        b.user("GET", Backend.API + "score/logs/", api::scoreLogs);
        b.user("POST", Backend.API + "clockin/", api::clockIn);
        b.user("GET", Backend.API + "clockin/rules/", r -> seed.get("clockInRules"));
        b.user("GET", Backend.API + "clockin/logs/latest/", api::latestLogs);
        b.user("GET", Backend.API + "clockin/logs/calendar/", api::calendarLogs);
        b.user("GET", Backend.API + "clockin/remind/", r -> api.remind(r, null));
        b.user("POST", Backend.API + "clockin/remind/", r -> api.remind(r, r.param("push")));
        b.user("GET", Backend.API + "score/product/categories/", r -> seed.get("scoreCategories"));
        b.user("GET", Backend.API + "score/products/", api::products);
        b.user("GET", Backend.API + "score/product/detail/", r -> api.product(r.longParam("productId", 0)));
        b.user("GET", Backend.API + "score/goods/deliveryAddress/", api::deliveryAddress);
        b.user("POST", Backend.API + "score/goods/stock/", api::stock);
        b.user("GET", Backend.API + "area/list/", api::areas);
        b.user("GET", Backend.API + "score/exchange/lastAddress/", api::lastAddress);
        b.user("POST", Backend.API + "score/exchange/", api::exchange);
        b.user("GET", Backend.API + "score/exchange/log/", api::exchangeLog);
        b.user("GET", Backend.API + "express/flow/", api::expressFlow);
    }

    /** The backend's time: crmapp.clock when set (tests fix it), else now. */
    static long now() {
        return Long.getLong("crmapp.clock", System.currentTimeMillis());
    }

    static LocalDate day(long time) {
        return Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    // ---- points ----

    /** MyScoreJson {points}. */
    private Object myScore(Backend.Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("points", miles(uid(r)).get("bonus").getAsInt());
        return o;
    }

    /** ScoreDetailJson: the user's points log {description, bonus, createdTime}, newest first. */
    private Object scoreLogs(Backend.Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject log : mine(seed, "scoreLogs", uid(r))) {
            JsonObject row = log.deepCopy();
            row.addProperty("createdTime", time(log));
            rows.add(row);
        }
        rows.sort((a, b) -> Long.compare(b.get("createdTime").getAsLong(), a.get("createdTime").getAsLong()));
        return Backend.page(r, rows);
    }

    /** The user's row of seed "miles", made with 0 points on first use. */
    private JsonObject miles(long uid) {
        for (JsonObject m : mine(seed, "miles", uid)) {
            return m;
        }
        JsonObject m = new JsonObject();
        m.addProperty("userId", uid);
        m.addProperty("bonus", 0);
        array(seed, "miles").add(m);
        return m;
    }

    /** Adds change (negative: spent) to the user's points and logs it. */
    private void addPoints(long uid, int change, String description) {
        JsonObject m = miles(uid);
        m.addProperty("bonus", m.get("bonus").getAsInt() + change);
        JsonObject log = new JsonObject();
        log.addProperty("userId", uid);
        log.addProperty("description", description);
        log.addProperty("bonus", change);
        log.addProperty("createdTime", now());
        array(seed, "scoreLogs").add(log);
    }

    // ---- clock-in ----

    /**
     * Today's clock-in: ClockInLogBean, or null when the user clocked in today already (nothing is
     * added). A clock-in the day after the last one carries the streak on, any other starts at 1;
     * the streak's place in the rules' cycle picks the bonus.
     */
    private Object clockIn(Backend.Req r) {
        long uid = uid(r);
        long now = now();
        JsonObject last = null;
        for (JsonObject log : mine(seed, "clockInLogs", uid)) {
            if (last == null || time(log) > time(last)) {
                last = log;
            }
        }
        if (last != null && day(time(last)).equals(day(now))) {
            return null;
        }
        int serial = last != null && day(time(last)).equals(day(now).minusDays(1))
                ? last.get("serialClockTotal").getAsInt() + 1 : 1;
        JsonArray rules = seed.getAsJsonArray("clockInRules");
        int cycle = (serial - 1) % rules.size() + 1;
        int bonus = rules.get(cycle - 1).getAsJsonObject().get("bonus").getAsInt();
        JsonObject log = new JsonObject();
        log.addProperty("id", nextId("clockInLogs", 1));
        log.addProperty("userId", uid);
        log.addProperty("createdTime", now);
        log.addProperty("updatedTime", now);
        log.addProperty("periodBonus", bonus);
        log.addProperty("periodCycle", cycle);
        log.addProperty("serialClockTotal", serial);
        array(seed, "clockInLogs").add(log);
        addPoints(uid, bonus, "每日打卡");
        return forClient(log);
    }

    /** The user's last five clock-ins. */
    private Object latestLogs(Backend.Req r) {
        List<JsonObject> logs = clockIns(uid(r));
        return logs.subList(Math.max(0, logs.size() - 5), logs.size());
    }

    /** The user's clock-ins of this month and the last. */
    private Object calendarLogs(Backend.Req r) {
        LocalDate from = day(now()).withDayOfMonth(1).minusMonths(1);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject log : clockIns(uid(r))) {
            if (!day(log.get("createdTime").getAsLong()).isBefore(from)) {
                out.add(log);
            }
        }
        return out;
    }

    private List<JsonObject> clockIns(long uid) {
        List<JsonObject> logs = new ArrayList<>();
        for (JsonObject log : mine(seed, "clockInLogs", uid)) {
            logs.add(forClient(log));
        }
        logs.sort((a, b) -> Long.compare(a.get("createdTime").getAsLong(), b.get("createdTime").getAsLong()));
        return logs;
    }

    private JsonObject forClient(JsonObject log) {
        JsonObject o = log.deepCopy();
        o.remove("daysAgo");
        o.addProperty("createdTime", time(log));
        return o;
    }

    /** ClockInRemindBean {pushSet "OK_PUSH" or "NO_PUSH"}; push "true"/"false" sets it. */
    private Object remind(Backend.Req r, String push) {
        long uid = uid(r);
        JsonObject remind = null;
        for (JsonObject o : mine(seed, "clockInReminds", uid)) {
            remind = o;
        }
        if (remind == null) {
            remind = new JsonObject();
            remind.addProperty("userId", uid);
            remind.addProperty("pushSet", "NO_PUSH");
            array(seed, "clockInReminds").add(remind);
        }
        if (push != null) {
            if (!"true".equals(push) && !"false".equals(push)) {
                throw new Backend.ApiError(Backend.BAD_INPUT, "提醒设置不正确");
            }
            remind.addProperty("pushSet", "true".equals(push) ? "OK_PUSH" : "NO_PUSH");
            remind.addProperty("updatedTime", now());
        }
        return remind;
    }

    // ---- the mall ----

    /** ScoreProductJson: a page (page, size) of the products of categoryId (0: all). */
    private Object products(Backend.Req r) {
        long category = r.longParam("categoryId", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : array(seed, "scoreProducts")) {
            JsonObject p = e.getAsJsonObject();
            if (category == 0 || p.get("categoryId").getAsLong() == category) {
                rows.add(p);
            }
        }
        return Backend.page(r, rows);
    }

    private JsonObject product(long id) {
        for (JsonElement e : array(seed, "scoreProducts")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new Backend.ApiError(Backend.NOT_FOUND, "商品不存在");
    }

    /** AreaSelect {addressList}: the province, city and district of the centre (cardId) goods go to by default. */
    private Object deliveryAddress(Backend.Req r) {
        long centre = r.longParam("cardId", 0);
        for (JsonElement e : array(seed, "scoreCentreAreas")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("centreId").getAsLong() == centre) {
                JsonArray list = new JsonArray();
                for (JsonElement id : o.getAsJsonArray("areaIds")) {
                    list.add(area(id.getAsLong()));
                }
                JsonObject select = new JsonObject();
                select.add("addressList", list);
                return select;
            }
        }
        throw new Backend.ApiError(Backend.NOT_FOUND, "该中心没有配送地址");
    }

    /**
     * ScoreGoodsStore {data: {itemId: {itemId, number, area}}}: the stock of JD goods (products)
     * in the area (province, city, county, town): the first of the product's jdStock rows whose
     * area is one of them, else none.
     */
    private Object stock(Backend.Req r) {
        JsonObject body = r.json.getAsJsonObject();
        JsonObject data = new JsonObject();
        for (JsonElement e : body.getAsJsonArray("products")) {
            long itemId = e.getAsJsonObject().get("itemId").getAsLong();
            JsonObject stock = jdStock(itemId, body);
            JsonObject store = new JsonObject();
            store.addProperty("itemId", String.valueOf(itemId));
            store.addProperty("number", String.valueOf(stock == null ? 0 : stock.get("number").getAsInt()));
            store.addProperty("area", areaName(body));
            data.add(String.valueOf(itemId), store);
        }
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    /** The jdStock row of the JD item for the areas of body (province ... town), null when none. */
    private JsonObject jdStock(long itemId, JsonObject body) {
        for (JsonElement e : array(seed, "scoreProducts")) {
            JsonObject p = e.getAsJsonObject();
            if (p.has("product") && p.getAsJsonObject("product").get("itemId").getAsLong() == itemId) {
                for (JsonElement s : p.getAsJsonArray("jdStock")) {
                    long area = s.getAsJsonObject().get("areaId").getAsLong();
                    for (String rank : new String[]{"province", "city", "county", "town"}) {
                        if (body.has(rank) && body.get(rank).getAsLong() == area) {
                            return s.getAsJsonObject();
                        }
                    }
                }
            }
        }
        return null;
    }

    private String areaName(JsonObject body) {
        StringBuilder name = new StringBuilder();
        for (String rank : new String[]{"province", "city", "county", "town"}) {
            if (body.has(rank) && body.get(rank).getAsLong() > 0) {
                name.append(area(body.get(rank).getAsLong()).get("name").getAsString());
            }
        }
        return name.toString();
    }

    /**
     * BLHAPIResultBean {result, errCode, desc, data {num, list}}: the areas of areaRank under
     * parentId (every province for PROVINCE); none is errCode "2001".
     */
    private Object areas(Backend.Req r) {
        String rank = r.param("areaRank");
        long parent = r.longParam("parentId", 0);
        JsonArray list = new JsonArray();
        for (JsonElement e : array(seed, "areas")) {
            JsonObject a = e.getAsJsonObject();
            if (rank.equals(a.get("areaRank").getAsString())
                    && ("PROVINCE".equals(rank) || a.get("parentId").getAsLong() == parent)) {
                list.add(area(a.get("id").getAsLong()));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("num", list.size());
        data.add("list", list);
        return result(list.size() > 0, list.size() > 0 ? "" : String.valueOf(NO_AREAS), list.size() > 0 ? "" : "无下级地区", data);
    }

    /** AreaBean {id, name, areaRank}. */
    private JsonObject area(long id) {
        for (JsonElement e : array(seed, "areas")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("id").getAsLong() == id) {
                JsonObject o = new JsonObject();
                o.addProperty("id", id);
                o.addProperty("name", a.get("name").getAsString());
                o.addProperty("areaRank", a.get("areaRank").getAsString());
                return o;
            }
        }
        throw new Backend.ApiError(Backend.BAD_INPUT, "地区不存在：" + id);
    }

    private static JsonObject result(boolean ok, String errCode, String desc, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("result", ok);
        o.addProperty("errCode", errCode);
        o.addProperty("desc", desc);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    // ---- exchange ----

    /**
     * ScoreGoodsExchangeModel: receiver, mobile, address (deliverAddressDto) or top-up account of
     * the user's last exchange of goods of the kind of type (delivered goods or top-ups); {} when none.
     */
    private Object lastAddress(Backend.Req r) {
        boolean delivered = delivered(r.param("type"));
        JsonObject last = null;
        for (JsonObject log : mine(seed, "exchangeLogs", uid(r))) {
            if (delivered(str(log, "productType")) == delivered && !"VIRTUAL_GOODS".equals(str(log, "productType"))) {
                last = log;
            }
        }
        JsonObject o = new JsonObject();
        if (last != null) {
            for (String key : new String[]{"receiver", "receiveMobile", "receiveAddress", "rechargeAccount", "deliverAddressDto"}) {
                if (last.has(key)) {
                    o.add(key, last.get(key));
                }
            }
        }
        return o;
    }

    private static boolean delivered(String type) {
        return "GOODS".equals(type) || "JD_GOODS".equals(type);
    }

    /**
     * Exchanges count units of productId for points: goods need the receiver (p3), an 11-digit
     * mobile (p4) and the address (p5, {"addressList": [...], "address": "..."}); top-ups the
     * account (p6, or the mobile p4 on the BLHAPI channel). Points and stock go down, the points
     * log, an exchange log and a BONUS order are written. Answers the exchange log's id as text.
     */
    private Object exchange(Backend.Req r) {
        long uid = uid(r);
        JsonObject p = product(r.longParam("productId", 0));
        int count = r.intParam("count", 1);
        String type = str(p, "type");
        boolean blh = "BLHAPI".equals(str(p, "channel"));
        if (count < 1 || (blh && count > 99)) {
            throw new Backend.ApiError(Backend.BAD_INPUT, "兑换数量不正确");
        }
        if (!blh && p.get("sku").getAsInt() < count) {
            throw new Backend.ApiError(NO_STOCK, "库存不足");
        }
        int unit = p.has("discountPoints") && !p.get("discountPoints").isJsonNull() && p.get("discountPoints").getAsInt() != 0
                ? p.get("discountPoints").getAsInt() : p.get("points").getAsInt();
        int total = unit * count;
        if (miles(uid).get("bonus").getAsInt() < total) {
            throw new Backend.ApiError(NOT_ENOUGH_POINTS, "里程不足");
        }
        JsonObject log = new JsonObject();
        if (delivered(type)) {
            if (r.param("p3").isEmpty() || !r.param("p4").matches("1\\d{10}") || r.param("p5").isEmpty()) {
                throw new Backend.ApiError(Backend.BAD_INPUT, "请填写完整的收货信息");
            }
            JsonObject address = JsonParser.parseString(r.param("p5")).getAsJsonObject();
            StringBuilder text = new StringBuilder();
            for (JsonElement a : address.getAsJsonArray("addressList")) {
                text.append(a.getAsJsonObject().get("name").getAsString());
            }
            text.append(address.get("address").getAsString());
            log.add("deliverAddressDto", address);
            log.addProperty("receiveAddress", text.toString());
            log.addProperty("receiver", r.param("p3"));
            log.addProperty("receiveMobile", r.param("p4"));
        } else if ("TOP_UP_GOODS".equals(type)) {
            String account = blh ? r.param("p4") : r.param("p6");
            if (account.isEmpty()) {
                throw new Backend.ApiError(Backend.BAD_INPUT, "请填写充值账号");
            }
            log.addProperty("receiver", r.param("p3"));
            log.addProperty("receiveMobile", r.param("p4"));
            log.addProperty("rechargeAccount", r.param("p6"));
        }
        if ("JD_GOODS".equals(type)) {
            JsonObject store = jdStock(p.getAsJsonObject("product").get("itemId").getAsLong(), storeQuery(r.json.getAsJsonObject()));
            if (store == null || store.get("number").getAsInt() < count) {
                throw new Backend.ApiError(NO_STOCK, "该地区库存不足");
            }
            store.addProperty("number", store.get("number").getAsInt() - count);
        } else {
            p.addProperty("sku", p.get("sku").getAsInt() - count);
        }
        addPoints(uid, -total, "兑换 " + str(p, "name"));
        long now = now();
        String state = "VIRTUAL_GOODS".equals(type) ? "EXCHANGED" : "WAIT_TO_DISPATCH";
        JsonArray items = new JsonArray();
        JsonObject item = new JsonObject();
        item.addProperty("productName", str(p, "name"));
        item.addProperty("count", count);
        item.addProperty("thumbnail", str(p, "cover"));
        items.add(item);
        JsonObject order = WalletApi.createOrder(seed, uid, "score", "BONUS", 0, "", str(p, "name"), items);
        long id = nextId("exchangeLogs", 1);
        order.addProperty("state", state);
        order.addProperty("paymentState", "PAID");
        order.addProperty("bonus", total);
        order.addProperty("logsId", id);
        log.addProperty("id", id);
        log.addProperty("userId", uid);
        log.addProperty("orderNo", order.get("id").getAsLong());
        log.addProperty("productId", p.get("id").getAsLong());
        log.addProperty("productName", str(p, "name"));
        log.addProperty("productType", type);
        log.addProperty("channel", str(p, "channel"));
        log.addProperty("coverUrl", str(p, "cover"));
        log.addProperty("type", state);
        log.addProperty("thirdPartyOrderState", blh ? "WAIT_DELIVERY" : "");
        log.addProperty("quantity", count);
        log.addProperty("bonus", unit);
        log.addProperty("totalBonus", total);
        log.addProperty("swapTime", now);
        log.addProperty("createdTime", now);
        log.addProperty("updatedTime", now);
        array(seed, "exchangeLogs").add(log);
        return String.valueOf(id);
    }

    /** The stock query of an exchange's areas, as score/goods/stock/ gets it. */
    private static JsonObject storeQuery(JsonObject body) {
        JsonObject q = new JsonObject();
        if (body.has("areas") && body.get("areas").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("areas")) {
                JsonObject a = e.getAsJsonObject();
                q.add(a.get("areaRank").getAsString().toLowerCase(), a.get("id"));
            }
        }
        return q;
    }

    /** ScoreExchangeLogModel.LogModel of the user's exchange logId; times placed against the clock. */
    private Object exchangeLog(Backend.Req r) {
        for (JsonObject log : mine(seed, "exchangeLogs", uid(r))) {
            if (log.get("id").getAsLong() == r.longParam("logId", 0)) {
                JsonObject o = log.deepCopy();
                o.remove("daysAgo");
                for (String key : new String[]{"swapTime", "createdTime", "updatedTime"}) {
                    o.addProperty(key, log.has(key) ? log.get(key).getAsLong() : time(log));
                }
                return o;
            }
        }
        throw new Backend.ApiError(Backend.NOT_FOUND, "兑换记录不存在");
    }

    /**
     * BLHAPIResultBean of BLHAPIExpressFlowBean {expName, expCode, expStatus, expTrack [{status,
     * time}]} of the express number, the latest step first; an unknown number is errCode "2002".
     */
    private Object expressFlow(Backend.Req r) {
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.systemDefault());
        for (JsonElement e : array(seed, "expressFlows")) {
            JsonObject flow = e.getAsJsonObject();
            if (r.param("expressNo").equals(str(flow, "expressNo"))) {
                JsonObject data = flow.deepCopy();
                JsonArray track = new JsonArray();
                for (JsonElement t : flow.getAsJsonArray("expTrack")) {
                    JsonObject step = new JsonObject();
                    step.addProperty("status", str(t.getAsJsonObject(), "status"));
                    step.addProperty("time", format.format(Instant.ofEpochMilli(now() - t.getAsJsonObject().get("hoursAgo").getAsLong() * HOUR)));
                    track.add(step);
                }
                data.add("expTrack", track);
                return result(true, "", "", data);
            }
        }
        return result(false, "2002", "暂无物流信息", null);
    }

    // ---- state ----

    /** A seed row's time: createdTime, or 09:00 of daysAgo days before the clock's today. */
    static long time(JsonObject o) {
        if (o.has("createdTime")) {
            return o.get("createdTime").getAsLong();
        }
        return day(now()).minusDays(o.get("daysAgo").getAsLong()).atTime(9, 0)
                .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private long nextId(String list, long first) {
        long id = first;
        for (JsonElement e : array(seed, list)) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsLong() + 1);
        }
        return id;
    }

    private static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }
}
