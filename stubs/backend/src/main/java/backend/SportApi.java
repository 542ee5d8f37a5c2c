// Stand-in for the app server's fitness and sport endpoints: the fitness stores of the centres, the
// cards on sale, the coaches and their free hours, booking a private-coach session (a lesson of the
// user's personal-training contract is used up), the group lessons with their schedules (booking
// holds a place and opens an order in WalletApi's order store; a full schedule can't be booked), and
// the user's classes, fitness cards (the FITNESS member cards) and coaches. State lives in the seed
// ("fitnessStores", "fitnessCoaches", "fitnessContracts", "sportLessons", "sportSchedules", "fitnessBookings").
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Backend.array;
import static backend.Backend.uid;

class SportApi {

    static final int NO_BALANCE = 4020;
    static final int NOT_FREE = 4021;
    static final int NOT_BOOKABLE = 4022;
    static final int CARD_PAGE = 10;
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private final JsonObject seed;

    private SportApi(JsonObject seed) {
        this.seed = seed;
    }

    /** Registers the sport tab's routes; the schedules' day offsets become dates from today. */
    static void register(Backend b, JsonObject seed) {
        SportApi api = new SportApi(seed);
        if (seed.has("sportResources")) {
            array(seed, "resources").addAll(seed.getAsJsonArray("sportResources"));
        }
        for (JsonObject s : api.list("sportSchedules")) {
            if (s.has("dayOffset")) {
                LocalDateTime at = LocalDate.now().plusDays(s.remove("dayOffset").getAsLong())
                        .atTime(LocalTime.parse(str(s, "at")));
                s.addProperty("time", at.format(TIME));
            }
        }
        b.visitor("GET", Backend.API + "fitness/store/", api::store);
        b.visitor("GET", Backend.API + "fitness/stores/", r -> api.list("fitnessStores"));
        b.visitor("GET", Backend.API + "fitness/cards/", api::cards);
        b.visitor("GET", Backend.API + "fitness/coaches/", api::coaches);
        b.visitor("GET", Backend.API + "fitness/coach/times/", api::coachTimes);
        b.user("POST", Backend.API + "fitness/class/appoint/", api::appointCoach);
        b.user("GET", Backend.API + "fitness/my/classes/", api::myClasses);
        b.user("GET", Backend.API + "fitness/my/cards/", api::myCards);
        b.user("GET", Backend.API + "fitness/my/coaches/", api::myCoaches);
        b.visitor("GET", Backend.API + "sport/cityStores/", api::cityStores);
        b.visitor("GET", Backend.API + "sport/classes/", api::classes);
        b.visitor("GET", Backend.API + "sport/lessons/", api::lessons);
        b.visitor("GET", Backend.API + "sport/lessons/all/", api::allLessons);
        b.visitor("GET", Backend.API + "sport/lesson/detail/", api::lessonDetail);
        b.user("GET", Backend.API + "sport/lesson/check/", api::checkSchedule);
        b.user("POST", Backend.API + "sport/lesson/book/", api::bookSchedule);
    }

    // ---- stores, cards, coaches ----

    /** FitnessStoreBean: the store of the centre (or the store of that id); null when it has none. */
    private Object store(Backend.Req r) {
        return storeOfUnit(r.longParam("centreId", 0));
    }

    private JsonObject storeOfUnit(long unitId) {
        for (JsonObject s : list("fitnessStores")) {
            if (num(s, "centreId") == unitId || num(s, "id") == unitId) {
                return s;
            }
        }
        return null;
    }

