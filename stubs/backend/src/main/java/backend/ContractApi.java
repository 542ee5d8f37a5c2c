// Stand-in for the app server's membership-contract endpoints: a contract product and its SKUs, the
// centre nearest to a place that sells them, the contract order (bizCode "workplace" in the order
// store), the Alipay (Zhima credit) pre-authorisation a product may ask for, the buyer's details with
// the contract text drafted from them, and the buyer's confirmation, after which the pay screen pays
// the order. Alipay itself is a billing service this host has not: an authorisation stays waiting
// (never SUCCESS) unless its record says otherwise. Seed: "wpProducts", "wpSkus", "wpContracts",
// "alipayAuths".
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Locale;

import static backend.Backend.uid;

class ContractApi {

    private final JsonObject seed;

    private ContractApi(JsonObject seed) {
        this.seed = seed;
    }

    static void register(Backend b, JsonObject seed) {
        ContractApi api = new ContractApi(seed);
        b.visitor("GET", Backend.API + "workplace/product/detail/", r -> api.product(r.longParam("productId", 0)));
        b.visitor("GET", Backend.API + "workplace/product/skus/", api::skus);
        b.visitor("GET", Backend.API + "center/nearest/", api::nearest);
        b.user("GET", Backend.API + "alipay/auth/status/", r -> api.authorised(uid(r)));
        b.user("POST", Backend.API + "workplace/order/create/", r -> api.cardOrder(r, false));
        b.user("POST", Backend.API + "alipay/auth/order/", r -> api.cardOrder(r, true));
        b.user("GET", Backend.API + "alipay/auth/query/", api::authQuery);
        b.user("POST", Backend.API + "workplace/contract/userInfo/", api::userInfo);
        b.user("POST", Backend.API + "workplace/contract/confirm/", api::confirm);
    }

    private JsonObject product(long id) {
        JsonObject p = byId("wpProducts", id);
        if (p == null) {
            throw new Backend.ApiError(Backend.NOT_FOUND, "产品不存在");
        }
        return p;
    }

