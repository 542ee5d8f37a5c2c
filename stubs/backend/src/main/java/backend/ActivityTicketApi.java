// Stand-in for the app server's activity-ticket endpoints: whether the user is staff, the sign-up
// (bind info) of an activity, its own or, for staff, the one a scanned ticket code names, and a
// booking's detail. Read from the backend's in-memory state (seed.json "users", "bookings").
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class ActivityTicketApi {

    static final int NOT_ALLOWED = 4003;

    private final JsonObject seed;

    private ActivityTicketApi(JsonObject seed) {
        this.seed = seed;
    }

    /** Registers the activity-ticket routes on the backend. */
    static void register(Backend b, JsonObject seed) {
        ActivityTicketApi api = new ActivityTicketApi(seed);
        b.user("GET", Backend.API + "user/geteam/", ActivityTicketApi::geteam);
        b.user("GET", Backend.API + "activity/bindinfo/", api::bindinfo);
        b.user("GET", Backend.API + "book/detail/", api::bookDetail);
        b.user("POST", Backend.API + "activity/verify/", api::verify);
    }

    /** GeteamJson: whether the user is staff (a CSR). */
    private static Object geteam(Backend.Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("isGeteam", isStaff(r.user));
        return o;
    }

    /**
     * ActivitiesBindinfoJson {bookingId, orderId, state} of a sign-up of activityId, null when there is
     * none. p1 0: the user's own sign-up; p1 1: the sign-up whose ticket code (its booking id) is p3,
     * for staff only.
     */
    private Object bindinfo(Backend.Req r) {
        long activityId = r.longParam("activityId", 0);
        int type = r.intParam("p1", 0);
        JsonObject found = null;
        if (type == 0) {
            long uid = r.user.get("id").getAsLong();
            for (JsonElement e : seed.getAsJsonArray("bookings")) {
                JsonObject b = e.getAsJsonObject();
                if (isActivityBooking(b, activityId) && b.get("userId").getAsLong() == uid) {
                    found = b;
                }
            }
        } else if (type == 1) {
            if (!isStaff(r.user)) {
                throw new Backend.ApiError(NOT_ALLOWED, "仅工作人员可以核销");
            }
            JsonObject b = booking(r.longParam("p3", 0));
            found = b != null && isActivityBooking(b, activityId) ? b : null;
        } else {
            throw new Backend.ApiError(Backend.BAD_INPUT, "不支持的查询类型：" + type);
        }
        if (found == null) {
            return null;
        }
        JsonObject o = new JsonObject();
        o.addProperty("bookingId", found.get("id").getAsLong());
        o.addProperty("orderId", found.get("orderId").getAsLong());
        o.addProperty("state", found.get("state").getAsString());
        return o;
    }

    /**
     * Staff check num people of a paid activity booking in: useTimes grows by num, and the booking is
     * COMPLETE once everyone booked is in. More than remain is refused.
     */
    private Object verify(Backend.Req r) {
        if (!isStaff(r.user)) {
            throw new Backend.ApiError(NOT_ALLOWED, "仅工作人员可以核销");
        }
        JsonObject b = booking(r.longParam("bookingId", 0));
        if (b == null || !"ACTIVITY".equals(b.get("type").getAsString())) {
            throw new Backend.ApiError(Backend.NOT_FOUND, "预约不存在");
        }
        int num = r.intParam("num", 0);
        int used = b.has("useTimes") ? b.get("useTimes").getAsInt() : 0;
        int remain = b.get("peopleNum").getAsInt() - used;
        if (!"CONFIRM".equals(b.get("state").getAsString()) || num < 1 || num > remain) {
            throw new Backend.ApiError(Backend.BAD_INPUT, "可核销人数不足");
        }
        b.addProperty("useTimes", used + num);
        if (num == remain) {
            b.addProperty("state", "COMPLETE");
        }
        return null;
    }

    /** MyBookBean: one booking, the user's own; staff may read anyone's. */
    private Object bookDetail(Backend.Req r) {
        JsonObject b = booking(r.longParam("bookId", 0));
        if (b == null || (b.get("userId").getAsLong() != r.user.get("id").getAsLong() && !isStaff(r.user))) {
            throw new Backend.ApiError(Backend.NOT_FOUND, "预约不存在");
        }
        return b;
    }

    private JsonObject booking(long id) {
        for (JsonElement e : seed.getAsJsonArray("bookings")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean isActivityBooking(JsonObject b, long activityId) {
        return "ACTIVITY".equals(b.get("type").getAsString()) && b.has("activityId")
                && b.get("activityId").getAsLong() == activityId;
    }

    static boolean isStaff(JsonObject user) {
        return user.has("geteam") && user.get("geteam").getAsBoolean();
    }
}
