// Stand-in for the app server's food endpoints: which unit of a business (coffee, kitchen, fitness
// ...) serves a centre, the product categories, the products of a unit with their SKUs and options,
// the delivery points of a kitchen, opening an order from the menu or the cart (priced here, kept in
// the one order store of WalletApi), and the pick-up code of a kitchen order with its verification
// by staff. State is the backend's in-memory seed ("bizUnits", "productCategories", "foodProducts",
// "orders"); the food banners ("foodResources") join the resources that the resource endpoint serves.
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

class FoodApi {

    static final int NOT_VERIFIABLE = 4020;

    private final JsonObject seed;

    private FoodApi(JsonObject seed) {
        this.seed = seed;
    }

    /** Registers the food routes (and the business check every tab uses) on the backend. */
    static void register(Backend b, JsonObject seed) {
        FoodApi api = new FoodApi(seed);
        if (seed.has("foodResources")) {
            array(seed, "resources").addAll(seed.getAsJsonArray("foodResources"));
        }
        b.visitor("GET", Backend.API + "biz/check/", api::checkBiz);
        b.visitor("GET", Backend.API + "product/categories/", api::categories);
        b.visitor("GET", Backend.API + "product/onlineSale/", api::products);
        b.visitor("GET", Backend.API + "kitchen/address/", api::deliveryPoints);
        b.user("POST", Backend.API + "order/open/", api::openOrder);
        b.user("GET", Backend.API + "kitchen/order/", r -> api.pickUp(api.kitchenOrder(r)));
        b.user("POST", Backend.API + "kitchen/order/verify/", api::verify);
    }

    /**
     * LivingBizBean: the unit of bizCode in centre unitId; else the first one in another centre of
     * the same city; null when the city has none.
     */
    private Object checkBiz(Backend.Req r) {
        long centre = r.longParam("unitId", 0);
        long city = cityOf(centre);
        JsonObject inCity = null;
        for (JsonElement e : array(seed, "bizUnits")) {
            JsonObject unit = e.getAsJsonObject();
            if (!unit.get("bizCode").getAsString().equals(r.param("bizCode"))) {
                continue;
            }
            long parent = unit.getAsJsonObject("parentUnit").get("id").getAsLong();
            if (parent == centre) {
                return unit;
            }
            if (inCity == null && city != 0 && cityOf(parent) == city) {
                inCity = unit;
            }
        }
        return inCity;
    }

