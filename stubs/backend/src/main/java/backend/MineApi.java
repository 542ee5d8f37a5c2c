// Stand-in for the app server's mine-tab endpoints: the logged-in user's counts (coupons, miles,
// moments, cards, bookings), wallet, parcels, open questionnaire and visible companies, all read from
// the backend's in-memory state (seed.json), so what other endpoints write shows here.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.Backend.array;
import static backend.Backend.mine;

class MineApi {

    private final JsonObject seed;

    private MineApi(JsonObject seed) {
        this.seed = seed;
    }

    /** Registers the mine tab's routes on the backend. */
    static void register(Backend b, JsonObject seed) {
        MineApi api = new MineApi(seed);
        b.user("GET", Backend.API + "user/count/", api::userCount);
        b.user("GET", Backend.API + "user/wallet/", api::wallet);
        b.user("GET", Backend.API + "express/count/", api::expressCount);
        b.user("GET", Backend.API + "questionnaire/status/", api::questionnaireStatus);
        b.user("GET", Backend.API + "company/visible/", api::visibleCompanies);
    }

    /** UserCountBean: the user's unused coupons, miles, moments, cards and bookings. */
    private Object userCount(Backend.Req r) {
        long uid = r.user.get("id").getAsLong();
        int coupons = 0;
        for (JsonObject c : mine(seed, "coupons", uid)) {
            if ("UNUSED".equals(str(c, "state"))) {
                coupons++;
            }
        }
        JsonObject miles = first(mine(seed, "miles", uid));
        JsonObject wallet = walletOf(uid);
        int cards = mine(seed, "memberCards", uid).size();
        JsonObject o = new JsonObject();
        o.addProperty("coupon", coupons);
        o.addProperty("bonus", miles == null ? 0 : miles.get("bonus").getAsInt());
        o.addProperty("amount", wallet == null ? 0 : (long) wallet.get("amount").getAsDouble());
        o.addProperty("moment", mine(seed, "moments", uid).size());
        o.addProperty("account", wallet == null ? 0 : wallet.get("amount").getAsDouble());
        o.addProperty("crad", cards);
        o.addProperty("userContractSum", cards);
        o.addProperty("userBookingSum", mine(seed, "bookings", uid).size());
        return o;
    }

    /** ResponseMyInfoJson: the user's wallet; a user without one has an empty wallet. */
    private Object wallet(Backend.Req r) {
        long uid = r.user.get("id").getAsLong();
        JsonObject wallet = walletOf(uid);
        if (wallet == null) {
            wallet = new JsonObject();
            wallet.addProperty("userId", uid);
            wallet.addProperty("amount", 0);
            wallet.addProperty("presentAmount", "0.00");
            wallet.addProperty("presentRechargeAmount", "0.00");
            wallet.addProperty("password", "");
            wallet.add("validDates", new JsonArray());
            array(seed, "wallets").add(wallet);
        }
        return WalletApi.forClient(wallet);
    }

    /** ExpressNumModel: the user's parcels waiting at the front desk. */
    private Object expressCount(Backend.Req r) {
        long uid = r.user.get("id").getAsLong();
        long waiting = 0;
        for (JsonObject p : mine(seed, "parcels", uid)) {
            if ("WAITING".equals(str(p, "state"))) {
                waiting++;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("userExpressNum", waiting);
        return o;
    }

    /**
     * QuestionnaireJson {id, state} of the user's latest questionnaire (of taskId when given); no
     * questionnaire gives {id: 0, state: null}.
     */
    private Object questionnaireStatus(Backend.Req r) {
        long uid = r.user.get("id").getAsLong();
        long taskId = r.longParam("taskId", 0);
        JsonObject found = null;
        for (JsonObject q : mine(seed, "questionnaires", uid)) {
            if (taskId == 0 || (q.has("taskId") && q.get("taskId").getAsLong() == taskId)) {
                found = q;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", found == null ? 0 : found.get("id").getAsLong());
        o.addProperty("state", found == null ? null : str(found, "state"));
        return o;
    }

    /** A page of the companies (CompnayInfoJson) the user is a member of. */
    private Object visibleCompanies(Backend.Req r) {
        long uid = r.user.get("id").getAsLong();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : array(seed, "companies")) {
            JsonObject c = e.getAsJsonObject();
            for (JsonElement m : c.getAsJsonArray("memberIds")) {
                if (m.getAsLong() == uid) {
                    JsonObject row = c.deepCopy();
                    row.remove("memberIds");
                    rows.add(row);
                    break;
                }
            }
        }
        return Backend.page(r, rows);
    }

    // ---- state ----

    private JsonObject walletOf(long uid) {
        return first(mine(seed, "wallets", uid));
    }

    private static JsonObject first(List<JsonObject> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    private static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }
}