    /** SkusBean list of product productId. */
    private Object skus(Backend.Req r) {
        long productId = product(r.longParam("productId", 0)).get("id").getAsLong();
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("wpSkus")) {
            if (e.getAsJsonObject().get("productId").getAsLong() == productId) {
                out.add(e);
            }
        }
        return out;
    }

    /** CenterUnitJson of the centre nearest to (lon, lat) among those that sell contract products. */
    private Object nearest(Backend.Req r) {
        double lon;
        double lat;
        try {
            lon = Double.parseDouble(r.param("lon"));
            lat = Double.parseDouble(r.param("lat"));
        } catch (NumberFormatException e) {
            throw new Backend.ApiError(Backend.BAD_INPUT, "位置格式不正确");
        }
        JsonObject best = null;
        JsonObject bestCity = null;
        double bestDistance = Double.MAX_VALUE;
        for (JsonElement e : seed.getAsJsonArray("cityCenters")) {
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("centers")) {
                JsonObject centre = c.getAsJsonObject();
                double dLat = centre.get("lat").getAsDouble() - lat;
                double dLon = (centre.get("lng").getAsDouble() - lon) * Math.cos(Math.toRadians(lat));
                double distance = dLat * dLat + dLon * dLon;
                if (sells(centre.get("id").getAsLong()) && distance < bestDistance) {
                    best = centre;
                    bestCity = e.getAsJsonObject().getAsJsonObject("city");
                    bestDistance = distance;
                }
            }
        }
        if (best == null) {
            throw new Backend.ApiError(Backend.NOT_FOUND, "附近没有可购买会员的中心");
        }
        JsonObject o = new JsonObject();
        o.add("id", best.get("id"));
        o.add("name", best.get("name"));
        o.add("cityId", bestCity.get("id"));
        o.add("cityName", bestCity.get("name"));
        o.add("rate", best.get("rate"));
        o.add("currencyType", best.get("currencyType"));
        o.add("keyfree", best.get("keyfree"));
        o.addProperty("lng", best.get("lng").getAsString());
        o.addProperty("lat", best.get("lat").getAsString());
        return o;
    }

    private boolean sells(long centreId) {
        for (JsonElement e : seed.getAsJsonArray("wpProducts")) {
            if (e.getAsJsonObject().get("unitId").getAsLong() == centreId) {
                return true;
            }
        }
        return false;
    }

    /** Whether the user holds a granted (SUCCESS) Alipay pre-authorisation. */
    private boolean authorised(long uid) {
        for (JsonElement e : seed.getAsJsonArray("alipayAuths")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("userId").getAsLong() == uid && "SUCCESS".equals(a.get("status").getAsString())) {
                return true;
            }
        }
        return false;
    }

    /**
     * WPCardOrderBean {orderId, orderStr, needPreAuth}: the contract order of SKU skuId bought at
     * centre unitId. A product that needs a pre-authorisation the user has not granted gets no order
     * here (needPreAuth); the pre-authorisation order (auth) is then the contract order, and orderStr
     * what Alipay is asked to authorise.
     */
    private Object cardOrder(Backend.Req r, boolean auth) {
        JsonObject sku = byId("wpSkus", r.longParam("skuId", 0));
        if (sku == null) {
            throw new Backend.ApiError(Backend.NOT_FOUND, "请选择套餐规格");
        }
        JsonObject product = product(sku.get("productId").getAsLong());
        JsonObject centre = null;
        for (JsonElement e : seed.getAsJsonArray("cityCenters")) {
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("centers")) {
                if (c.getAsJsonObject().get("id").getAsLong() == r.longParam("unitId", 0)) {
                    centre = c.getAsJsonObject();
                }
            }
        }
        if (centre == null) {
            throw new Backend.ApiError(Backend.NOT_FOUND, "请选择购买的中心");
        }
        JsonObject answer = new JsonObject();
        boolean needPreAuth = product.get("needPreAuth").getAsBoolean() && !authorised(uid(r));
        answer.addProperty("needPreAuth", needPreAuth);
        if (needPreAuth && !auth) {
            answer.addProperty("orderId", 0);
            return answer;
        }
        double price = sku.get("promotionFlag").getAsBoolean() ? sku.get("promotionPrice").getAsDouble() : sku.get("price").getAsDouble();
        String name = product.get("memberName").getAsString() + " " + sku.get("name").getAsString();
        JsonArray items = new JsonArray();
        JsonObject item = new JsonObject();
        item.addProperty("productName", name);
        item.addProperty("count", 1);
        item.add("thumbnail", product.get("thumbnail"));
        items.add(item);
        JsonObject order = WalletApi.createOrder(seed, uid(r), "workplace", "ORDER", price,
                centre.get("currencyType").getAsString(), name, items);
        order.add("unitName", centre.get("name"));
        order.add("skuId", sku.get("id"));
        answer.add("orderId", order.get("id"));
        if (auth) {
            JsonObject a = new JsonObject();
            a.add("orderId", order.get("id"));
            a.addProperty("userId", uid(r));
            a.addProperty("status", "WAIT");
            seed.getAsJsonArray("alipayAuths").add(a);
            // orderStr carries only the order number, the amount with two decimals and the
            // subject, with no signature, app id or method; the Alipay app SDK expects a signed
            // request string with those fields, so this string works only against this stub.
            answer.addProperty("orderStr", String.format(Locale.ROOT, "out_order_no=%d&amount=%.2f&subject=%s",
                    order.get("id").getAsLong(), price, name));
        }
        return answer;
    }

    /** AuthResultBean {status} of the pre-authorisation of the user's order orderId. */
    private Object authQuery(Backend.Req r) {
        for (JsonElement e : seed.getAsJsonArray("alipayAuths")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("orderId").getAsLong() == r.longParam("orderId", 0) && a.get("userId").getAsLong() == uid(r)) {
                JsonObject o = new JsonObject();
                o.add("status", a.get("status"));
                return o;
            }
        }
        throw new Backend.ApiError(Backend.NOT_FOUND, "授权记录不存在");
    }

    /**
     * Stores the buyer of the user's open contract order orderId (id 0: a new contract, else the
     * user's contract id) and drafts the contract text (body). Answers the contract.
     */
    private Object userInfo(Backend.Req r) {
        JsonObject order = WalletApi.findOrder(seed, r.longParam("orderId", 0));
        if (order == null || order.get("userId").getAsLong() != uid(r) || !"workplace".equals(order.get("bizCode").getAsString())
                || !"OPEN".equals(order.get("state").getAsString())) {
            throw new Backend.ApiError(Backend.NOT_FOUND, "合同订单不存在或已支付");
        }
        String name = r.param("name");
        String identity = r.param("identity");
        String phone = r.param("phone");
        String email = r.param("email");
        if (name.isEmpty() || !identity.matches("\\d{15}|\\d{17}[\\dXx]") || !phone.matches("1\\d{10}") || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Backend.ApiError(Backend.BAD_INPUT, "请填写正确的姓名、身份证号、手机号和邮箱");
        }
        JsonObject contract = r.longParam("id", 0) == 0 ? null : mine(r, r.longParam("id", 0));
        if (contract == null) {
            contract = new JsonObject();
            long id = 0;
            for (JsonElement e : seed.getAsJsonArray("wpContracts")) {
                id = Math.max(id, e.getAsJsonObject().get("id").getAsLong());
            }
            contract.addProperty("id", id + 1);
            contract.addProperty("userId", uid(r));
            seed.getAsJsonArray("wpContracts").add(contract);
        }
        JsonObject sku = byId("wpSkus", order.get("skuId").getAsLong());
        contract.add("orderId", order.get("id"));
        contract.addProperty("centreId", r.longParam("centreId", 0));
        contract.add("skuId", sku.get("id"));
        contract.addProperty("name", name);
        contract.addProperty("identify", identity);
        contract.addProperty("phone", phone);
        contract.addProperty("email", email);
        contract.addProperty("sales", r.param("sales"));
        contract.addProperty("state", "DRAFT");
        contract.addProperty("body", String.format(Locale.ROOT,
                "会员服务合同\n\n甲方：%s\n乙方：%s（身份证号 %s）\n联系电话：%s\n电子邮箱：%s\n\n"
                        + "一、服务内容：%s，规格 %s，有效期 %d 天。\n二、服务费用：%.2f ATLAS币，签约后一次付清。\n"
                        + "三、乙方应遵守中心的使用规定，会员权益不得转让。\n\n签约日期：%s",
                order.get("unitName").getAsString(), name, identity, phone, email, order.get("briefing").getAsString(),
                sku.get("name").getAsString(), sku.get("days").getAsInt(), order.get("actualAmount").getAsDouble(), LocalDate.now()));
        return contract;
    }

    /** The buyer confirms the drafted contract contractInfoId, whose order can then be paid. */
    private Object confirm(Backend.Req r) {
        JsonObject contract = mine(r, r.longParam("contractInfoId", 0));
        if (contract == null) {
            throw new Backend.ApiError(Backend.NOT_FOUND, "合同不存在");
        }
        contract.addProperty("state", "CONFIRMED");
        return contract;
    }

    private JsonObject mine(Backend.Req r, long id) {
        JsonObject c = byId("wpContracts", id);
        return c != null && c.get("userId").getAsLong() == uid(r) ? c : null;
    }

    private JsonObject byId(String list, long id) {
        for (JsonElement e : seed.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
