// Stand-in for the app server's home-tab endpoints: the activities of a city (by business), an
// activity's detail, its participants, signing up for it (a booking in seed "bookings", a place
// taken) and the member's QR code. State is the backend's in-memory seed ("activities", "bookings");
// the home banners ("homeResources") join the resources that the resource endpoint serves.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import static backend.Backend.array;

class HomeApi {

    static final int APPLY_REFUSED = 4005;
    private static final int PAGE_SIZE = 10;

    private final JsonObject seed;

    private HomeApi(JsonObject seed) {
        this.seed = seed;
    }

    /** Registers the home tab's routes on the backend. */
    static void register(Backend b, JsonObject seed) {
        HomeApi api = new HomeApi(seed);
        if (seed.has("homeResources")) {
            array(seed, "resources").addAll(seed.getAsJsonArray("homeResources"));
        }
        b.visitor("GET", Backend.API + "activity/visible/", api::visible);
        b.visitor("GET", Backend.API + "activity/visible/visitor/", api::visibleAtCentre);
        b.visitor("GET", Backend.API + "activity/detail/visitor/", r -> api.detail(r, null));
        b.user("GET", Backend.API + "activity/detail/", r -> api.detail(r, r.user));
        b.visitor("GET", Backend.API + "activity/users/", api::users);
        b.user("POST", Backend.API + "activity/apply/", api::apply);
    }