    /** ProductCategoryJson: the categories of bizCode, each with its sub-categories (childrens). */
    private Object categories(Backend.Req r) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : array(seed, "productCategories")) {
            if (e.getAsJsonObject().get("bizCode").getAsString().equals(r.param("bizCode"))) {
                rows.add(e);
            }
        }
        JsonObject o = new JsonObject();
        o.add("rows", rows);
        return o;
    }

    /** OnlineSaleProductsJson: a page (start, length) of the products of unitId in categoryId. */
    private Object products(Backend.Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : array(seed, "foodProducts")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("unitId").getAsLong() == r.longParam("unitId", 0)
                    && p.get("categoryId").getAsLong() == r.longParam("categoryId", 0)) {
                rows.add(p);
            }
        }
        return Backend.page(r, rows);
    }

    /** KitchenAddressCityBean: the city of the kitchen and its delivery points. */
    private Object deliveryPoints(Backend.Req r) {
        JsonObject unit = unit(r.longParam("kitchenId", 0));
        JsonArray points = new JsonArray();
        for (String point : points(unit)) {
            JsonObject o = new JsonObject();
            o.addProperty("foodAddress", point);
            points.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("city", cityName(cityOf(unit.getAsJsonObject("parentUnit").get("id").getAsLong())));
        o.add("addrData", points);
        return o;
    }

    /**
     * Opens an order (OpenOrderJson: unitId, product ids and the matching items with skuId, count
     * and productPracticeIds) priced from the unit's products; a kitchen order needs one of the
     * kitchen's delivery points (address). The order goes into the order store, unpaid.
     */
    private Object openOrder(Backend.Req r) {
        JsonObject body = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject() : new JsonObject();
        JsonObject unit = unit(r.longParam("unitId", 0));
        JsonArray ids = body.has("ids") && body.get("ids").isJsonArray() ? body.getAsJsonArray("ids") : new JsonArray();
        JsonArray items = body.has("items") && body.get("items").isJsonArray() ? body.getAsJsonArray("items") : new JsonArray();
        if (ids.size() == 0 || ids.size() != items.size()) {
            throw new Backend.ApiError(Backend.BAD_INPUT, "请选择商品");
        }
        String biz = unit.get("bizCode").getAsString();
        String address = r.param("address");
        if ("kitchen".equals(biz) && !points(unit).contains(address)) {
            throw new Backend.ApiError(Backend.BAD_INPUT, "请选择取餐点");
        }
        double amount = 0;
        JsonArray rows = new JsonArray();
        StringBuilder briefing = new StringBuilder();
        for (int i = 0; i < ids.size(); i++) {
            JsonObject product = product(ids.get(i).getAsLong(), unit.get("id").getAsLong());
            JsonObject item = items.get(i).getAsJsonObject();
            int count = item.has("count") ? item.get("count").getAsInt() : 0;
            if (count <= 0) {
                throw new Backend.ApiError(Backend.BAD_INPUT, "商品数量不正确");
            }
            JsonObject sku = sku(product, item.has("skuId") ? item.get("skuId").getAsLong() : 0);
            double price = sku.get("onlinePrice").getAsDouble();
            if (item.has("productPracticeIds") && item.get("productPracticeIds").isJsonArray()) {
                for (JsonElement id : item.getAsJsonArray("productPracticeIds")) {
                    price += practice(product, id.getAsString()).get("amount").getAsDouble();
                }
            }
            amount += price * count;
            JsonObject row = new JsonObject();
            row.add("productName", product.get("name"));
            row.addProperty("count", count);
            row.add("thumbnail", sku.get("thumbnail"));
            rows.add(row);
            briefing.append(briefing.length() > 0 ? "/" : "").append(product.get("name").getAsString()).append(" x").append(count);
        }
        String currency = body.has("currencyType") && !body.get("currencyType").isJsonNull() ? body.get("currencyType").getAsString() : "";
        JsonObject order = WalletApi.createOrder(seed, r.user.get("id").getAsLong(), biz, "ORDER",
                Math.round(amount * 100) / 100.0, currency, briefing.toString(), rows);
        order.add("unitId", unit.get("id"));
        order.add("unitName", unit.get("name"));
        if ("kitchen".equals(biz)) {
            order.addProperty("address", address);
            order.addProperty("effectiveTime", LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        }
        return order;
    }

    /** The kitchen order orderId: the diner's own, or any for staff. */
    private JsonObject kitchenOrder(Backend.Req r) {
        JsonObject o = WalletApi.findOrder(seed, r.longParam("orderId", 0));
        if (o == null || !"kitchen".equals(o.get("bizCode").getAsString())
                || (o.get("userId").getAsLong() != r.user.get("id").getAsLong() && !ActivityTicketApi.isStaff(r.user))) {
            throw new Backend.ApiError(Backend.NOT_FOUND, "订单不存在");
        }
        return o;
    }

    /** KitchenScanBean of the order: its pick-up state, delivery point, items and times. */
    private JsonObject pickUp(JsonObject o) {
        JsonObject scan = new JsonObject();
        scan.add("id", o.get("id"));
        scan.addProperty("orderId", o.get("id").getAsString());
        scan.addProperty("state", pickUpState(o));
        scan.add("address", o.get("address"));
        scan.add("items", o.get("items"));
        scan.add("orderTime", o.get("createTime"));
        scan.add("effectiveTime", o.get("effectiveTime"));
        scan.add("verificationTime", o.has("verificationTime") ? o.get("verificationTime") : null);
        return scan;
    }

    /** REDRAW (refunded), UNPAID, COMPLETE (verified), EXPIRED (after its day) or AVAILABLE. */
    private static String pickUpState(JsonObject o) {
        if ("REDRAW".equals(o.get("state").getAsString())) {
            return "REDRAW";
        }
        if (!"PAID".equals(o.get("paymentState").getAsString())) {
            return "UNPAID";
        }
        if (o.has("verificationTime")) {
            return "COMPLETE";
        }
        LocalDate day = Instant.ofEpochMilli(o.get("effectiveTime").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate();
        return LocalDate.now().isAfter(day) ? "EXPIRED" : "AVAILABLE";
    }

    /** Staff hand out a paid kitchen order on its day: it is verified (COMPLETE) from then on. */
    private Object verify(Backend.Req r) {
        if (!ActivityTicketApi.isStaff(r.user)) {
            throw new Backend.ApiError(AccountApi.NOT_ALLOWED, "仅工作人员可核销");
        }
        JsonObject o = kitchenOrder(r);
        switch (pickUpState(o)) {
            case "AVAILABLE":
                o.addProperty("verificationTime", System.currentTimeMillis());
                o.add("verifiedBy", r.user.get("id"));
                return null;
            case "UNPAID":
                throw new Backend.ApiError(NOT_VERIFIABLE, "订单尚未支付");
            case "COMPLETE":
                throw new Backend.ApiError(NOT_VERIFIABLE, "订单已核销");
            case "EXPIRED":
                throw new Backend.ApiError(NOT_VERIFIABLE, "订单已过期");
            default:
                throw new Backend.ApiError(NOT_VERIFIABLE, "订单已退款");
        }
    }

    // ---- state ----

    private JsonObject unit(long id) {
        for (JsonElement e : array(seed, "bizUnits")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new Backend.ApiError(Backend.NOT_FOUND, "商户不存在");
    }

    private static List<String> points(JsonObject unit) {
        List<String> out = new ArrayList<>();
        if (unit.has("deliveryPoints")) {
            for (JsonElement e : unit.getAsJsonArray("deliveryPoints")) {
                out.add(e.getAsString());
            }
        }
        return out;
    }

    private JsonObject product(long id, long unitId) {
        for (JsonElement e : array(seed, "foodProducts")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("id").getAsLong() == id && p.get("unitId").getAsLong() == unitId) {
                return p;
            }
        }
        throw new Backend.ApiError(Backend.NOT_FOUND, "商品不存在或已下架");
    }

    /** The SKU skuId of the product; 0 is its default SKU. */
    private static JsonObject sku(JsonObject product, long skuId) {
        JsonObject chosen = null;
        for (JsonElement e : product.getAsJsonArray("productSkus")) {
            JsonObject sku = e.getAsJsonObject();
            if (skuId == 0 ? chosen == null || sku.get("defaultFlag").getAsBoolean() : sku.get("id").getAsLong() == skuId) {
                chosen = sku;
            }
        }
        if (chosen == null) {
            throw new Backend.ApiError(Backend.BAD_INPUT, "商品规格不存在");
        }
        return chosen;
    }

    private static JsonObject practice(JsonObject product, String id) {
        if (product.has("productExtTypes")) {
            for (JsonElement type : product.getAsJsonArray("productExtTypes")) {
                for (JsonElement e : type.getAsJsonObject().getAsJsonArray("children")) {
                    if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                        return e.getAsJsonObject();
                    }
                }
            }
        }
        throw new Backend.ApiError(Backend.BAD_INPUT, "商品做法不存在");
    }

    /** The city id of the centre, 0 when there is no such centre. */
    private long cityOf(long centre) {
        for (JsonElement e : array(seed, "cityCenters")) {
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("centers")) {
                if (c.getAsJsonObject().get("id").getAsLong() == centre) {
                    return e.getAsJsonObject().getAsJsonObject("city").get("id").getAsLong();
                }
            }
        }
        return 0;
    }

    private String cityName(long city) {
        for (JsonElement e : array(seed, "cityCenters")) {
            JsonObject c = e.getAsJsonObject().getAsJsonObject("city");
            if (c.get("id").getAsLong() == city) {
                return c.get("name").getAsString();
            }
        }
        return "";
    }
}
