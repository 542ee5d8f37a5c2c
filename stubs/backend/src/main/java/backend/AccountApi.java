// Stand-in for the app server's account endpoints beyond the login itself: saving the profile (the
// one a new account fills in, later edits, a new mobile with the code sent to it), the Tencent IM
// signature, the resources (the user agreement among them; an action URI on this server made
// whole), the step upload after login, and WeChat sign-in, which answers that the WeChat
// authorization is not valid, as WeChat is not on this host. State lives in the backend's seed
// (seed.json).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static backend.Backend.array;

class AccountApi {

    static final int NOT_ALLOWED = 4003;
    static final int WECHAT_INVALID = 4101;
    static final int NICK_MAX = 20;

    private final Backend backend;
    private final JsonObject seed;

    private AccountApi(Backend backend, JsonObject seed) {
        this.backend = backend;
        this.seed = seed;
    }

    /** Registers the account routes on the backend. */
    static void register(Backend b, JsonObject seed) {
        AccountApi api = new AccountApi(b, seed);
        b.user("POST", Backend.API + "user/info/", api::updateProfile);
        b.user("GET", Backend.API + "user/timSig/", api::timSig);
        b.visitor("GET", Backend.API + "resource/", api::resource);
        b.user("POST", Backend.API + "step/upload/", api::uploadStep);
        b.visitor("GET", Backend.API + "register/wechat/token/", AccountApi::wechatInvalid);
        b.visitor("POST", Backend.API + "register/wechat/check/", AccountApi::wechatInvalid);
        b.visitor("GET", Backend.API + "register/wechat/checkMobile/", AccountApi::wechatInvalid);
        b.user("POST", Backend.API + "user/wechat/bind/", AccountApi::wechatInvalid);
    }

    /**
     * Changes the fields sent (nick, avatar, gender, birthday, company, area, phoneZipCode, phone,
     * job, otherIndustry, skill, hobby, email; mobile with zipCode and the code sent to it) of the
     * logged-in user and answers the whole profile. The nick may not be blank.
     */
    private Object updateProfile(Backend.Req r) {
        JsonObject user = r.user;
        if (r.params.containsKey("nick")) {
            String nick = r.param("nick");
            if (nick.isEmpty()) {
                throw new Backend.ApiError(Backend.BAD_INPUT, "昵称不能为空");
            }
            if (nick.length() > NICK_MAX) {
                throw new Backend.ApiError(Backend.BAD_INPUT, "昵称不能超过" + NICK_MAX + "个字");
            }
            user.addProperty("nick", nick);
        }
        if (r.params.containsKey("gender")) {
            String gender = r.param("gender");
            if (!gender.isEmpty() && !"MALE".equals(gender) && !"FEMALE".equals(gender)) {
                throw new Backend.ApiError(Backend.BAD_INPUT, "性别不正确");
            }
            user.addProperty("gender", gender);
        }
        if (r.params.containsKey("birthday")) {
            String birthday = r.param("birthday");
            if (!birthday.isEmpty()) {
                try {
                    if (LocalDate.parse(birthday).isAfter(LocalDate.now())) {
                        throw new Backend.ApiError(Backend.BAD_INPUT, "生日不能晚于今天");
                    }
                } catch (DateTimeParseException e) {
                    throw new Backend.ApiError(Backend.BAD_INPUT, "生日格式不正确");
                }
            }
            user.addProperty("birthday", birthday);
        }
        if (r.params.containsKey("phone")) {
            String phone = r.param("phone");
            if (!phone.isEmpty() && !phone.matches("\\d{6,15}")) {
                throw new Backend.ApiError(Backend.BAD_INPUT, "联系电话格式不正确");
            }
            user.addProperty("phone", phone);
        }
        if (r.params.containsKey("email")) {
            String email = r.param("email");
            if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new Backend.ApiError(Backend.BAD_INPUT, "邮箱格式不正确");
            }
            user.addProperty("email", email);
        }
        if (r.params.containsKey("mobile")) {
            backend.changeMobile(user, r.param("mobile"), r.param("zipCode"), r.param("code"));
        }
        for (String name : new String[]{"avatar", "company", "area", "phoneZipCode", "job", "otherIndustry", "skill",
                "hobby"}) {
            if (r.params.containsKey(name)) {
                user.addProperty(name, r.param(name));
            }
        }
        return user;
    }

    /** The logged-in user's IM signature (a fresh one each time); only for the user's own id. */
    private Object timSig(Backend.Req r) {
        if (!r.user.get("id").getAsString().equals(r.param("userId"))) {
            throw new Backend.ApiError(NOT_ALLOWED, "无权获取该用户的签名");
        }
        return "sig-" + r.param("userId") + "-" + UUID.randomUUID();
    }

    /**
     * A page of the resources under resourceKey (ResourceJson rows): those of the unit asked for and
     * those of no unit in particular.
     */
    private Object resource(Backend.Req r) {
        String key = r.param("resourceKey");
        if (key.isEmpty()) {
            throw new Backend.ApiError(Backend.BAD_INPUT, "缺少资源名称");
        }
        long unitId = r.longParam("unitId", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : array(seed, "resources")) {
            JsonObject res = e.getAsJsonObject();
            long resUnit = res.has("unitId") ? res.get("unitId").getAsLong() : 0;
            if (key.equals(res.get("resourceKey").getAsString()) && (resUnit == 0 || resUnit == unitId)) {
                rows.add(withServer(res));
            }
        }
        return Backend.page(r, rows);
    }

    /** A copy of the resource whose action URIs of a page on this server ("app/h5/...") are made whole. */
    private JsonObject withServer(JsonObject res) {
        JsonObject o = res.deepCopy();
        for (JsonElement m : o.has("resourceMedias") ? o.getAsJsonArray("resourceMedias") : new JsonArray()) {
            JsonElement uri = m.getAsJsonObject().get("actionUri");
            if (uri != null && !uri.isJsonNull() && uri.getAsString().startsWith("app/")) {
                m.getAsJsonObject().addProperty("actionUri", backend.url() + uri.getAsString());
            }
        }
        return o;
    }

    /**
     * Keeps the user's step count of the day it was counted on (one entry per user and day, the
     * latest upload wins).
     */
    private Object uploadStep(Backend.Req r) {
        long uid = r.user.get("id").getAsLong();
        long steps = r.longParam("totalSteps", -1);
        if (steps < 0) {
            throw new Backend.ApiError(Backend.BAD_INPUT, "步数不正确");
        }
        long createTime = r.longParam("createTime", System.currentTimeMillis());
        String day = Instant.ofEpochMilli(createTime).atZone(ZoneId.systemDefault()).toLocalDate().toString();
        JsonObject entry = null;
        for (JsonElement e : array(seed, "steps")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("userId").getAsLong() == uid && day.equals(s.get("day").getAsString())) {
                entry = s;
            }
        }
        if (entry == null) {
            entry = new JsonObject();
            entry.addProperty("userId", uid);
            entry.addProperty("day", day);
            array(seed, "steps").add(entry);
        }
        entry.addProperty("totalSteps", steps);
        entry.addProperty("triggerType", r.intParam("triggerType", 0));
        entry.addProperty("unitId", r.param("unitId"));
        entry.addProperty("createTime", createTime);
        return null;
    }

    /** WeChat is not on this host, so no WeChat authorization is ever valid. */
    private static Object wechatInvalid(Backend.Req r) {
        throw new Backend.ApiError(WECHAT_INVALID, "微信授权无效，请使用手机号登录");
    }
}