    /**
     * VisibleActivitiesJson: a page (0-based, 10 a page) of the activities of cityId, soonest
     * first; bizCode "" is every business, else a comma-separated list of them.
     */
    private Object visible(Backend.Req r) {
        long cityId = r.longParam("cityId", 0);
        List<String> biz = r.param("bizCode").isEmpty() ? null : Arrays.asList(r.param("bizCode").split(","));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : array(seed, "activities")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("cityId").getAsLong() == cityId && (biz == null || biz.contains(a.get("bizCode").getAsString()))) {
                rows.add(view(a, null));
            }
        }
        rows.sort(Comparator.comparingLong(a -> a.get("startTime").getAsLong()));
        Backend.Req paging = new Backend.Req();
        paging.params.put("start", String.valueOf(r.intParam("page", 0) * PAGE_SIZE));
        paging.params.put("length", String.valueOf(PAGE_SIZE));
        return Backend.page(paging, rows);
    }

    /** The same page for the city of the centre atlasId. */
    private Object visibleAtCentre(Backend.Req r) {
        long cityId = 0;
        for (JsonElement e : seed.getAsJsonArray("cityCenters")) {
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("centers")) {
                if (c.getAsJsonObject().get("id").getAsLong() == r.longParam("atlasId", 0)) {
                    cityId = e.getAsJsonObject().getAsJsonObject("city").get("id").getAsLong();
                }
            }
        }
        r.params.put("cityId", String.valueOf(cityId));
        return visible(r);
    }

    /** ActivityJson of activityId; apply tells whether user (null for a visitor) signed up. */
    private Object detail(Backend.Req r, JsonObject user) {
        return view(activity(r.longParam("activityId", 0)), user);
    }

    /** ActivityUsersJson: the people signed up (booking confirmed), earliest first. */
    private Object users(Backend.Req r) {
        long activityId = activity(r.longParam("activityId", 0)).get("id").getAsLong();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : bookings(activityId)) {
            String state = b.get("state").getAsString();
            if ("CONFIRM".equals(state) || "COMPLETE".equals(state)) {
                JsonObject row = new JsonObject();
                row.addProperty("id", b.get("id").getAsLong());
                row.addProperty("createTime", b.has("createTime") ? b.get("createTime").getAsLong() : 0);
                row.add("appUser", b.has("appUser") ? b.get("appUser") : appUser(user(b.get("userId").getAsLong())));
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparingLong(o -> o.get("createTime").getAsLong()));
        return Backend.page(r, rows);
    }

    /**
     * Signs the user up with one combo of the activity while sign-up is open, the user has not
     * signed up yet and a place is left: the booking takes a place. The answer is the sign-up's
     * order (ResponseOpenOrderJson): COMPLETE, booking CONFIRM, for a free combo; else OPEN, booking
     * UNPAID, until it is paid.
     */
    private Object apply(Backend.Req r) {
        JsonObject a = activity(r.longParam("activityId", 0));
        long now = System.currentTimeMillis();
        long activityId = a.get("id").getAsLong();
        long uid = r.user.get("id").getAsLong();
        if (now < a.get("applyStart").getAsLong()) {
            throw new Backend.ApiError(APPLY_REFUSED, "报名未开始");
        }
        if (now > a.get("applyEnd").getAsLong()) {
            throw new Backend.ApiError(APPLY_REFUSED, "报名已截止");
        }
        if (a.get("inviateUserOnly").getAsBoolean()) {
            throw new Backend.ApiError(APPLY_REFUSED, "仅限受邀用户报名");
        }
        if (bookingOf(activityId, uid) != null) {
            throw new Backend.ApiError(APPLY_REFUSED, "您已报名该活动");
        }
        int remain = a.get("remainNum").getAsInt();
        if (remain <= 0) {
            throw new Backend.ApiError(APPLY_REFUSED, "名额已满");
        }
        JsonObject combo = null;
        for (JsonElement e : a.getAsJsonArray("combos")) {
            if (e.getAsJsonObject().get("id").getAsLong() == r.longParam("comboId", 0)) {
                combo = e.getAsJsonObject();
            }
        }
        if (combo == null) {
            throw new Backend.ApiError(Backend.BAD_INPUT, "请选择套餐");
        }
        if (r.param("contact").isEmpty() || r.param("mobile").isEmpty()) {
            throw new Backend.ApiError(Backend.BAD_INPUT, "请填写联系人和手机号");
        }
        double price = combo.get("price").getAsDouble();
        boolean free = price <= 0;
        JsonObject item = new JsonObject();
        item.addProperty("productName", a.get("name").getAsString() + " " + combo.get("name").getAsString());
        item.addProperty("count", 1);
        item.add("thumbnail", a.get("thumbnail"));
        JsonArray items = new JsonArray();
        items.add(item);
        JsonObject order = WalletApi.createOrder(seed, uid, "activity", "ORDER", price,
                a.get("currencyType").getAsString(), a.get("name").getAsString(), items);
        order.addProperty("unitName", a.get("unitName").getAsString());
        if (free) {
            order.addProperty("state", "COMPLETE");
            order.addProperty("paymentState", "PAID");
        }
        long bookingId = 5001;
        for (JsonElement e : array(seed, "bookings")) {
            bookingId = Math.max(bookingId, e.getAsJsonObject().get("id").getAsLong() + 1);
        }
        JsonObject b = new JsonObject();
        b.addProperty("id", bookingId);
        b.addProperty("userId", uid);
        b.addProperty("type", "ACTIVITY");
        b.addProperty("activityId", activityId);
        b.add("orderId", order.get("id"));
        b.addProperty("state", free ? "CONFIRM" : "UNPAID");
        for (String name : new String[]{"address", "thumbnail", "startTime", "endTime"}) {
            b.add(name, a.get(name));
        }
        b.add("refName", a.get("name"));
        b.add("title", a.get("name"));
        b.addProperty("peopleNum", 1);
        b.addProperty("useTimes", 0);
        b.addProperty("remark", r.param("remark"));
        b.addProperty("contact", r.param("contact"));
        b.addProperty("mobile", r.param("mobile"));
        b.addProperty("wechat", r.param("wechat"));
        b.addProperty("comboId", combo.get("id").getAsLong());
        b.addProperty("amount", price);
        b.addProperty("createTime", now);
        b.add("appUser", appUser(r.user));
        array(seed, "bookings").add(b);
        a.addProperty("remainNum", remain - 1);
        return order;
    }

    // ---- state ----

    /** The activity as the app reads it: fee, minfee and maxfee from its combos. */
    private JsonObject view(JsonObject a, JsonObject user) {
        JsonObject o = a.deepCopy();
        double min = Double.MAX_VALUE;
        double max = 0;
        for (JsonElement e : a.getAsJsonArray("combos")) {
            double price = e.getAsJsonObject().get("price").getAsDouble();
            min = Math.min(min, price);
            max = Math.max(max, price);
        }
        min = min == Double.MAX_VALUE ? 0 : min;
        o.addProperty("fee", min);
        o.addProperty("minfee", min);
        o.addProperty("maxfee", max);
        o.addProperty("apply", user != null && bookingOf(a.get("id").getAsLong(), user.get("id").getAsLong()) != null);
        return o;
    }

    private JsonObject activity(long id) {
        for (JsonElement e : array(seed, "activities")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new Backend.ApiError(Backend.NOT_FOUND, "活动不存在");
    }

    private List<JsonObject> bookings(long activityId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array(seed, "bookings")) {
            JsonObject b = e.getAsJsonObject();
            if ("ACTIVITY".equals(b.get("type").getAsString()) && b.has("activityId")
                    && b.get("activityId").getAsLong() == activityId) {
                out.add(b);
            }
        }
        return out;
    }

    /** The user's sign-up of the activity that still holds a place, null when there is none. */
    private JsonObject bookingOf(long activityId, long uid) {
        for (JsonObject b : bookings(activityId)) {
            if (b.get("userId").getAsLong() == uid && !"CANCEL".equals(b.get("state").getAsString())) {
                return b;
            }
        }
        return null;
    }

    private JsonObject user(long id) {
        for (JsonElement e : array(seed, "users")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    /** UserInfoJson: the user as other members see him. */
    static JsonObject appUser(JsonObject user) {
        JsonObject o = new JsonObject();
        for (String name : new String[]{"nick", "avatar", "company"}) {
            o.addProperty(name, user.has(name) ? user.get(name).getAsString() : "");
        }
        return o;
    }
}
