package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Cart, orders and pay. The token's member's cart rows with their catalogue data (a row whose SKU
 * has no stock left is listed as invalid), count changes clamped to the SKU's stock, deleting rows;
 * purchase orders from chosen cart rows or one SKU at the catalogue's prices (the cart rows bought
 * leave the cart), the gift pack's details and orders; and the pay parameters (WeChat, Alipay) of
 * one of the member's orders by its payNo. No money moves here: orders stay unpaid.
 * Seed: "giftPack" (name, imgUrl, defaultPrice, remarks, discount; its gifts are the catalogue's
 * gift-pack products) and "orders": {payNo, memberId, type, items, payAmount, remark, requestUuid,
 * status}. A repeated requestUuid answers the order it made before.
 */
class OrderApi {

    private static final DateTimeFormatter PAY_NO = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    /** The stand-in merchant's WeChat ids and signing key. */
    private static final String WX_APP_ID = "wx0000000000000000";
    private static final String WX_PARTNER_ID = "1900000000";
    private static final String WX_KEY = "stand-in-key";

    static void register(StubServer s) {
        s.post("product-service/v2/secure/shopProductCar/app/findByPage", call -> {
            List<Map<String, Object>> cars = new ArrayList<>();
            List<Map<String, Object>> invalidList = new ArrayList<>();
            for (JsonElement e : PurchaseApi.cart(s, call.memberId)) {
                JsonObject row = e.getAsJsonObject();
                JsonObject product = PurchaseApi.product(s, str(row, "productId"));
                JsonObject sku = PurchaseApi.sku(product, str(row, "skuId"));
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", str(row, "id"));
                item.put("skuId", str(sku, "skuId"));
                item.put("productId", str(product, "productId"));
                item.put("productBrandId", str(product, "brandId"));
                item.put("productName", str(product, "productName"));
                item.put("mainImage", str(product, "mainImage"));
                item.put("skuValues", skuValues(product, sku));
                item.put("summary", str(product, "summary"));
                item.put("purchasePrice", sku.get("purchasePrice").getAsDouble());
                item.put("productPrice", sku.get("productPrice").getAsDouble());
                item.put("productCount", row.get("productCount").getAsInt());
                item.put("stocksCount", sku.get("stock").getAsInt());
                (sku.get("stock").getAsInt() > 0 ? cars : invalidList).add(item);
            }
            JsonObject body = call.body();
            int pageSize = body.get("pageSize").getAsInt();
            int from = Math.min(cars.size(), (body.get("current").getAsInt() - 1) * pageSize);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("cars", new ArrayList<>(cars.subList(Math.max(0, from), Math.min(cars.size(), from + pageSize))));
            data.put("invalidList", invalidList);
            return StubServer.ok(data);
        });
        s.get("product-service/v2/secure/shopProductCar/app/updateBuyCount", call -> {
            JsonObject row = cartRow(s, call.memberId, call.q("id"));
            int count = call.qInt("count", 0);
            if (row == null || !str(row, "skuId").equals(call.q("skuId")) || count < 1) {
                return StubServer.fail(2002, "商品不存在");
            }
            int stock = PurchaseApi.sku(PurchaseApi.product(s, str(row, "productId")), call.q("skuId")).get("stock").getAsInt();
            row.addProperty("productCount", Math.min(count, stock));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("stocksCount", stock);
            return StubServer.ok(data);
        });
        s.get("product-service/v2/secure/shopProductCar/app/delete", call -> {
            List<String> ids = Arrays.asList(call.q("ids").split(","));
            JsonArray cart = PurchaseApi.cart(s, call.memberId);
            for (int i = cart.size() - 1; i >= 0; i--) {
                if (ids.contains(str(cart.get(i).getAsJsonObject(), "id"))) {
                    cart.remove(i);
                }
            }
            return StubServer.ok(null);
        });
        s.post("order-service/v2/secure/virtualOrder/app/purchaseCreateOrder", call -> {
            JsonObject body = call.body();
            JsonObject before = order(s, call.memberId, "requestUuid", str(body, "requestUuid"));
            if (before != null) {
                return StubServer.ok(payNo(before));
            }
            JsonArray items = new JsonArray();
            double payAmount = 0;
            for (JsonElement e : body.getAsJsonArray("purchaseDetailsList")) {
                JsonObject line = e.getAsJsonObject();
                JsonObject product = PurchaseApi.product(s, str(line, "productId"));
                JsonObject sku = product == null ? null : PurchaseApi.sku(product, str(line, "skuId"));
                int count = line.get("productCount").getAsInt();
                if (sku == null || count < 1) {
                    return StubServer.fail(2002, "商品不存在");
                }
                if (count > sku.get("stock").getAsInt()) {
                    return StubServer.fail(2001, "库存不足");
                }
                JsonObject item = new JsonObject();
                item.addProperty("productId", str(product, "productId"));
                item.addProperty("skuId", str(sku, "skuId"));
                item.addProperty("productCount", count);
                item.addProperty("purchasePrice", sku.get("purchasePrice").getAsDouble());
                items.add(item);
                payAmount += sku.get("purchasePrice").getAsDouble() * count;
            }
            if (items.size() == 0) {
                return StubServer.fail(2002, "商品不存在");
            }
            // "member-cartId-cartId" from the cart, "member-productId" for buy now.
            List<String> ids = Arrays.asList(str(body, "memberIdAndProductId").split("-"));
            JsonArray cart = PurchaseApi.cart(s, call.memberId);
            for (int i = cart.size() - 1; i >= 0; i--) {
                if (ids.subList(1, ids.size()).contains(str(cart.get(i).getAsJsonObject(), "id"))) {
                    cart.remove(i);
                }
            }
            return StubServer.ok(payNo(newOrder(s, call.memberId, "purchase", items, payAmount, str(body, "tempValues"), str(body, "requestUuid"))));
        });
        s.get("product-service/v2/secure/productBrand/app/searchGiftPackDetails", call -> {
            JsonObject giftPack = s.data.getAsJsonObject("giftPack");
            List<Map<String, Object>> plist = new ArrayList<>();
            for (JsonElement e : s.data.getAsJsonArray("products")) {
                JsonObject product = e.getAsJsonObject();
                if (product.has("giftPack") && product.get("giftPack").getAsBoolean()) {
                    Map<String, Object> gift = new LinkedHashMap<>();
                    gift.put("mainImage", str(product, "mainImage"));
                    gift.put("productName", str(product, "productName"));
                    plist.add(gift);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("imgUrl", str(giftPack, "imgUrl"));
            data.put("name", str(giftPack, "name"));
            data.put("defaultPrice", giftPack.get("defaultPrice").getAsDouble());
            data.put("discount", giftPack.getAsJsonArray("discount"));
            data.put("plist", plist);
            return StubServer.ok(data);
        });
        s.post("order-service/v2/secure/virtualOrder/app/giftPackConfirmOrder", call -> {
            int num = giftPackCount(call.body());
            if (num < 1 || num > 999) {
                return StubServer.fail(2003, "购买数量须为1到999");
            }
            JsonObject giftPack = s.data.getAsJsonObject("giftPack");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("imgUrl", str(giftPack, "imgUrl"));
            data.put("name", str(giftPack, "name"));
            data.put("num", num);
            data.put("remarks", str(giftPack, "remarks"));
            data.put("price", giftPack.get("defaultPrice").getAsDouble());
            data.put("paySum", giftPack.get("defaultPrice").getAsDouble() * num);
            return StubServer.ok(data);
        });
        s.post("order-service/v2/secure/virtualOrder/app/giftPackCreateOrder", call -> {
            JsonObject body = call.body();
            JsonObject before = order(s, call.memberId, "requestUuid", str(body, "requestUuid"));
            if (before != null) {
                return StubServer.ok(payNo(before));
            }
            int num = giftPackCount(body);
            if (num < 1 || num > 999) {
                return StubServer.fail(2003, "购买数量须为1到999");
            }
            JsonArray items = new JsonArray();
            JsonObject item = new JsonObject();
            item.addProperty("productCount", num);
            items.add(item);
            double payAmount = s.data.getAsJsonObject("giftPack").get("defaultPrice").getAsDouble() * num;
            return StubServer.ok(payNo(newOrder(s, call.memberId, "giftPack", items, payAmount, "", str(body, "requestUuid"))));
        });
        s.post("order-service/v2/secure/orderPay/app/payPurchaseOrder", call -> {
            JsonObject order = order(s, call.memberId, "payNo", str(call.body(), "payNo"));
            if (order == null) {
                return StubServer.fail(3001, "订单不存在");
            }
            // The prepay id is built from the payNo instead of being issued by WeChat Pay's
            // unified order, so WeChat Pay never issued it. The sign does follow WeChat's app-pay
            // MD5 form: the fields in key order, then the merchant key, hashed to uppercase hex.
            String prepayId = "wx" + str(order, "payNo");
            String nonceStr = UUID.randomUUID().toString().replace("-", "");
            String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("prepayId", prepayId);
            data.put("appId", WX_APP_ID);
            data.put("nonceStr", nonceStr);
            data.put("partnerId", WX_PARTNER_ID);
            data.put("timeStamp", timeStamp);
            data.put("sign", md5("appid=" + WX_APP_ID + "&noncestr=" + nonceStr + "&package=Sign=WXPay&partnerid="
                    + WX_PARTNER_ID + "&prepayid=" + prepayId + "&timestamp=" + timeStamp + "&key=" + WX_KEY));
            return StubServer.ok(data);
        });
        s.post("order-service/v2/secure/aliPay/app/createOrder", call -> {
            JsonObject body = call.body();
            JsonObject order = order(s, call.memberId, "payNo", str(body, "payNo"));
            if (order == null) {
                return StubServer.fail(3001, "订单不存在");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            // An Alipay app-pay order string carries app_id, method and biz_content and is
            // RSA-signed, with its values URL-encoded. This payInfo has only three plain fields,
            // unsigned and unencoded, so the Alipay SDK cannot start a real payment with it.
            data.put("payInfo", "out_trade_no=" + str(order, "payNo") + "&subject=" + str(body, "subject") + "&body="
                    + str(body, "body") + "&total_amount=" + String.format("%.2f", order.get("payAmount").getAsDouble()));
            return StubServer.ok(data);
        });
    }

    /** The member's cart row with this id, or null. */
    private static JsonObject cartRow(StubServer s, String memberId, String id) {
        for (JsonElement e : PurchaseApi.cart(s, memberId)) {
            if (str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The SKU's spec names in type order, joined by spaces. */
    private static String skuValues(JsonObject product, JsonObject sku) {
        List<String> ids = Arrays.asList(str(sku, "ids").split(","));
        StringBuilder names = new StringBuilder();
        for (JsonElement type : product.getAsJsonArray("skuTypes")) {
            for (JsonElement sub : type.getAsJsonObject().getAsJsonArray("subList")) {
                if (ids.contains(str(sub.getAsJsonObject(), "id"))) {
                    names.append(names.length() > 0 ? " " : "").append(str(sub.getAsJsonObject(), "name"));
                }
            }
        }
        return names.toString();
    }

    /** The gift-pack count sent as a string; 0 when it is not a number. */
    private static int giftPackCount(JsonObject body) {
        try {
            return Integer.parseInt(str(body, "productCount"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The member's order whose field has this non-empty value, or null. */
    private static JsonObject order(StubServer s, String memberId, String field, String value) {
        for (JsonElement e : s.data.getAsJsonArray("orders")) {
            JsonObject order = e.getAsJsonObject();
            if (!value.isEmpty() && str(order, "memberId").equals(memberId) && str(order, field).equals(value)) {
                return order;
            }
        }
        return null;
    }

    private static JsonObject newOrder(StubServer s, String memberId, String type, JsonArray items, double payAmount,
                                       String remark, String requestUuid) {
        JsonArray orders = s.data.getAsJsonArray("orders");
        JsonObject order = new JsonObject();
        order.addProperty("payNo", "PN" + LocalDateTime.now().format(PAY_NO) + String.format("%04d", orders.size() + 1));
        order.addProperty("memberId", memberId);
        order.addProperty("type", type);
        order.add("items", items);
        order.addProperty("payAmount", payAmount);
        order.addProperty("remark", remark);
        order.addProperty("requestUuid", requestUuid);
        order.addProperty("status", "unpaid");
        orders.add(order);
        return order;
    }

    private static Map<String, Object> payNo(JsonObject order) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("payNo", str(order, "payNo"));
        return data;
    }

    private static String md5(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
