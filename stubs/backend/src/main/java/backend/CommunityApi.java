// Stand-in for the app server's community endpoints: the moments of a location (seed "moments"),
// posting, deleting and unfollowing them, their comments and replies with likes (seed
// "momentComments"), topics (seed "tags") and their threads with replies (seed "threads"), members'
// cards with a coach's profile (seed "coachProfiles"), friend requests (seed "friendRequests"), and
// the photo upload that stands in for the Aliyun OSS bucket: the bytes stay in memory and are
// served back from the url the upload answers. Comments, likes, replies and friend requests leave a
// notice in the moments account (dynamic_admin) of the member they concern.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.Backend.array;

class CommunityApi {

    static final int REFUSED = 4006;
    private static final int PAGE_SIZE = 10;
    /** The location "everywhere" of the feed; the others are the centres. */
    private static final long WORLD = 1;

    private final Backend backend;
    private final JsonObject seed;

    private CommunityApi(Backend backend, JsonObject seed) {
        this.backend = backend;
        this.seed = seed;
    }

    /** Registers the community routes on the backend. */
    static void register(Backend b, JsonObject seed) {
        CommunityApi api = new CommunityApi(b, seed);
        b.visitor("GET", Backend.API + "moment/list/", api::moments);
        b.visitor("GET", Backend.API + "moment/locations/", api::locations);
        b.visitor("GET", Backend.API + "moment/detail/", r -> api.view(api.moment(r.param("momentId")), r.user));
        b.visitor("GET", Backend.API + "moment/comments/", api::comments);
        b.visitor("GET", Backend.API + "moment/comment/detail/", r -> api.view(api.comment(r.param("commentId")), r.user));
        b.user("POST", Backend.API + "moment/post/", api::post);
        b.user("POST", Backend.API + "moment/delete/", api::delete);
        b.user("POST", Backend.API + "moment/unfollow/", api::unfollow);
        b.user("POST", Backend.API + "moment/comment/", api::comment);
        b.user("POST", Backend.API + "moment/comment/reply/", api::reply);
        b.user("POST", Backend.API + "moment/comment/like/", api::like);
        b.user("POST", Backend.API + "moment/comment/delete/", api::deleteComment);
        b.visitor("GET", Backend.API + "thread/hot/", api::hotThreads);
        b.visitor("GET", Backend.API + "thread/visible/", api::tagThreads);
        b.visitor("GET", Backend.API + "thread/replies/visitor/", api::replies);
        b.user("POST", Backend.API + "thread/reply/", api::replyThread);
        b.visitor("GET", Backend.API + "tag/list/", api::tags);
        b.visitor("GET", Backend.API + "circle/detail/", r -> api.circle(r.longParam("circleId", 0)));
        b.visitor("GET", Backend.API + "user/card/", api::card);
        b.user("POST", Backend.API + "friend/request/", api::requestFriend);
        b.user("POST", Backend.API + "friend/answer/", api::answerFriend);
        b.user("GET", Backend.API + "friend/requests/", api::friendRequests);
        b.user("POST", Backend.API + "file/upload/", api::upload);
    }

    // ---- moments ----

    /**
     * IndexMomentBean: up to 10 moments of communityId (1 = every location, else a centre) older
     * than createTime (0 = the newest), newest first, without those the user unfollowed.
     */
    private Object moments(Backend.Req r) {
        long location = r.longParam("communityId", WORLD);
        long before = r.longParam("createTime", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : list("moments")) {
            if ((location == WORLD || location == num(m, "centreId")) && (before == 0 || num(m, "createTime") < before)
                    && (r.user == null || !contains(m.getAsJsonArray("unfollowedBy"), uid(r.user)))) {
                rows.add(view(m, r.user));
            }
        }
        rows.sort(Comparator.comparingLong((JsonObject m) -> num(m, "createTime")).reversed());
        JsonObject o = new JsonObject();
        o.add("rows", Backend.GSON.toJsonTree(rows.subList(0, Math.min(PAGE_SIZE, rows.size()))));
        return o;
    }

