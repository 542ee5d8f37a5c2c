// Stand-in for the app server's endpoints behind the mine tab's extras: parcels, steps, member
// benefits, the company (members and their authorisation, bills, coupons, contract, its details),
// coupons per state, invites, cloud printing and the door locks a user may open. State is the
// backend's in-memory seed (seed.json); writes change it and later reads show them.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import static backend.Backend.array;
import static backend.Backend.mine;
import static backend.Backend.uid;

class MineExtraApi {

    static final int NOT_ALLOWED = 4003;
    private static final long HOUR = 3600_000L;

    private final JsonObject seed;

    private MineExtraApi(JsonObject seed) {
        this.seed = seed;
    }

    /** Registers the routes of the mine tab's extras on the backend. */
    static void register(Backend b, JsonObject seed) {
        MineExtraApi api = new MineExtraApi(seed);
        b.user("GET", Backend.API + "express/list/", api::parcels);
        b.user("GET", Backend.API + "member/benefits/", api::benefits);
        b.user("GET", Backend.API + "member/benefits/detail/", api::benefitOffers);
        b.user("POST", Backend.API + "step/upload/", api::uploadStep);
        b.user("GET", Backend.API + "step/list/", api::steps);
        b.user("POST", Backend.API + "step/user/", api::stepSettings);
        b.user("GET", Backend.API + "company/members/", api::members);
        b.user("POST", Backend.API + "company/member/authorize/", r -> api.setRole(r, "AUTHORIZED"));
        b.user("POST", Backend.API + "company/member/unauthorize/", r -> api.setRole(r, "COMMON"));
        b.user("GET", Backend.API + "company/bills/", r -> Backend.page(r, api.ofCompany(r, "companyBills")));
        b.user("GET", Backend.API + "company/bill/items/", api::billItems);
        b.user("GET", Backend.API + "company/coupons/", r -> api.ofCompany(r, "companyCoupons"));
        b.user("GET", Backend.API + "company/contract/", api::contract);
        b.user("POST", Backend.API + "company/update/", api::updateCompany);
        b.user("GET", Backend.API + "coupon/mine/", api::coupons);
        b.user("GET", Backend.API + "invite/count/", api::inviteCount);
        b.user("GET", Backend.API + "invite/shareInfo/", r -> seed.get("inviteShare"));
        b.user("POST", Backend.API + "print/login/", r -> api.print(r, "printLogins"));
        b.user("POST", Backend.API + "print/unlock/", r -> api.print(r, "printUnlocks"));
        b.user("GET", Backend.API + "lock/list/", api::locks);
    }

    // ---- parcels ----

