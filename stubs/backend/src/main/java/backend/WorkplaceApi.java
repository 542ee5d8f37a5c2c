// Stand-in for the app server's workplace endpoints: desks (cubicles) of a city and day, the user's
// desk cards, holidays, desk booking against a card, places to rent, service products, visit
// bookings, visitor invites at the centres the user may invite to, and the user's bookings. Read from
// and written to the backend's in-memory state (seed.json "wpCubicles", "wpUserCards", "holidays",
// "wpPlaces", "wpProducts", "visits", "visitInvites", and "bookings", which the mine tab counts); the
// workplace banner and centre pictures ("wpResources") join the resources that the resource endpoint
// serves, and a centre's picture opens the centre's web page. Meeting rooms (MeetingApi) and membership contracts (ContractApi) register with these.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class WorkplaceApi {

    /** A second booking of a desk for a day it is already booked for. */
    static final int DESK_TAKEN = -9205;
    private static final long HOUR = 3600_000L;

    private final JsonObject seed;

    private WorkplaceApi(JsonObject seed) {
        this.seed = seed;
    }

    /** Registers the workplace routes on the backend. */
    static void register(Backend b, JsonObject seed) {
        WorkplaceApi api = new WorkplaceApi(seed);
        seed.getAsJsonArray("resources").addAll(seed.getAsJsonArray("wpResources"));
        b.visitor("GET", Backend.API + "calendar/holiday/", r -> api.isHoliday(api.day(r.param("date"))));
        b.user("GET", Backend.API + "workplace/inUseCities/", api::inUseCities);
        b.visitor("GET", Backend.API + "workplace/cubicles/", api::cubicles);
        b.visitor("GET", Backend.API + "workplace/cubicle/detail/", r -> api.find("wpCubicles", r.longParam("cubicleId", 0), "工位不存在"));
        b.user("GET", Backend.API + "workplace/userCards/", api::userCards);
        b.user("POST", Backend.API + "workplace/cubicle/book/", api::bookCubicle);
        b.visitor("GET", Backend.API + "workplace/places/", api::places);
        b.visitor("GET", Backend.API + "workplace/place/detail/", r -> api.find("wpPlaces", r.longParam("productId", 0), "场地不存在"));
        b.visitor("GET", Backend.API + "workplace/products/", api::products);
        b.user("POST", Backend.API + "workplace/visit/book/", api::bookVisit);
        b.user("GET", Backend.API + "workplace/visit/list/", api::visits);
        b.user("GET", Backend.API + "workplace/visit/detail/", api::visit);
        b.user("GET", Backend.API + "book/list/", api::bookings);
        b.user("GET", Backend.API + "center/visitable/", api::visitable);
        b.user("POST", Backend.API + "workplace/visit/invite/", api::invite);
        b.user("GET", Backend.API + "workplace/visit/invites/", api::invites);
        b.visitor("GET", "app/h5/centre.html", api::centrePage);
        MeetingApi.register(b, seed);
        ContractApi.register(b, seed);
    }

    // ---- calendar ----

    /** Saturdays, Sundays and the yearly public holidays ("MM-dd") of seed "holidays". */
    private boolean isHoliday(LocalDate day) {
        if (day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY) {
            return true;
        }
        String monthDay = String.format("%02d-%02d", day.getMonthValue(), day.getDayOfMonth());
        for (JsonElement e : seed.getAsJsonArray("holidays")) {
            if (e.getAsString().equals(monthDay)) {
                return true;
            }
        }
        return false;
    }

    private LocalDate day(String yyyyMMdd) {
        try {
            return LocalDate.parse(yyyyMMdd);
        } catch (DateTimeParseException e) {
            throw new Backend.ApiError(Backend.BAD_INPUT, "日期格式不正确");
        }
    }

    private static LocalDate dayOf(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private static long at(LocalDate day, int hour) {
        return day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() + hour * HOUR;
    }

    // ---- desks ----

    /** LocationBean {id, name} of each city where the user holds a desk card. */
    private Object inUseCities(Backend.Req r) {
        JsonArray out = new JsonArray();
        List<Long> seen = new ArrayList<>();
        for (JsonObject card : mine("wpUserCards", r)) {
            long cityId = card.get("cityId").getAsLong();
            JsonObject city = city(cityId);
            if (city != null && !seen.contains(cityId)) {
                seen.add(cityId);
                JsonObject o = new JsonObject();
                o.addProperty("id", cityId);
                o.add("name", city.get("name"));
                out.add(o);
            }
        }
        return out;
    }

    /** WPWorkBean: the desks of the centres of city unitId, and whether date is a holiday; one page. */
    private Object cubicles(Backend.Req r) {
        LocalDate day = day(r.param("date"));
        List<JsonObject> desks = new ArrayList<>();
        for (JsonObject desk : all("wpCubicles")) {
            if (cityOfCentre(desk.get("unitId").getAsLong()) == r.longParam("unitId", 0)) {
                desks.add(desk);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("holiday", isHoliday(day));
        o.add("cubicles", Backend.page(r, desks).get("rows"));
        return o;
    }

    /** WPUserCardBean of each of the user's cards of city atlasId that can book a desk now. */
    private Object userCards(Backend.Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject card : mine("wpUserCards", r)) {
            if (card.get("cityId").getAsLong() == r.longParam("atlasId", 0) && usable(card, LocalDate.now())) {
                out.add(card);
            }
        }
        return out;
    }

    /** A card counted in uses (a day card: DATE_CARD, FIVE_DATE_CARD, TEN_DATE_CARD), else in a period. */
    private static boolean countsUses(JsonObject card) {
        return card.get("skuOptionType").getAsString().endsWith("DATE_CARD");
    }

    /** A count card with uses left, or a period card whose period holds day. */
    private static boolean usable(JsonObject card, LocalDate day) {
        if (countsUses(card)) {
            return card.get("useTimes").getAsInt() > 0;
        }
        return !day.isBefore(dayOf(card.get("startTime").getAsLong())) && !day.isAfter(dayOf(card.get("endTime").getAsLong()));
    }

    /**
     * Books desk cubicleId for the day of time with the user's card cardId: the day is not past and no
     * holiday, the card is of the desk's city and usable that day (a count card loses a use), and the
     * desk is free that day. The booking joins "bookings" (CUBICLE, CONFIRM); answers {id}.
     */
    private Object bookCubicle(Backend.Req r) {
        JsonObject desk = find("wpCubicles", r.longParam("cubicleId", 0), "工位不存在");
        LocalDate day = dayOf(r.longParam("time", 0));
        JsonObject card = null;
        for (JsonObject c : mine("wpUserCards", r)) {
            if (c.get("id").getAsLong() == r.longParam("cardId", 0)) {
                card = c;
            }
        }
        if (day.isBefore(LocalDate.now())) {
            throw new Backend.ApiError(Backend.BAD_INPUT, "不能预约今天之前的日期");
        }
        if (isHoliday(day)) {
            throw new Backend.ApiError(Backend.BAD_INPUT, "节假日不开放预约");
        }
        if (card == null || card.get("cityId").getAsLong() != cityOfCentre(desk.get("unitId").getAsLong()) || !usable(card, day)) {
            throw new Backend.ApiError(Backend.BAD_INPUT, "会员卡不可用于预约该工位");
        }
        for (JsonObject b : all("bookings")) {
            if ("CUBICLE".equals(b.get("type").getAsString()) && "CONFIRM".equals(b.get("state").getAsString())
                    && b.get("cubicleId").getAsLong() == desk.get("id").getAsLong()
                    && dayOf(b.get("startTime").getAsLong()).equals(day)) {
                throw new Backend.ApiError(DESK_TAKEN, "该工位当天已被预约");
            }
        }
        if (countsUses(card)) {
            card.addProperty("useTimes", card.get("useTimes").getAsInt() - 1);
        }
        JsonObject b = new JsonObject();
        b.addProperty("id", nextId("bookings"));
        b.add("userId", r.user.get("id"));
        b.addProperty("type", "CUBICLE");
        b.addProperty("state", "CONFIRM");
        b.add("cubicleId", desk.get("id"));
        b.add("cardId", card.get("id"));
        b.add("refName", desk.get("cubicleName"));
        b.add("title", desk.get("cubicleName"));
        b.add("address", desk.get("address"));
        b.add("thumbnail", desk.get("thumbnail"));
        b.add("notice", desk.get("notice"));
        b.add("medias", desk.get("medias"));
        b.addProperty("startTime", at(day, 9));
        b.addProperty("endTime", at(day, 18));
        b.add("productInfoName", card.get("productInfoName"));
        b.add("productInfoType", card.get("productInfoType"));
        b.add("useTimes", card.get("useTimes"));
        seed.getAsJsonArray("bookings").add(b);
        JsonObject o = new JsonObject();
        o.add("id", b.get("id"));
        return o;
    }

    // ---- places and services ----

    /** A page of WPPlaceBean: the places of unitId, a city (place cityId) or a centre (place unitId). */
    private Object places(Backend.Req r) {
        long id = r.longParam("unitId", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : all("wpPlaces")) {
            if (p.get("unitId").getAsLong() == id || p.get("cityId").getAsLong() == id) {
                rows.add(p);
            }
        }
        return Backend.page(r, rows);
    }

    /** A page of WPServiceBean: the service and contract products of unitId, a centre or a city. */
    private Object products(Backend.Req r) {
        long id = r.longParam("unitId", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : all("wpProducts")) {
            if (p.get("unitId").getAsLong() == id || cityOfCentre(p.get("unitId").getAsLong()) == id) {
                rows.add(p);
            }
        }
        return Backend.page(r, rows);
    }

    // ---- visits ----

    /**
     * Books a visit or consultation (from "PLACE" or a product's member type) at centre unitId on the
     * day of date, for name and mobile; the day may not be past. Answers the visit (state OPEN).
     */
    private Object bookVisit(Backend.Req r) {
        long centreId = r.longParam("unitId", 0);
        JsonObject entry = entryOfCentre(centreId);
        if (entry == null) {
            throw new Backend.ApiError(Backend.NOT_FOUND, "请选择预约的中心");
        }
        JsonObject centre = centreOf(entry, centreId);
        if (r.param("name").isEmpty() || !r.param("mobile").matches("\\d{6,12}")) {
            throw new Backend.ApiError(Backend.BAD_INPUT, "请填写姓名和正确的手机号");
        }
        long date = r.longParam("date", 0);
        if (dayOf(date).isBefore(LocalDate.now())) {
            throw new Backend.ApiError(Backend.BAD_INPUT, "预约日期不能早于今天");
        }
        JsonObject v = new JsonObject();
        v.addProperty("id", nextId("visits"));
        v.add("userId", r.user.get("id"));
        v.add("unitId", centre.get("id"));
        v.add("unitName", centre.get("name"));
        v.add("cityName", entry.getAsJsonObject("city").get("name"));
        v.add("address", centre.get("address"));
        v.addProperty("name", r.param("name"));
        v.addProperty("mobile", r.param("mobile"));
        v.addProperty("purpose", r.param("purpose"));
        v.addProperty("from", r.param("from"));
        v.addProperty("appointmentTime", date);
        v.addProperty("state", "OPEN");
        seed.getAsJsonArray("visits").add(v);
        return v;
    }

    /** A page of MyVisitBookBean: the user's visits, the latest booked first. */
    private Object visits(Backend.Req r) {
        List<JsonObject> rows = mine("visits", r);
        rows.sort(Comparator.comparingLong((JsonObject v) -> v.get("id").getAsLong()).reversed());
        return Backend.page(r, rows);
    }

    private Object visit(Backend.Req r) {
        for (JsonObject v : mine("visits", r)) {
            if (v.get("id").getAsLong() == r.longParam("visitId", 0)) {
                return v;
            }
        }
        throw new Backend.ApiError(Backend.NOT_FOUND, "预约不存在");
    }

    // ---- visitor invites ----

    /** CityCenterJson list: the cities (with their centres) where the user holds a desk card usable today. */
    private Object visitable(Backend.Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("cityCenters")) {
            long cityId = e.getAsJsonObject().getAsJsonObject("city").get("id").getAsLong();
            for (JsonObject card : mine("wpUserCards", r)) {
                if (card.get("cityId").getAsLong() == cityId && usable(card, LocalDate.now())) {
                    out.add(e);
                    break;
                }
            }
        }
        return out;
    }

    /**
     * Invites num visitors (1 to 20) to centre unitId, one the user may invite to, at visitTime (ms,
     * not past) for purpose. Answers the invite (state SENT) with the link the invitee opens.
     */
    private Object invite(Backend.Req r) {
        long centreId = r.longParam("unitId", 0);
        JsonObject entry = null;
        for (JsonElement e : ((JsonArray) visitable(r))) {
            if (centreOf(e.getAsJsonObject(), centreId) != null) {
                entry = e.getAsJsonObject();
            }
        }
        if (entry == null) {
            throw new Backend.ApiError(Backend.BAD_INPUT, "您不能邀请访客到该中心");
        }
        long time = r.longParam("visitTime", 0);
        int num = r.intParam("num", 0);
        if (time < System.currentTimeMillis()) {
            throw new Backend.ApiError(Backend.BAD_INPUT, "到访时间不能早于现在");
        }
        if (num < 1 || num > 20 || r.param("purpose").isEmpty()) {
            throw new Backend.ApiError(Backend.BAD_INPUT, "请填写1到20位访客和到访目的");
        }
        JsonObject centre = centreOf(entry, centreId);
        JsonObject v = new JsonObject();
        long id = nextId("visitInvites");
        v.addProperty("id", id);
        v.add("userId", r.user.get("id"));
        v.add("unitId", centre.get("id"));
        v.add("unitName", centre.get("name"));
        v.add("cityName", entry.getAsJsonObject("city").get("name"));
        v.add("address", centre.get("address"));
        v.addProperty("visitTime", time);
        v.addProperty("num", num);
        v.addProperty("purpose", r.param("purpose"));
        v.addProperty("sendTime", System.currentTimeMillis());
        v.addProperty("state", "SENT");
        v.addProperty("shareUrl", "https://app.crm.example/visit/invite/" + id);
        seed.getAsJsonArray("visitInvites").add(v);
        return v;
    }

    /** A page of the user's invites, the latest sent first. */
    private Object invites(Backend.Req r) {
        List<JsonObject> rows = mine("visitInvites", r);
        rows.sort(Comparator.comparingLong((JsonObject v) -> v.get("id").getAsLong()).reversed());
        return Backend.page(r, rows);
    }

    // ---- my bookings ----

    /**
     * A page of MyBookListBean: the user's bookings of state orderId (CONFIRM: to come; COMPLETE:
     * done, or confirmed and over), the latest first.
     */
    private Object bookings(Backend.Req r) {
        boolean done = "COMPLETE".equals(r.param("orderId"));
        long now = System.currentTimeMillis();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : mine("bookings", r)) {
            String state = b.get("state").getAsString();
            boolean over = "COMPLETE".equals(state) || ("CONFIRM".equals(state) && time(b, "endTime") < now);
            if ("CONFIRM".equals(state) || "COMPLETE".equals(state)) {
                if (over == done) {
                    rows.add(b);
                }
            }
        }
        rows.sort(Comparator.comparingLong((JsonObject b) -> time(b, "startTime")).reversed());
        return Backend.page(r, rows);
    }

    // ---- state ----

    private static long time(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsLong() : 0;
    }

    private List<JsonObject> all(String list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(list)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private List<JsonObject> mine(String list, Backend.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(list)) {
            if (o.get("userId").getAsLong() == r.user.get("id").getAsLong()) {
                out.add(o);
            }
        }
        return out;
    }

    private JsonObject find(String list, long id, String missing) {
        for (JsonObject o : all(list)) {
            if (o.get("id").getAsLong() == id) {
                return o;
            }
        }
        throw new Backend.ApiError(Backend.NOT_FOUND, missing);
    }

    private long nextId(String list) {
        long max = 0;
        for (JsonObject o : all(list)) {
            max = Math.max(max, o.get("id").getAsLong());
        }
        return max + 1;
    }

    private JsonObject city(long cityId) {
        for (JsonElement e : seed.getAsJsonArray("cityCenters")) {
            JsonObject city = e.getAsJsonObject().getAsJsonObject("city");
            if (city.get("id").getAsLong() == cityId) {
                return city;
            }
        }
        return null;
    }

    /** The "cityCenters" entry ({city, centers}) that holds centre centreId, null for none. */
    private JsonObject entryOfCentre(long centreId) {
        for (JsonElement e : seed.getAsJsonArray("cityCenters")) {
            if (centreOf(e.getAsJsonObject(), centreId) != null) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject centreOf(JsonObject entry, long centreId) {
        for (JsonElement c : entry.getAsJsonArray("centers")) {
            if (c.getAsJsonObject().get("id").getAsLong() == centreId) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }

    /** The web page of centre ?id= that its resource's action opens: name, address and description. */
    private Object centrePage(Backend.Req r) {
        long id = r.longParam("id", 0);
        JsonObject entry = entryOfCentre(id);
        if (entry == null) {
            throw new Backend.ApiError(Backend.NOT_FOUND, "中心不存在");
        }
        JsonObject c = centreOf(entry, id);
        return new Backend.Html(QuestionnaireApi.head(c.get("name").getAsString()) + "<p>"
                + QuestionnaireApi.escape(c.get("address").getAsString()) + "</p><p>"
                + QuestionnaireApi.escape(c.get("content").getAsString()) + "</p></body></html>");
    }

    private long cityOfCentre(long centreId) {
        JsonObject entry = entryOfCentre(centreId);
        return entry == null ? 0 : entry.getAsJsonObject("city").get("id").getAsLong();
    }
}