    /** The centres of every city, then everywhere (the list's last entry names the starting feed). */
    private Object locations(Backend.Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject city : list("cityCenters")) {
            for (JsonElement c : city.getAsJsonArray("centers")) {
                out.add(location(num(c.getAsJsonObject(), "id"), c.getAsJsonObject().get("name").getAsString()));
            }
        }
        out.add(location(WORLD, "全球"));
        return out;
    }

    /** DynamicSuccessBean: the moment posted (text and/or uploaded images) by the user. */
    private Object post(Backend.Req r) {
        JsonArray imgs = new JsonArray();
        JsonObject body = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject() : new JsonObject();
        if (body.has("imageUrls") && body.get("imageUrls").isJsonArray()) {
            imgs = body.getAsJsonArray("imageUrls");
        }
        if (r.param("content").isEmpty() && imgs.size() == 0) {
            throw new Backend.ApiError(Backend.BAD_INPUT, "动态内容不能为空");
        }
        JsonObject m = new JsonObject();
        m.addProperty("id", String.valueOf(nextId("moments")));
        m.addProperty("userId", uid(r.user));
        m.addProperty("centreId", 0);
        m.addProperty("content", r.param("content"));
        m.add("imgs", imgs);
        m.addProperty("createTime", now());
        m.add("unfollowedBy", new JsonArray());
        array(seed, "moments").add(m);
        JsonObject o = new JsonObject();
        o.add("id", m.get("id"));
        o.add("createTime", m.get("createTime"));
        return o;
    }

    /** Deletes the user's own moment with its comments. */
    private Object delete(Backend.Req r) {
        JsonObject m = moment(r.param("momentId"));
        if (num(m, "userId") != uid(r.user)) {
            throw new Backend.ApiError(REFUSED, "只能删除自己的动态");
        }
        array(seed, "moments").remove(m);
        for (JsonObject c : list("momentComments")) {
            if (c.get("momentId").getAsString().equals(m.get("id").getAsString())) {
                array(seed, "momentComments").remove(c);
            }
        }
        return null;
    }

    /** Takes someone else's moment out of the user's feed. */
    private Object unfollow(Backend.Req r) {
        JsonObject m = moment(r.param("momentId"));
        if (num(m, "userId") == uid(r.user)) {
            throw new Backend.ApiError(REFUSED, "不能取消关注自己的动态");
        }
        if (!contains(m.getAsJsonArray("unfollowedBy"), uid(r.user))) {
            m.getAsJsonArray("unfollowedBy").add(uid(r.user));
        }
        return null;
    }

    // ---- comments ----

    /** DynamicCommentBean: up to 10 comments of the moment from skip on, newest first. */
    private Object comments(Backend.Req r) {
        String momentId = moment(r.param("momentId")).get("id").getAsString();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : list("momentComments")) {
            if (c.get("momentId").getAsString().equals(momentId)) {
                rows.add(view(c, r.user));
            }
        }
        rows.sort(Comparator.comparingLong((JsonObject c) -> num(c, "createTime")).reversed());
        int from = Math.min(r.intParam("skip", 0), rows.size());
        JsonObject o = new JsonObject();
        o.add("rows", Backend.GSON.toJsonTree(rows.subList(from, Math.min(from + PAGE_SIZE, rows.size()))));
        return o;
    }

    private Object comment(Backend.Req r) {
        JsonObject m = moment(r.param("momentId"));
        JsonObject c = newComment(r, "评论内容不能为空");
        c.add("momentId", m.get("id"));
        c.add("replies", new JsonArray());
        array(seed, "momentComments").add(c);
        notice(num(m, "userId"), r.user, "COMMENT", "评论了你的动态", c.get("content").getAsString());
        return null;
    }

    /** CommentBean: a reply to the comment commentId, or to its reply replyId. */
    private Object reply(Backend.Req r) {
        JsonObject parent = comment(r.param("commentId"));
        JsonObject to = r.param("replyId").isEmpty() ? null : reply(parent, r.param("replyId"));
        JsonObject reply = newComment(r, "回复内容不能为空");
        reply.addProperty("toUserId", to == null ? 0 : num(to, "userId"));
        parent.getAsJsonArray("replies").add(reply);
        notice(num(to == null ? parent : to, "userId"), r.user, "COMMENT", "回复了你的评论", reply.get("content").getAsString());
        JsonObject o = new JsonObject();
        o.add("id", reply.get("id"));
        return o;
    }

    /** Likes the comment commentId, or its reply subCommentId, once per user. */
    private Object like(Backend.Req r) {
        JsonObject c = comment(r.param("commentId"));
        if (!r.param("subCommentId").isEmpty()) {
            c = reply(c, r.param("subCommentId"));
        }
        if (contains(c.getAsJsonArray("likedBy"), uid(r.user))) {
            throw new Backend.ApiError(REFUSED, "已经赞过了");
        }
        c.getAsJsonArray("likedBy").add(uid(r.user));
        notice(num(c, "userId"), r.user, "LIKE", "赞了你的评论", c.get("content").getAsString());
        return null;
    }

    /** Deletes the user's own comment, or his reply subCommentId of the comment commentId. */
    private Object deleteComment(Backend.Req r) {
        JsonObject c = comment(r.param("commentId"));
        JsonObject target = r.param("subCommentId").isEmpty() ? c : reply(c, r.param("subCommentId"));
        if (num(target, "userId") != uid(r.user)) {
            throw new Backend.ApiError(REFUSED, "只能删除自己的评论");
        }
        (target == c ? array(seed, "momentComments") : c.getAsJsonArray("replies")).remove(target);
        return null;
    }

    private JsonObject newComment(Backend.Req r, String blank) {
        if (r.param("message").isEmpty()) {
            throw new Backend.ApiError(Backend.BAD_INPUT, blank);
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", String.valueOf(nextCommentId()));
        c.addProperty("userId", uid(r.user));
        c.addProperty("content", r.param("message"));
        c.addProperty("createTime", now());
        c.add("likedBy", new JsonArray());
        return c;
    }

    // ---- topics ----

    /** VisibleThreadsJson: the threads of the centre atlasId, most replied first, from skip on. */
    private Object hotThreads(Backend.Req r) {
        long atlasId = r.longParam("atlasId", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : list("threads")) {
            if (num(t, "centreId") == atlasId) {
                rows.add(thread(t));
            }
        }
        rows.sort(Comparator.comparingLong((JsonObject t) -> num(t, "commentCnt")).reversed());
        int from = Math.min(r.intParam("skip", 0), rows.size());
        return threads(rows.subList(from, Math.min(from + PAGE_SIZE, rows.size())));
    }

    /** VisibleThreadsJson: the threads of the tag at the centre, newest first, below maxId (0 = from the newest). */
    private Object tagThreads(Backend.Req r) {
        long tagId = r.longParam("tagId", 0);
        long maxId = r.longParam("maxId", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : list("threads")) {
            if (num(t, "tagId") == tagId && num(t, "centreId") == r.longParam("atlasId", 0)
                    && (maxId == 0 || num(t, "id") < maxId)) {
                rows.add(thread(t));
            }
        }
        rows.sort(Comparator.comparingLong((JsonObject t) -> num(t, "id")).reversed());
        return threads(rows.subList(0, Math.min(PAGE_SIZE, rows.size())));
    }

    /** VisibleThreadsJson: the replies of a thread, most liked then newest first, from start on. */
    private Object replies(Backend.Req r) {
        long threadId = r.longParam("threadId", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : list("threads")) {
            if (num(t, "id") == threadId) {
                for (JsonElement e : t.getAsJsonArray("replies")) {
                    JsonObject reply = e.getAsJsonObject().deepCopy();
                    reply.add("appUser", HomeApi.appUser(user(num(reply, "userId"))));
                    rows.add(reply);
                }
            }
        }
        rows.sort(Comparator.comparingLong((JsonObject t) -> num(t, "likeCnt"))
                .thenComparingLong(t -> num(t, "createTime")).reversed());
        int from = Math.min(r.intParam("start", 0), rows.size());
        return threads(rows.subList(from, Math.min(from + PAGE_SIZE, rows.size())));
    }

    /** Adds the user's reply to the thread threadId; a blank one is refused. */
    private Object replyThread(Backend.Req r) {
        if (r.param("message").trim().isEmpty()) {
            throw new Backend.ApiError(Backend.BAD_INPUT, "回复内容不能为空");
        }
        long id = 0;
        JsonObject thread = null;
        for (JsonObject t : list("threads")) {
            for (JsonElement e : t.getAsJsonArray("replies")) {
                id = Math.max(id, num(e.getAsJsonObject(), "id"));
            }
            thread = num(t, "id") == r.longParam("threadId", 0) ? t : thread;
        }
        if (thread == null) {
            throw new Backend.ApiError(Backend.NOT_FOUND, "话题不存在");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("id", id + 1);
        reply.addProperty("userId", uid(r.user));
        reply.addProperty("content", r.param("message"));
        reply.addProperty("createTime", now());
        reply.addProperty("likeCnt", 0);
        thread.getAsJsonArray("replies").add(reply);
        return null;
    }

    /** TagBean list: the tags whose name holds the keyword. */
    private Object tags(Backend.Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject t : list("tags")) {
            if (t.get("name").getAsString().contains(r.param("keyword"))) {
                out.add(t);
            }
        }
        return out;
    }

    /** CircleDetailBean: the tag with its follower and thread counts. */
    private Object circle(long id) {
        for (JsonObject t : list("tags")) {
            if (num(t, "id") == id) {
                JsonObject o = t.deepCopy();
                int count = 0;
                for (JsonObject thread : list("threads")) {
                    count += num(thread, "tagId") == id ? 1 : 0;
                }
                o.addProperty("threadCnt", count);
                return o;
            }
        }
        throw new Backend.ApiError(Backend.NOT_FOUND, "话题不存在");
    }

    /** VThreadsJson of a thread: its tag's name, author and reply count. */
    private JsonObject thread(JsonObject t) {
        JsonObject o = t.deepCopy();
        o.remove("replies");
        o.addProperty("commentCnt", t.getAsJsonArray("replies").size());
        o.add("appUser", HomeApi.appUser(user(num(t, "userId"))));
        for (JsonObject tag : list("tags")) {
            if (num(tag, "id") == num(t, "tagId")) {
                o.add("tagName", tag.get("name"));
            }
        }
        return o;
    }

    private static JsonObject threads(List<JsonObject> rows) {
        JsonObject o = new JsonObject();
        o.addProperty("recordsTotal", rows.size());
        o.addProperty("recordsFiltered", rows.size());
        o.add("rows", Backend.GSON.toJsonTree(rows));
        return o;
    }

    // ---- members and friends ----

    /**
     * UserCardJson: the member userId as others see him, his coach profile (null for a member who
     * is no coach) and how he and the user stand: SELF, NONE (also for a guest), SENT (asked by the
     * user), RECEIVED (asking the user) or FRIEND.
     */
    private Object card(Backend.Req r) {
        long id = r.longParam("userId", 0);
        JsonObject user = user(id);
        if (!user.has("id")) {
            throw new Backend.ApiError(Backend.NOT_FOUND, "该用户不存在");
        }
        JsonObject coach = null;
        for (JsonObject c : list("coachProfiles")) {
            if (num(c, "appuserId") == id) {
                coach = c;
            }
        }
        return card(user, coach, r.user == null ? "NONE" : relation(uid(r.user), id));
    }

    private Object requestFriend(Backend.Req r) {
        long to = r.longParam("userId", 0);
        String relation = relation(uid(r.user), to);
        if (!user(to).has("id")) {
            throw new Backend.ApiError(Backend.NOT_FOUND, "该用户不存在");
        }
        if (!"NONE".equals(relation)) {
            throw new Backend.ApiError(REFUSED, "SELF".equals(relation) ? "不能添加自己为好友"
                    : "FRIEND".equals(relation) ? "你们已经是好友了" : "SENT".equals(relation) ? "已发送好友请求，请等待对方验证"
                    : "对方已向你发出好友请求，请在新的朋友中处理");
        }
        JsonObject f = new JsonObject();
        f.addProperty("id", nextId("friendRequests"));
        f.addProperty("fromUserId", uid(r.user));
        f.addProperty("toUserId", to);
        f.addProperty("state", "PENDING");
        f.addProperty("createTime", now());
        array(seed, "friendRequests").add(f);
        notice(to, r.user, "FRIEND", "请求添加你为好友", "在新的朋友中同意或拒绝");
        return null;
    }

    /** Accepts (accept=true) or refuses the pending request of userId to the user. */
    private Object answerFriend(Backend.Req r) {
        for (JsonObject f : list("friendRequests")) {
            if (num(f, "fromUserId") == r.longParam("userId", 0) && num(f, "toUserId") == uid(r.user)
                    && "PENDING".equals(f.get("state").getAsString())) {
                f.addProperty("state", "true".equals(r.param("accept")) ? "ACCEPTED" : "REFUSED");
                return null;
            }
        }
        throw new Backend.ApiError(REFUSED, "没有待处理的好友请求");
    }

    /** UserCardJson list: the members who asked the user, newest first, with RECEIVED, FRIEND or REFUSED. */
    private Object friendRequests(Backend.Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : list("friendRequests")) {
            if (num(f, "toUserId") == uid(r.user)) {
                String state = f.get("state").getAsString();
                rows.add(0, card(user(num(f, "fromUserId")), null,
                        "PENDING".equals(state) ? "RECEIVED" : "ACCEPTED".equals(state) ? "FRIEND" : "REFUSED"));
            }
        }
        return rows;
    }

    /** SELF, FRIEND, SENT, RECEIVED or NONE, by the latest request between the two. */
    private String relation(long me, long other) {
        if (me == other) {
            return "SELF";
        }
        String relation = "NONE";
        for (JsonObject f : list("friendRequests")) {
            long from = num(f, "fromUserId");
            long to = num(f, "toUserId");
            if ((from == me && to == other) || (from == other && to == me)) {
                String state = f.get("state").getAsString();
                relation = "ACCEPTED".equals(state) ? "FRIEND" : "REFUSED".equals(state) ? "NONE" : from == me ? "SENT" : "RECEIVED";
            }
        }
        return relation;
    }

    private static JsonObject card(JsonObject user, JsonObject coach, String friend) {
        JsonObject u = new JsonObject();
        for (String name : new String[]{"id", "uid", "nick", "avatar", "gender", "company", "job"}) {
            u.add(name, user.get(name));
        }
        JsonObject o = new JsonObject();
        o.add("user", u);
        o.add("coach", coach);
        o.addProperty("friend", friend);
        return o;
    }

    // ---- uploads ----

    /**
     * Keeps the multipart part "file" and answers the url it is served from (a GET of that url
     * sends the bytes back).
     */
    private Object upload(Backend.Req r) {
        if (r.body == null || !r.contentType.contains("boundary=")) {
            throw new Backend.ApiError(Backend.BAD_INPUT, "请选择要上传的图片");
        }
        String boundary = "--" + r.contentType.substring(r.contentType.indexOf("boundary=") + 9).replace("\"", "");
        String body = new String(r.body, StandardCharsets.ISO_8859_1);
        for (String part : body.split(boundary)) {
            int head = part.indexOf("\r\n\r\n");
            if (head > 0 && part.substring(0, head).contains("name=\"file\"")) {
                byte[] data = part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                if (data.length == 0) {
                    break;
                }
                long id = nextId("uploads");
                String path = "files/" + id + ".jpg";
                JsonObject f = new JsonObject();
                f.addProperty("id", id);
                f.addProperty("userId", uid(r.user));
                f.addProperty("path", path);
                array(seed, "uploads").add(f);
                backend.visitor("GET", path, get -> new Backend.Bytes(data, "image/jpeg"));
                return backend.url() + path;
            }
        }
        throw new Backend.ApiError(Backend.BAD_INPUT, "请选择要上传的图片");
    }

    // ---- state ----

    /**
     * A moment (with its author) or a comment (with its author, likes and replies) as the viewer
     * (null for a guest) sees it.
     */
    private JsonObject view(JsonObject item, JsonObject viewer) {
        JsonObject o = item.deepCopy();
        long viewerId = viewer == null ? 0 : uid(viewer);
        o.add("user", member(num(item, "userId"), viewerId));
        if (item.has("likedBy")) {
            o.addProperty("praiseQuantity", item.getAsJsonArray("likedBy").size());
            o.addProperty("like", contains(item.getAsJsonArray("likedBy"), viewerId));
            o.remove("likedBy");
        }
        if (item.has("replies")) {
            JsonArray subs = new JsonArray();
            for (JsonElement e : item.getAsJsonArray("replies")) {
                JsonObject reply = view(e.getAsJsonObject(), viewer);
                reply.add("sendUser", reply.remove("user"));
                long to = num(reply, "toUserId");
                reply.add("receiveUser", to == 0 ? null : member(to, viewerId));
                subs.add(reply);
            }
            o.remove("replies");
            o.add("subComments", subs);
            o.addProperty("commentQuantity", subs.size());
        }
        o.remove("unfollowedBy");
        return o;
    }

    /** A member on a moment or comment: relate OWN when he is the viewer. */
    private JsonObject member(long id, long viewerId) {
        JsonObject user = user(id);
        JsonObject o = HomeApi.appUser(user);
        o.addProperty("id", id);
        o.addProperty("uid", String.valueOf(id));
        o.addProperty("relate", id == viewerId ? "OWN" : "NONE");
        return o;
    }

    private JsonObject moment(String id) {
        for (JsonObject m : list("moments")) {
            if (m.get("id").getAsString().equals(id)) {
                return m;
            }
        }
        throw new Backend.ApiError(Backend.NOT_FOUND, "动态不存在或已被删除");
    }

    private JsonObject comment(String id) {
        for (JsonObject c : list("momentComments")) {
            if (c.get("id").getAsString().equals(id)) {
                return c;
            }
        }
        throw new Backend.ApiError(Backend.NOT_FOUND, "评论不存在或已被删除");
    }

    private static JsonObject reply(JsonObject comment, String id) {
        for (JsonElement e : comment.getAsJsonArray("replies")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new Backend.ApiError(Backend.NOT_FOUND, "回复不存在或已被删除");
    }

    /** A notice in the moments account for the member to, unless he did it himself. */
    private void notice(long to, JsonObject from, String type, String action, String content) {
        if (to == uid(from)) {
            return;
        }
        JsonObject n = new JsonObject();
        n.addProperty("id", nextId("notices"));
        n.addProperty("imAccount", "dynamic_admin");
        n.addProperty("userId", to);
        n.addProperty("type", type);
        n.addProperty("fromUserId", uid(from));
        n.addProperty("createTime", now());
        n.addProperty("title", from.get("nick").getAsString() + action);
        n.addProperty("content", content);
        array(seed, "notices").add(n);
    }

    private JsonObject user(long id) {
        for (JsonObject u : list("users")) {
            if (num(u, "id") == id) {
                return u;
            }
        }
        return new JsonObject();
    }

    private static JsonObject location(long id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        return o;
    }

    private long nextId(String list) {
        long next = 1;
        for (JsonObject o : list(list)) {
            next = Math.max(next, num(o, "id") + 1);
        }
        return next;
    }

    /** Comments and replies share one run of ids, so either is found by its id alone. */
    private long nextCommentId() {
        long next = nextId("momentComments");
        for (JsonObject c : list("momentComments")) {
            for (JsonElement e : c.getAsJsonArray("replies")) {
                next = Math.max(next, num(e.getAsJsonObject(), "id") + 1);
            }
        }
        return next;
    }

    /** Ever later than the last moment, comment or notice, so the newest sort first. */
    private long now() {
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        return lastTime;
    }

    private long lastTime;

    private List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array(seed, name)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static long uid(JsonObject user) {
        return user.get("id").getAsLong();
    }

    private static long num(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsLong() : 0;
    }

    private static boolean contains(JsonArray array, long id) {
        return array != null && array.contains(new JsonPrimitive(id));
    }
}