    /** MineExpressModel rows of the user's parcels, newest first, a page (page, size) at a time. */
    private Object parcels(Backend.Req r) {
        List<JsonObject> mine = mine(seed, "parcels", uid(r));
        mine.sort((a, b) -> Long.compare(a.get("hoursAgo").getAsLong(), b.get("hoursAgo").getAsLong()));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : mine) {
            JsonObject center = center(p.get("centerId").getAsLong());
            JsonObject row = new JsonObject();
            row.addProperty("parcelNo", p.get("company").getAsString() + " " + p.get("trackingNo").getAsString());
            row.addProperty("code", p.get("pickCode").getAsString());
            row.addProperty("status", "TAKEN".equals(str(p, "state")) ? "已签收" : "待签收");
            row.addProperty("time", System.currentTimeMillis() - p.get("hoursAgo").getAsLong() * HOUR);
            row.addProperty("center", center == null ? "" : center.get("name").getAsString());
            row.addProperty("address", center == null ? "" : center.get("address").getAsString());
            rows.add(row);
        }
        int size = r.intParam("size", 10);
        int from = Math.min(r.intParam("page", 0) * size, rows.size());
        return new ArrayList<>(rows.subList(from, Math.min(from + size, rows.size())));
    }

    // ---- member benefits ----

    /** MineVipBean rows: the benefits of the user's memberships (ONE, PREMIUM, WOW). */
    private Object benefits(Backend.Req r) {
        JsonArray held = r.user.has("memberShip") ? r.user.getAsJsonArray("memberShip") : new JsonArray();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : array(seed, "memberBenefits")) {
            JsonObject b = e.getAsJsonObject();
            for (JsonElement m : b.getAsJsonArray("memberShip")) {
                if (held.contains(m)) {
                    JsonObject row = new JsonObject();
                    row.add("id", b.get("id"));
                    row.add("name", b.get("name"));
                    row.add("thumbnail", b.get("thumbnail"));
                    rows.add(row);
                    break;
                }
            }
        }
        return rows;
    }

    /** MineVipDetailBean rows: the offers of one benefit (userRightsId). */
    private Object benefitOffers(Backend.Req r) {
        JsonObject b = byId("memberBenefits", r.longParam("userRightsId", 0));
        if (b == null) {
            throw new Backend.ApiError(Backend.NOT_FOUND, "该权益不存在");
        }
        return b.get("offers");
    }

    // ---- steps ----

    /** Keeps the day's total the phone uploads (StepUploadBean as JSON) as the user's steps of that day. */
    private Object uploadStep(Backend.Req r) {
        long steps = r.longParam("totalSteps", -1);
        if (steps < 0) {
            throw new Backend.ApiError(Backend.BAD_INPUT, "步数不正确");
        }
        long at = r.longParam("createTime", System.currentTimeMillis());
        String day = Instant.ofEpochMilli(at).atZone(ZoneId.systemDefault()).toLocalDate().toString();
        JsonObject entry = stepOf(uid(r), day);
        if (entry == null) {
            entry = new JsonObject();
            entry.addProperty("userId", uid(r));
            entry.addProperty("date", day);
            array(seed, "steps").add(entry);
        }
        entry.addProperty("totalSteps", steps);
        return null;
    }

    /**
     * StepBean rows. highest: the user's best day (none when nothing was counted); else the seven
     * days before today, oldest first, 0 for a day without steps.
     */
    private Object steps(Backend.Req r) {
        long uid = uid(r);
        List<JsonObject> rows = new ArrayList<>();
        if (Boolean.parseBoolean(r.param("highest"))) {
            JsonObject best = null;
            for (JsonObject s : mine(seed, "steps", uid)) {
                if (best == null || s.get("totalSteps").getAsLong() > best.get("totalSteps").getAsLong()) {
                    best = s;
                }
            }
            if (best != null) {
                rows.add(stepBean(best.get("totalSteps").getAsLong()));
            }
            return rows;
        }
        LocalDate today = LocalDate.now();
        for (int daysAgo = 7; daysAgo >= 1; daysAgo--) {
            JsonObject s = stepOf(uid, today.minusDays(daysAgo).toString());
            rows.add(stepBean(s == null ? 0 : s.get("totalSteps").getAsLong()));
        }
        return rows;
    }

    /** The phone's step settings: counting on or off (enabled), or its sensor flags (p1, p2). */
    private Object stepSettings(Backend.Req r) {
        JsonObject settings = first(mine(seed, "stepSettings", uid(r)));
        if (settings == null) {
            settings = new JsonObject();
            settings.addProperty("userId", uid(r));
            array(seed, "stepSettings").add(settings);
        }
        if (r.params.containsKey("enabled")) {
            settings.addProperty("enabled", Boolean.parseBoolean(r.param("enabled")));
        } else {
            settings.addProperty("hasSensor", "1".equals(r.param("p1")));
            settings.addProperty("canListen", "1".equals(r.param("p2")));
        }
        return null;
    }

    /** The user's entry of a day; seeded entries name their day as daysAgo and get their date here. */
    private JsonObject stepOf(long uid, String day) {
        for (JsonObject s : mine(seed, "steps", uid)) {
            if (!s.has("date")) {
                s.addProperty("date", LocalDate.now().minusDays(s.get("daysAgo").getAsLong()).toString());
            }
            if (day.equals(s.get("date").getAsString())) {
                return s;
            }
        }
        return null;
    }

    private static JsonObject stepBean(long steps) {
        JsonObject o = new JsonObject();
        o.addProperty("totalSteps", steps);
        return o;
    }

    // ---- company members ----

    /**
     * CompanyMembersJson: the members of a company the user belongs to; a member's id is the app
     * user's id, type OWNER, AUTHORIZED or COMMON.
     */
    private Object members(Backend.Req r) {
        JsonObject company = memberCompany(r, r.longParam("companyId", 0));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement m : company.getAsJsonArray("memberIds")) {
            JsonObject user = byId("users", m.getAsLong());
            JsonObject appUser = new JsonObject();
            appUser.addProperty("id", m.getAsLong());
            appUser.add("nick", user == null ? null : user.get("nick"));
            appUser.add("avatar", user == null ? null : user.get("avatar"));
            JsonObject row = new JsonObject();
            row.addProperty("id", m.getAsLong());
            row.add("companyId", company.get("id"));
            row.addProperty("type", role(company, m.getAsLong()));
            row.add("appUser", appUser);
            rows.add(row);
        }
        return Backend.page(r, rows);
    }

    /** The owner of memberId's company makes the member AUTHORIZED or takes that back (COMMON). */
    private Object setRole(Backend.Req r, String type) {
        long memberId = r.longParam("memberId", 0);
        for (JsonElement e : array(seed, "companies")) {
            JsonObject company = e.getAsJsonObject();
            if (isMember(company, memberId) && "OWNER".equals(role(company, uid(r)))) {
                if ("OWNER".equals(role(company, memberId))) {
                    throw new Backend.ApiError(Backend.BAD_INPUT, "不能修改企业管理员的授权");
                }
                company.getAsJsonObject("roles").addProperty(String.valueOf(memberId), type);
                return null;
            }
        }
        throw new Backend.ApiError(NOT_ALLOWED, "只有企业管理员可以设置授权");
    }

    /** The entries of a company list (companyBills, companyCoupons) of a company the user belongs to. */
    private List<JsonObject> ofCompany(Backend.Req r, String list) {
        long companyId = memberCompany(r, r.longParam("companyId", 0)).get("id").getAsLong();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : array(seed, list)) {
            if (e.getAsJsonObject().get("companyId").getAsLong() == companyId) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    /** BillingItemsJson: the items of one bill (billingId) of a company the user belongs to. */
    private Object billItems(Backend.Req r) {
        JsonObject bill = byId("companyBills", r.longParam("billingId", 0));
        if (bill == null) {
            throw new Backend.ApiError(Backend.NOT_FOUND, "账单不存在");
        }
        memberCompany(r, bill.get("companyId").getAsLong());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : bill.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.add("billingId", bill.get("id"));
            item.add("billDate", bill.get("billingDate"));
            rows.add(item);
        }
        return Backend.page(r, rows);
    }

    /** ContractJson: the contract of a company the user belongs to. */
    private Object contract(Backend.Req r) {
        JsonObject company = memberCompany(r, r.longParam("companyId", 0));
        JsonObject contract = byId("companyContracts", company.get("contractId").getAsLong());
        if (contract == null) {
            throw new Backend.ApiError(Backend.NOT_FOUND, "该企业暂无合同");
        }
        return contract;
    }

    /** The owner changes the company's name, description, contact, phone or logo (thumbnail). */
    private Object updateCompany(Backend.Req r) {
        JsonObject company = memberCompany(r, r.longParam("companyId", 0));
        if (!"OWNER".equals(role(company, uid(r)))) {
            throw new Backend.ApiError(NOT_ALLOWED, "只有企业管理员可以修改企业信息");
        }
        if (r.param("name").isEmpty()) {
            throw new Backend.ApiError(Backend.BAD_INPUT, "企业名称不能为空");
        }
        for (String field : new String[]{"name", "description", "contact", "phone", "thumbnail"}) {
            if (r.params.containsKey(field)) {
                company.addProperty(field, r.param(field));
            }
        }
        return null;
    }

    /** The company (companyId) if the user is one of its members. */
    private JsonObject memberCompany(Backend.Req r, long companyId) {
        JsonObject company = byId("companies", companyId);
        if (company == null) {
            throw new Backend.ApiError(Backend.NOT_FOUND, "企业不存在");
        }
        if (!isMember(company, uid(r))) {
            throw new Backend.ApiError(NOT_ALLOWED, "您不是该企业的成员");
        }
        return company;
    }

    private static boolean isMember(JsonObject company, long uid) {
        for (JsonElement m : company.getAsJsonArray("memberIds")) {
            if (m.getAsLong() == uid) {
                return true;
            }
        }
        return false;
    }

    private static String role(JsonObject company, long uid) {
        JsonObject roles = company.getAsJsonObject("roles");
        String key = String.valueOf(uid);
        return roles != null && roles.has(key) ? roles.get(key).getAsString() : "COMMON";
    }

    // ---- coupons ----

    /** CouponListModel rows {coupon, periods} of the user's coupons in one state (UNUSED, USED, EXPIRED). */
    private Object coupons(Backend.Req r) {
        String state = r.param("state");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : mine(seed, "coupons", uid(r))) {
            if (state.isEmpty() || state.equals(str(c, "state"))) {
                JsonObject coupon = c.deepCopy();
                if (!coupon.has("code")) {
                    coupon.addProperty("code", String.format("CP%08d", c.get("id").getAsLong()));
                }
                JsonObject row = new JsonObject();
                row.add("coupon", coupon);
                row.add("periods", new JsonArray());
                rows.add(row);
            }
        }
        return rows;
    }

    // ---- invites ----

    /** MineFriendsInfoBean counts: friends who joined through the user's invite, coupons they earned the user. */
    private Object inviteCount(Backend.Req r) {
        int users = 0;
        int coupons = 0;
        for (JsonElement e : array(seed, "invites")) {
            JsonObject invite = e.getAsJsonObject();
            if (invite.get("inviterId").getAsLong() == uid(r)) {
                users++;
                coupons += invite.get("rewardCoupons").getAsInt();
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("userCount", users);
        o.addProperty("couponCount", coupons);
        return o;
    }

    // ---- cloud printing ----

    /** Records a printer login or an unlock of the user's print jobs (with the phone's IP) at the printer of code. */
    private Object print(Backend.Req r, String log) {
        String code = r.param("code");
        JsonObject printer = null;
        for (JsonElement e : array(seed, "printers")) {
            if (code.equals(e.getAsJsonObject().get("code").getAsString())) {
                printer = e.getAsJsonObject();
            }
        }
        if (printer == null) {
            throw new Backend.ApiError(Backend.NOT_FOUND, "未找到该打印机，请重新扫码");
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("userId", uid(r));
        entry.addProperty("printer", code);
        entry.addProperty("ipAddress", r.param("ipAddress"));
        entry.addProperty("time", System.currentTimeMillis());
        array(seed, log).add(entry);
        return "printLogins".equals(log) ? new JsonObject() : null;
    }

    // ---- door locks ----

    /** LockJson rows: the doors of the centres where the user holds a member card (type ALL, or one lock type). */
    private Object locks(Backend.Req r) {
        String type = r.param("type");
        List<Long> centres = new ArrayList<>();
        for (JsonObject card : mine(seed, "memberCards", uid(r))) {
            centres.add(card.get("centerId").getAsLong());
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : array(seed, "doorLocks")) {
            JsonObject lock = e.getAsJsonObject();
            if (centres.contains(lock.get("centerId").getAsLong())
                    && ("ALL".equals(type) || type.equals(str(lock, "type")))) {
                rows.add(lock);
            }
        }
        return rows;
    }

    // ---- state ----

    private JsonObject center(long id) {
        for (JsonElement city : array(seed, "cityCenters")) {
            for (JsonElement c : city.getAsJsonObject().getAsJsonArray("centers")) {
                if (c.getAsJsonObject().get("id").getAsLong() == id) {
                    return c.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private JsonObject byId(String list, long id) {
        for (JsonElement e : array(seed, list)) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject first(List<JsonObject> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    private static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }
}