    /** FitnessCardBean: a page (10) of the cards on sale at the store of unitId. */
    private Object cards(Backend.Req r) {
        JsonObject store = storeOfUnit(r.longParam("unitId", 0));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : list("fitnessCards")) {
            if (store != null && num(c, "storeId") == num(store, "id")) {
                rows.add(c);
            }
        }
        return page(rows, r.intParam("page", 0), CARD_PAGE);
    }

    /** PersonalCoachBean: a page (page, size) of the store's coaches of coachType. */
    private Object coaches(Backend.Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : list("fitnessCoaches")) {
            if (str(c, "storeCode").equals(r.param("storeCode"))
                    && (r.param("coachType").isEmpty() || str(c, "coachType").equals(r.param("coachType")))) {
                rows.add(c);
            }
        }
        return page(rows, r.intParam("page", 0), r.intParam("size", 10));
    }

    /**
     * CoachTimeBean of the coach fitnessId on the day bdId: his working hours (none on a day off) and
     * the hours booked already.
     */
    private Object coachTimes(Backend.Req r) {
        JsonObject coach = coach(r.param("fitnessId"));
        LocalDate day = day(r.param("bdId"));
        JsonObject o = new JsonObject();
        JsonArray work = new JsonArray();
        if (works(coach, day)) {
            work.add(span(str(coach, "timeFrom"), str(coach, "timeTo")));
        }
        JsonArray busy = new JsonArray();
        for (JsonObject b : list("fitnessBookings")) {
            if (str(b, "coachJobNum").equals(str(coach, "jobNum")) && str(b, "time").startsWith(day.toString())) {
                busy.add(span(str(b, "timeFrom"), str(b, "timeTo")));
            }
        }
        o.add("workTimes", work);
        o.add("busyTimes", busy);
        return o;
    }

    /**
     * Books an hour with the coach of the user's contract (contractNum) on day at time: in the
     * future, within the coach's hours that day, not over another booking; one lesson of the
     * contract's balance is used.
     */
    private Object appointCoach(Backend.Req r) {
        JsonObject contract = null;
        for (JsonObject c : mine("fitnessContracts", uid(r))) {
            if (str(c, "contractNum").equals(r.param("contractNum"))) {
                contract = c;
            }
        }
        if (contract == null) {
            throw new Backend.ApiError(Backend.NOT_FOUND, "私教合同不存在");
        }
        if (num(contract, "lessonBalance") <= 0) {
            throw new Backend.ApiError(NO_BALANCE, "剩余课时不足");
        }
        JsonObject coach = coach(str(contract, "coachJobNum"));
        LocalDateTime start;
        try {
            start = LocalDateTime.parse(r.param("day") + " " + r.param("time"), DAY_TIME);
        } catch (RuntimeException e) {
            throw new Backend.ApiError(Backend.BAD_INPUT, "预约时间格式不正确");
        }
        LocalDateTime end = start.plusHours(1);
        if (start.isBefore(LocalDateTime.now())) {
            throw new Backend.ApiError(Backend.BAD_INPUT, "预约时间不能早于现在");
        }
        LocalDate day = start.toLocalDate();
        if (!works(coach, day) || start.toLocalTime().isBefore(LocalTime.parse(str(coach, "timeFrom")))
                || end.toLocalTime().isAfter(LocalTime.parse(str(coach, "timeTo"))) || !end.toLocalDate().equals(day)) {
            throw new Backend.ApiError(NOT_FREE, "该时段不在教练的工作时间内");
        }
        for (JsonObject b : list("fitnessBookings")) {
            if (str(b, "coachJobNum").equals(str(coach, "jobNum")) && str(b, "time").startsWith(day.toString())
                    && start.toLocalTime().isBefore(LocalTime.parse(str(b, "timeTo")))
                    && end.toLocalTime().isAfter(LocalTime.parse(str(b, "timeFrom")))) {
                throw new Backend.ApiError(NOT_FREE, "该时段教练已有预约");
            }
        }
        contract.addProperty("lessonBalance", (long) num(contract, "lessonBalance") - 1);
        JsonObject booking = booking(uid(r), str(contract, "lessonName"), str(coach, "nickname"), str(coach, "avatar"),
                start.format(TIME), 60, str(contract, "storeCode"));
        booking.addProperty("coachJobNum", str(coach, "jobNum"));
        booking.addProperty("contractNum", str(contract, "contractNum"));
        booking.addProperty("timeFrom", start.toLocalTime().toString());
        booking.addProperty("timeTo", end.toLocalTime().toString());
        return null;
    }

    // ---- mine ----

    /** MyFitnessClassBean: the user's coach sessions and paid lessons, the latest first; past ones finished. */
    private Object myClasses(Backend.Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : mine("fitnessBookings", uid(r))) {
            JsonObject order = b.has("orderId") ? WalletApi.findOrder(seed, b.get("orderId").getAsLong()) : null;
            if (order != null && !"PAID".equals(str(order, "paymentState"))) {
                continue;
            }
            LocalDateTime at = LocalDateTime.parse(str(b, "time"), TIME);
            JsonObject row = new JsonObject();
            row.addProperty("lessonName", str(b, "lessonName"));
            row.addProperty("coachNickname", str(b, "coachNickname"));
            row.addProperty("avatar", str(b, "avatar"));
            row.addProperty("lessonTime", at.format(DAY_TIME));
            row.addProperty("duration", (long) num(b, "duration") + "分钟");
            row.addProperty("status", at.isBefore(LocalDateTime.now()) ? 4 : 1);
            row.addProperty("storeName", str(b, "storeName"));
            rows.add(row);
        }
        rows.sort(Comparator.comparing((JsonObject o) -> str(o, "lessonTime")).reversed());
        return withAvatar(r, page(rows, r.intParam("page", 0), CARD_PAGE));
    }

    /** MyFitnessCardBean: the user's FITNESS member cards. */
    private Object myCards(Backend.Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : mine("memberCards", uid(r))) {
            if ("FITNESS".equals(str(c, "type"))) {
                LocalDate end = date((long) num(c, "endTime"));
                JsonObject row = new JsonObject();
                row.addProperty("cardName", str(c, "name"));
                row.addProperty("storeName", str(c, "centerName"));
                row.addProperty("startAt", date((long) num(c, "startTime")).toString());
                row.addProperty("endAt", end.toString());
                row.addProperty("validity", end.isBefore(LocalDate.now()) ? "已过期" : "有效期至 " + end);
                rows.add(row);
            }
        }
        return withAvatar(r, page(rows, r.intParam("page", 0), CARD_PAGE));
    }

    /** MyFitnessCoachBean: the user's personal-training contracts, only those with coach jobNum when given. */
    private Object myCoaches(Backend.Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : mine("fitnessContracts", uid(r))) {
            if (!r.param("jobNum").isEmpty() && !r.param("jobNum").equals(str(c, "coachJobNum"))) {
                continue;
            }
            JsonObject coach = coach(str(c, "coachJobNum"));
            JsonObject store = storeByCode(str(c, "storeCode"));
            JsonObject row = new JsonObject();
            row.addProperty("contractNum", str(c, "contractNum"));
            row.addProperty("lessonId", str(c, "lessonId"));
            row.addProperty("lessonName", str(c, "lessonName"));
            row.addProperty("lessonBalance", String.valueOf((long) num(c, "lessonBalance")));
            row.addProperty("remainDays", String.valueOf(Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(str(c, "endAt"))))));
            row.addProperty("startAt", str(c, "startAt"));
            row.addProperty("storeCode", str(c, "storeCode"));
            row.addProperty("storeName", str(store, "name"));
            row.addProperty("storePhone", str(store, "phone"));
            row.addProperty("coachJobNum", str(coach, "jobNum"));
            row.addProperty("coachNickname", str(coach, "nickname"));
            row.addProperty("coachAvatar", str(coach, "avatar"));
            row.addProperty("coachDescription", str(coach, "description"));
            row.addProperty("coachRemark", str(coach, "remark"));
            rows.add(row);
        }
        return withAvatar(r, page(rows, r.intParam("page", 0), CARD_PAGE));
    }

    // ---- group lessons ----

    /** SportStoreJson list: the stores by city. */
    private Object cityStores(Backend.Req r) {
        Map<String, JsonObject> cities = new LinkedHashMap<>();
        for (JsonObject s : list("fitnessStores")) {
            JsonObject city = cities.computeIfAbsent(str(s, "cityName"), name -> {
                JsonObject o = new JsonObject();
                o.addProperty("cityName", name);
                o.add("stores", new JsonArray());
                return o;
            });
            JsonObject store = new JsonObject();
            store.addProperty("code", str(s, "code"));
            store.addProperty("name", str(s, "name"));
            city.getAsJsonArray("stores").add(store);
        }
        return new ArrayList<>(cities.values());
    }

    /** SportClassJson list: "all" (id 0), then the classes with lessons at the store (storeId: its code; "" any). */
    private Object classes(Backend.Req r) {
        List<JsonObject> rows = new ArrayList<>();
        JsonObject all = new JsonObject();
        all.addProperty("id", 0);
        all.addProperty("lessonName", "全部课程");
        rows.add(all);
        JsonObject store = storeByCode(r.param("storeId"));
        for (JsonObject c : list("sportClasses")) {
            for (JsonObject l : list("sportLessons")) {
                if (num(l, "classId") == num(c, "id") && (store == null || num(l, "storeId") == num(store, "id"))) {
                    rows.add(c);
                    break;
                }
            }
        }
        return rows;
    }

    /**
     * SportLessonsModel: a page (page, pageSize) of the schedules at storeId (0 any; in cityName when
     * given) of classId (0 any), from startTime to endTime ("yyyy-MM-dd HH:mm"), soonest first.
     */
    private Object lessons(Backend.Req r) {
        long storeId = r.longParam("storeId", 0);
        long classId = r.longParam("classId", 0);
        String from = r.param("startTime");
        String to = r.param("endTime");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : schedules()) {
            JsonObject l = lesson(s);
            JsonObject store = storeOfUnit((long) num(l, "storeId"));
            String at = str(s, "time").substring(0, 16);
            if ((storeId == 0 || num(l, "storeId") == storeId) && (classId == 0 || num(l, "classId") == classId)
                    && (r.param("cityName").isEmpty() || r.param("cityName").equals(str(store, "cityName")))
                    && at.compareTo(from) >= 0 && at.compareTo(to) <= 0) {
                rows.add(row(s, l));
            }
        }
        return page(rows, r.intParam("page", 0), r.intParam("pageSize", 20));
    }

    /** SportLessonsModel: each lesson of the store (storeCode, else that of unitId) at its next schedule. */
    private Object allLessons(Backend.Req r) {
        JsonObject store = r.param("storeCode").isEmpty() ? storeOfUnit(r.longParam("unitId", 0)) : storeByCode(r.param("storeCode"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : list("sportLessons")) {
            if (store != null && num(l, "storeId") != num(store, "id")) {
                continue;
            }
            for (JsonObject s : upcoming((long) num(l, "id"))) {
                rows.add(row(s, l));
                break;
            }
        }
        return page(rows, r.intParam("page", 0), r.intParam("size", 20));
    }

    /**
     * SportLessonDetailModel: the lesson, its schedule on lessonDate (else its next one) on top, and
     * its other coming schedules.
     */
    private Object lessonDetail(Backend.Req r) {
        JsonObject l = null;
        for (JsonObject o : list("sportLessons")) {
            if (num(o, "id") == r.longParam("lessonId", 0)) {
                l = o;
            }
        }
        if (l == null) {
            throw new Backend.ApiError(Backend.NOT_FOUND, "课程不存在");
        }
        String date = r.param("lessonDate");
        JsonObject top = null;
        JsonArray others = new JsonArray();
        for (JsonObject s : date.isEmpty() ? upcoming((long) num(l, "id")) : schedules()) {
            if (num(s, "lessonId") != num(l, "id")) {
                continue;
            }
            if (top == null && (date.isEmpty() || str(s, "time").startsWith(date))) {
                top = lesson(s, l);
            } else if (!LocalDateTime.parse(str(s, "time"), TIME).isBefore(LocalDateTime.now())) {
                others.add(lesson(s, l));
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", (long) num(l, "id"));
        o.addProperty("lessonName", str(l, "lessonName"));
        o.addProperty("image", str(l, "image"));
        o.addProperty("description", str(l, "description"));
        o.add("topSchedule", top);
        o.add("otherSchedules", others);
        return o;
    }

    /** SportLessonBookingInfoModel: whether the schedule can still be booked (coming, not full), its price. */
    private Object checkSchedule(Backend.Req r) {
        JsonObject s = schedule(r.longParam("scheduleId", 0));
        JsonObject l = lesson(s);
        JsonObject o = new JsonObject();
        o.addProperty("id", (long) num(s, "id"));
        o.addProperty("reservable", refusal(s, uid(r)) == null);
        o.addProperty("price", str(l, "price"));
        o.addProperty("freeForMember", l.get("freeForMember").getAsBoolean());
        return o;
    }

    /**
     * Books a place of the schedule: the place is held and an order of the lesson's price opened
     * (paid at once when it costs nothing); the lesson is the user's once the order is paid.
     */
    private Object bookSchedule(Backend.Req r) {
        long uid = uid(r);
        JsonObject s = schedule(r.longParam("scheduleId", 0));
        String refused = refusal(s, uid);
        if (refused != null) {
            throw new Backend.ApiError(NOT_BOOKABLE, refused);
        }
        JsonObject l = lesson(s);
        JsonObject store = storeOfUnit((long) num(l, "storeId"));
        double price = l.get("freeForMember").getAsBoolean() ? 0 : Double.parseDouble(str(l, "price"));
        JsonArray items = new JsonArray();
        JsonObject item = new JsonObject();
        item.addProperty("productName", str(l, "lessonName") + " " + str(s, "time").substring(0, 16));
        item.addProperty("count", 1);
        item.addProperty("thumbnail", str(l, "image"));
        items.add(item);
        JsonObject order = WalletApi.createOrder(seed, uid, "fitness", "ORDER", price, "", str(l, "lessonName"), items);
        order.addProperty("unitName", str(store, "name"));
        if (price <= 0) {
            order.addProperty("state", "COMPLETE");
            order.addProperty("paymentState", "PAID");
        }
        if (num(s, "remain") > 0) {
            s.addProperty("remain", (long) num(s, "remain") - 1);
        }
        JsonObject booking = booking(uid, str(l, "lessonName"), str(l, "coachNickname"), str(l, "image"), str(s, "time"),
                (long) num(l, "duration"), str(store, "code"));
        booking.addProperty("scheduleId", (long) num(s, "id"));
        booking.addProperty("orderId", order.get("id").getAsLong());
        return order;
    }

    /** Why the user can't book the schedule (past, full, booked already); null when he can. */
    private String refusal(JsonObject s, long uid) {
        if (LocalDateTime.parse(str(s, "time"), TIME).isBefore(LocalDateTime.now())) {
            return "课程已开始，不可预约";
        }
        if (num(s, "remain") == 0) {
            return "该课程已约满";
        }
        for (JsonObject b : mine("fitnessBookings", uid)) {
            if (b.has("scheduleId") && num(b, "scheduleId") == num(s, "id")) {
                return "您已预约该课程";
            }
        }
        return null;
    }

    // ---- rows ----

    private JsonObject booking(long uid, String lessonName, String coachNickname, String avatar, String time,
                               long duration, String storeCode) {
        JsonArray bookings = array(seed, "fitnessBookings");
        JsonObject b = new JsonObject();
        b.addProperty("id", bookings.size() + 1);
        b.addProperty("userId", uid);
        b.addProperty("lessonName", lessonName);
        b.addProperty("coachNickname", coachNickname);
        b.addProperty("avatar", avatar);
        b.addProperty("time", time);
        b.addProperty("duration", duration);
        b.addProperty("storeName", str(storeByCode(storeCode), "name"));
        bookings.add(b);
        return b;
    }

    /** SportLessonModel of a schedule. */
    private static JsonObject row(JsonObject s, JsonObject l) {
        JsonObject o = new JsonObject();
        o.addProperty("id", (long) num(s, "id"));
        o.addProperty("lessonId", (long) num(l, "id"));
        o.addProperty("image", str(l, "image"));
        o.addProperty("address", str(l, "place"));
        o.addProperty("lessonName", str(l, "lessonName"));
        o.addProperty("coachNickname", str(l, "coachNickname"));
        o.addProperty("period", timeStr(s, l));
        o.addProperty("duration", (long) num(l, "duration"));
        o.addProperty("totalCount", (long) num(s, "total"));
        o.addProperty("reservedCount", num(s, "total") < 0 ? 0 : (long) (num(s, "total") - num(s, "remain")));
        o.addProperty("time", str(s, "time"));
        return o;
    }

    /** SportLessonDetailModel.Lesson of a schedule. */
    private static JsonObject lesson(JsonObject s, JsonObject l) {
        JsonObject o = new JsonObject();
        o.addProperty("id", (long) num(s, "id"));
        o.addProperty("place", str(l, "place"));
        o.addProperty("time", str(s, "time"));
        o.addProperty("timeStr", timeStr(s, l));
        o.addProperty("price", str(l, "price"));
        o.add("freeForMember", l.get("freeForMember"));
        o.addProperty("coachNickname", str(l, "coachNickname"));
        o.addProperty("remain", (long) num(s, "remain"));
        o.addProperty("total", (long) num(s, "total"));
        o.addProperty("thumbnail", str(l, "image"));
        o.addProperty("lessonName", str(l, "lessonName"));
        return o;
    }

    private static String timeStr(JsonObject s, JsonObject l) {
        LocalDateTime at = LocalDateTime.parse(str(s, "time"), TIME);
        return at.toLocalTime() + "-" + at.plusMinutes((long) num(l, "duration")).toLocalTime();
    }

    private JsonObject withAvatar(Backend.Req r, JsonObject page) {
        page.addProperty("avatar", str(r.user, "avatar"));
        return page;
    }

    // ---- lookups ----

    private List<JsonObject> schedules() {
        List<JsonObject> all = list("sportSchedules");
        all.sort(Comparator.comparing(s -> str(s, "time")));
        return all;
    }

    private List<JsonObject> upcoming(long lessonId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : schedules()) {
            if (num(s, "lessonId") == lessonId && !LocalDateTime.parse(str(s, "time"), TIME).isBefore(LocalDateTime.now())) {
                out.add(s);
            }
        }
        return out;
    }

    private JsonObject schedule(long id) {
        for (JsonObject s : list("sportSchedules")) {
            if (num(s, "id") == id) {
                return s;
            }
        }
        throw new Backend.ApiError(Backend.NOT_FOUND, "课程场次不存在");
    }

    private JsonObject lesson(JsonObject schedule) {
        for (JsonObject l : list("sportLessons")) {
            if (num(l, "id") == num(schedule, "lessonId")) {
                return l;
            }
        }
        throw new Backend.ApiError(Backend.NOT_FOUND, "课程不存在");
    }

    private JsonObject coach(String jobNum) {
        for (JsonObject c : list("fitnessCoaches")) {
            if (str(c, "jobNum").equals(jobNum)) {
                return c;
            }
        }
        throw new Backend.ApiError(Backend.NOT_FOUND, "教练不存在");
    }

    private JsonObject storeByCode(String code) {
        for (JsonObject s : list("fitnessStores")) {
            if (str(s, "code").equals(code)) {
                return s;
            }
        }
        return null;
    }

    private static boolean works(JsonObject coach, LocalDate day) {
        for (JsonElement d : coach.getAsJsonArray("workDays")) {
            if (d.getAsInt() == day.getDayOfWeek().getValue()) {
                return true;
            }
        }
        return false;
    }

    private static LocalDate day(String text) {
        try {
            return LocalDate.parse(text);
        } catch (RuntimeException e) {
            throw new Backend.ApiError(Backend.BAD_INPUT, "日期格式不正确：" + text);
        }
    }

    private static LocalDate date(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private static JsonObject span(String from, String to) {
        JsonObject o = new JsonObject();
        o.addProperty("timeFrom", from);
        o.addProperty("timeTo", to);
        return o;
    }

    /** {rows} of one page (0-based) of size rows. */
    private static JsonObject page(List<JsonObject> all, int page, int size) {
        Backend.Req paging = new Backend.Req();
        paging.params.put("start", String.valueOf(page * size));
        paging.params.put("length", String.valueOf(size));
        return Backend.page(paging, all);
    }

    private List<JsonObject> mine(String name, long uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list(name)) {
            if (num(o, "userId") == uid) {
                out.add(o);
            }
        }
        return out;
    }

    private List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array(seed, name)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static String str(JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    private static double num(JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsDouble() : 0;
    }
}
