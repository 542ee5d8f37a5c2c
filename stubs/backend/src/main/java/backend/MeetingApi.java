// Stand-in for the app server's meeting-room endpoints: the rooms of a centre with the spans taken on
// a day, one room with its price table, the added-value services of its centre, and booking a span
// (a taken span, one out of the opening hours, in the past or ending before it starts is refused).
// A booking opens an order in the order store (bizCode "meeting") and joins "bookings" (MEETING,
// UNPAID until the pay screen pays the order); both hold the span. Seed: "meetingRooms",
// "meetingAddedValues".
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class MeetingApi {

    /** A span that overlaps one already booked. */
    static final int MEETING_TAKEN = 4210;

    private final JsonObject seed;

    private MeetingApi(JsonObject seed) {
        this.seed = seed;
    }

    static void register(Backend b, JsonObject seed) {
        MeetingApi api = new MeetingApi(seed);
        b.visitor("GET", Backend.API + "meeting/rooms/", api::rooms);
        b.visitor("GET", Backend.API + "meeting/room/detail/", r -> api.withSpans(api.room(r.longParam("roomId", 0)), api.day(r.param("date"))));
        b.visitor("GET", Backend.API + "meeting/addedValues/", api::addedValues);
        b.user("POST", Backend.API + "meeting/book/", api::book);
    }

    /** SaleMeetingRoomsJson: a page of the rooms of centre unitId, each with the spans taken on date. */
    private Object rooms(Backend.Req r) {
        LocalDate day = day(r.param("date"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("meetingRooms")) {
            if (e.getAsJsonObject().get("unitId").getAsLong() == r.longParam("unitId", 0)) {
                rows.add(withSpans(e.getAsJsonObject(), day));
            }
        }
        return Backend.page(r, rows);
    }

    /** A copy of the room with occupyTimes: the spans ({startTime, endTime} as HH:mm) booked on day. */
    private JsonObject withSpans(JsonObject room, LocalDate day) {
        JsonObject o = room.deepCopy();
        JsonArray spans = new JsonArray();
        for (JsonObject b : holding(room.get("id").getAsLong())) {
            if (dayOf(b.get("startTime").getAsLong()).equals(day)) {
                JsonObject span = new JsonObject();
                span.addProperty("startTime", hhmm(b.get("startTime").getAsLong()));
                span.addProperty("endTime", hhmm(b.get("endTime").getAsLong()));
                spans.add(span);
            }
        }
        o.addProperty("date", day.toString());
        o.add("occupyTimes", spans);
        return o;
    }

    /** AddedValueJson list: the added-value services of the room's centre. */
    private Object addedValues(Backend.Req r) {
        long unitId = room(r.longParam("roomId", 0)).get("unitId").getAsLong();
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("meetingAddedValues")) {
            if (e.getAsJsonObject().get("unitId").getAsLong() == unitId) {
                out.add(e);
            }
        }
        return out;
    }

    /**
     * Books room roomId on date from startTime to endTime (HH:mm, on the quarter hour, within the
     * opening hours, not past) for title and peopleNum (up to the capacity), with the added values
     * addedValueIds (comma separated). The price is the hours at the room's price, less the rebate of
     * the longest price-table row the span reaches, plus the first combo of each added value. Answers
     * the order (ResponseOpenOrderJson).
     */
    private Object book(Backend.Req r) {
        JsonObject room = room(r.longParam("roomId", 0));
        LocalDate day = day(r.param("date"));
        LocalTime from = time(r.param("startTime"));
        LocalTime to = time(r.param("endTime"));
        int people = r.intParam("peopleNum", 0);
        if (r.param("title").isEmpty()) {
            throw new Backend.ApiError(Backend.BAD_INPUT, "请填写会议主题");
        }
        if (people <= 0 || people > room.get("capacity").getAsInt()) {
            throw new Backend.ApiError(Backend.BAD_INPUT, "参会人数须在1到" + room.get("capacity").getAsInt() + "人之间");
        }
        if (!to.isAfter(from)) {
            throw new Backend.ApiError(Backend.BAD_INPUT, "结束时间需晚于开始时间");
        }
        if (from.getMinute() % 15 != 0 || to.getMinute() % 15 != 0
                || from.isBefore(time(room.get("openTime").getAsString())) || to.isAfter(time(room.get("closeTime").getAsString()))) {
            throw new Backend.ApiError(Backend.BAD_INPUT, "请选择开放时间内整刻钟的时段");
        }
        long start = at(day, from);
        long end = at(day, to);
        if (start < System.currentTimeMillis()) {
            throw new Backend.ApiError(Backend.BAD_INPUT, "不能预订已过去的时段");
        }
        for (JsonObject b : holding(room.get("id").getAsLong())) {
            if (start < b.get("endTime").getAsLong() && b.get("startTime").getAsLong() < end) {
                throw new Backend.ApiError(MEETING_TAKEN, "该时段已被预订，请选择其他时段");
            }
        }
        double hours = (end - start) / 3600_000.0;
        double rebate = 1;
        for (JsonElement e : room.getAsJsonArray("discounts")) {
            if (hours >= e.getAsJsonObject().get("hours").getAsDouble()) {
                rebate = Math.min(rebate, e.getAsJsonObject().get("rebate").getAsDouble());
            }
        }
        double amount = hours * room.get("price").getAsDouble() * rebate;
        JsonArray items = new JsonArray();
        items.add(item(room.get("name").getAsString() + " " + hhmm(start) + "-" + hhmm(end), room.get("thumbnail").getAsString()));
        JsonArray added = new JsonArray();
        for (String id : r.param("addedValueIds").split(",")) {
            if (id.trim().isEmpty()) {
                continue;
            }
            JsonObject value = addedValue(room.get("unitId").getAsLong(), id.trim());
            JsonObject combo = value.getAsJsonArray("combos").get(0).getAsJsonObject();
            amount += combo.get("price").getAsDouble();
            items.add(item(combo.get("name").getAsString(), ""));
            JsonObject name = new JsonObject();
            name.add("name", combo.get("name"));
            added.add(name);
        }
        amount = Math.round(amount * 100) / 100.0;
        JsonObject centre = centre(room.get("unitId").getAsLong());
        JsonObject order = WalletApi.createOrder(seed, r.user.get("id").getAsLong(), "meeting", "ORDER", amount,
                centre.get("currencyType").getAsString(), room.get("name").getAsString() + " " + r.param("title"), items);
        order.add("unitName", centre.get("name"));
        JsonArray bookings = seed.getAsJsonArray("bookings");
        long id = 0;
        for (JsonElement e : bookings) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsLong());
        }
        JsonObject b = new JsonObject();
        b.addProperty("id", id + 1);
        b.add("userId", r.user.get("id"));
        b.addProperty("type", "MEETING");
        b.addProperty("state", "UNPAID");
        b.add("orderId", order.get("id"));
        b.add("roomId", room.get("id"));
        b.add("refName", room.get("name"));
        b.addProperty("title", r.param("title"));
        b.add("descript", room.get("deviceDetail"));
        b.add("address", centre.get("address"));
        b.add("thumbnail", room.get("thumbnail"));
        b.addProperty("startTime", start);
        b.addProperty("endTime", end);
        b.addProperty("peopleNum", people);
        b.addProperty("remark", r.param("remark"));
        b.add("addedvalues", added);
        b.addProperty("createTime", System.currentTimeMillis());
        bookings.add(b);
        return order;
    }

    // ---- state ----

    /** The MEETING bookings of room that hold their span: waiting for payment or confirmed. */
    private List<JsonObject> holding(long roomId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("bookings")) {
            JsonObject b = e.getAsJsonObject();
            String state = b.get("state").getAsString();
            if ("MEETING".equals(b.get("type").getAsString()) && b.get("roomId").getAsLong() == roomId
                    && ("UNPAID".equals(state) || "CONFIRM".equals(state))) {
                out.add(b);
            }
        }
        return out;
    }

    private JsonObject room(long id) {
        for (JsonElement e : seed.getAsJsonArray("meetingRooms")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new Backend.ApiError(Backend.NOT_FOUND, "会议室不存在");
    }

    private JsonObject addedValue(long unitId, String id) {
        for (JsonElement e : seed.getAsJsonArray("meetingAddedValues")) {
            JsonObject v = e.getAsJsonObject();
            if (v.get("unitId").getAsLong() == unitId && v.get("id").getAsString().equals(id)) {
                return v;
            }
        }
        throw new Backend.ApiError(Backend.NOT_FOUND, "增值服务不存在");
    }

    private JsonObject centre(long id) {
        for (JsonElement city : seed.getAsJsonArray("cityCenters")) {
            for (JsonElement c : city.getAsJsonObject().getAsJsonArray("centers")) {
                if (c.getAsJsonObject().get("id").getAsLong() == id) {
                    return c.getAsJsonObject();
                }
            }
        }
        throw new Backend.ApiError(Backend.NOT_FOUND, "中心不存在");
    }

    private static JsonObject item(String name, String thumbnail) {
        JsonObject o = new JsonObject();
        o.addProperty("productName", name);
        o.addProperty("count", 1);
        o.addProperty("thumbnail", thumbnail);
        return o;
    }

    private LocalDate day(String yyyyMMdd) {
        try {
            return LocalDate.parse(yyyyMMdd);
        } catch (DateTimeParseException e) {
            throw new Backend.ApiError(Backend.BAD_INPUT, "日期格式不正确");
        }
    }

    private static LocalTime time(String hhmm) {
        try {
            return LocalTime.parse(hhmm);
        } catch (DateTimeParseException e) {
            throw new Backend.ApiError(Backend.BAD_INPUT, "请选择开始和结束时间");
        }
    }

    private static long at(LocalDate day, LocalTime time) {
        return day.atTime(time).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static LocalDate dayOf(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private static String hhmm(long millis) {
        LocalTime t = Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalTime();
        return String.format(Locale.ROOT, "%02d:%02d", t.getHour(), t.getMinute());
    }
}
