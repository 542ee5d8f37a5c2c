// Stand-in for the app server's notice endpoints: the notices of the five system accounts
// (seed.json "notices"; userId 0 = every user), their unread counts per user, a page of one
// account's notices, and marking an account's notices read; the read marks live in memory.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class NoticeApi {

    private static final int PAGE_SIZE = 10;

    private final JsonObject seed;
    /** "userId:noticeId" of each notice a user has read. */
    private final Set<String> read = new HashSet<>();

    private NoticeApi(JsonObject seed) {
        this.seed = seed;
    }

    /** Registers the notice routes on the backend. */
    static void register(Backend b, JsonObject seed) {
        NoticeApi api = new NoticeApi(seed);
        b.user("GET", Backend.API + "notice/latest/", api::latest);
        b.user("GET", Backend.API + "notice/unreadSum/", api::unreadSum);
        b.user("GET", Backend.API + "notice/list/", api::list);
        b.user("POST", Backend.API + "notice/read/", api::markRead);
    }

    /** NoticeBean: the account's unread count and its newest notice (null when it has none). */
    private Object latest(Backend.Req r) {
        List<JsonObject> notices = notices(r, r.param("imAccount"));
        JsonObject o = new JsonObject();
        o.addProperty("unreadSum", unread(r, notices));
        o.add("notice", notices.isEmpty() ? null : notices.get(0));
        return o;
    }

    private Object unreadSum(Backend.Req r) {
        return unread(r, notices(r, null));
    }

    /** ChatNoticeBean: page pageIndex (0-based) of the account named by keyword, with each one's read mark. */
    private Object list(Backend.Req r) {
        List<JsonObject> notices = notices(r, r.param("keyword"));
        int from = Math.min(r.intParam("pageIndex", 0) * PAGE_SIZE, notices.size());
        JsonArray rows = new JsonArray();
        for (JsonObject n : notices.subList(from, Math.min(from + PAGE_SIZE, notices.size()))) {
            JsonObject row = n.deepCopy();
            row.addProperty("read", read.contains(key(r, n)));
            rows.add(row);
        }
        JsonObject o = new JsonObject();
        o.addProperty("recordsTotal", notices.size());
        o.add("rows", rows);
        return o;
    }

    private Object markRead(Backend.Req r) {
        for (JsonObject n : notices(r, r.param("imAccount"))) {
            read.add(key(r, n));
        }
        return null;
    }

    /** The user's notices of one account (all accounts when null), newest first. */
    private List<JsonObject> notices(Backend.Req r, String imAccount) {
        long uid = r.user.get("id").getAsLong();
        List<JsonObject> out = new ArrayList<>();
        if (seed.has("notices")) {
            for (JsonElement e : seed.getAsJsonArray("notices")) {
                JsonObject n = e.getAsJsonObject();
                long to = n.get("userId").getAsLong();
                if ((to == 0 || to == uid) && (imAccount == null || imAccount.equals(n.get("imAccount").getAsString()))) {
                    out.add(n);
                }
            }
        }
        out.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        return out;
    }

    private int unread(Backend.Req r, List<JsonObject> notices) {
        int n = 0;
        for (JsonObject notice : notices) {
            if (!read.contains(key(r, notice))) {
                n++;
            }
        }
        return n;
    }

    private static String key(Backend.Req r, JsonObject notice) {
        return r.user.get("id").getAsLong() + ":" + notice.get("id").getAsLong();
    }
}
