package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Purchasing: the catalogue's brands and their products (by brand, or by name for the search, paged
 * by current/pageSize; gift-pack products are not sold here), the gift pack, a product's detail and
 * SKUs, adding a SKU to the token's member's cart (refused past the SKU's stock), and the detail and
 * SKUs of a store product (productType "0") or gift-pack product ("1") for the share screen.
 * Seed: "brands", "products" (each with its spec types "skuTypes" and "skus": ids = its spec ids in
 * type order, stock), "giftPack", and "carts": per member, rows {id, productId, productBrandId,
 * skuId, productCount}. A product's productBrandId is its brand id. The stores' products
 * (memberProducts) are catalogue products under the same productId and skuIds.
 */
class PurchaseApi {

    static void register(StubServer s) {
        s.post("product-service/v2/open/brand/app/findByPage", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonElement e : s.data.getAsJsonArray("brands")) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", e.getAsJsonObject().get("id").getAsString());
                row.put("picture", e.getAsJsonObject().get("picture").getAsString());
                rows.add(row);
            }
            return StubServer.ok(page(rows, call.body()));
        });
        s.post("product-service/v2/secure/productBrand/app/searchByPage", call -> {
            JsonObject body = call.body();
            String brandId = str(body, "brandId");
            String keyWord = str(body, "keyWord").trim();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonElement e : s.data.getAsJsonArray("products")) {
                JsonObject product = e.getAsJsonObject();
                if (!giftPack(product) && (brandId.isEmpty() || brandId.equals(str(product, "brandId")))
                        && str(product, "productName").contains(keyWord)) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("productBrandId", str(product, "brandId"));
                    row.put("brandId", str(product, "brandId"));
                    row.put("producId", str(product, "productId"));
                    row.put("productName", str(product, "productName"));
                    row.put("summary", str(product, "summary"));
                    row.put("mainImage", str(product, "mainImage"));
                    row.put("stocksCount", stock(product));
                    row.put("minPurchasePrice", minPrice(product, "purchasePrice"));
                    row.put("originPrice", product.get("originPrice").getAsDouble());
                    rows.add(row);
                }
            }
            return StubServer.ok(page(rows, body));
        });
        s.get("product-service/v2/secure/productBrand/app/searchGiftPack", call -> StubServer.ok(s.data.get("giftPack")));
        s.get("product-service/v2/secure/productBrand/app/findById", call -> {
            JsonObject product = product(s, call.q("productId"));
            if (product == null) {
                return StubServer.fail(2002, "商品不存在");
            }
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("productName", str(product, "productName"));
            detail.put("productBrandId", str(product, "brandId"));
            detail.put("brandName", str(brand(s, str(product, "brandId")), "name"));
            detail.put("summary", str(product, "summary"));
            detail.put("mainImage", str(product, "mainImage"));
            detail.put("imageList", imageList(product));
            detail.put("minPurchasePrice", minPrice(product, "purchasePrice"));
            detail.put("originPrice", product.get("originPrice").getAsDouble());
            detail.put("stocksCount", stock(product));
            detail.put("productDetails", str(product, "productDetails"));
            return StubServer.ok(detail);
        });
        s.get("product-service/v2/secure/productSku/app/findSkuData", call -> {
            JsonObject product = product(s, call.q("productId"));
            return product == null ? StubServer.fail(2002, "商品不存在") : StubServer.ok(skuData(product));
        });
        s.post("product-service/v2/secure/shopProductCar/app/putInCar", call -> {
            JsonObject body = call.body();
            JsonObject product = product(s, str(body, "productId"));
            JsonObject sku = product == null ? null : sku(product, str(body, "skuId"));
            int count = body.get("productCount").getAsInt();
            if (sku == null || count < 1) {
                return StubServer.fail(2002, "商品不存在");
            }
            JsonArray cart = cart(s, call.memberId);
            JsonObject row = null;
            for (JsonElement e : cart) {
                if (str(e.getAsJsonObject(), "skuId").equals(str(sku, "skuId"))) {
                    row = e.getAsJsonObject();
                }
            }
            int inCart = row == null ? 0 : row.get("productCount").getAsInt();
            if (inCart + count > sku.get("stock").getAsInt()) {
                return StubServer.fail(2001, "库存不足");
            }
            if (row == null) {
                row = new JsonObject();
                row.addProperty("id", "c" + nextCartId(s));
                row.addProperty("productId", str(product, "productId"));
                row.addProperty("productBrandId", str(product, "brandId"));
                row.addProperty("skuId", str(sku, "skuId"));
                cart.add(row);
            }
            row.addProperty("productCount", inCart + count);
            return StubServer.ok(null);
        });
        s.post("product-service/v2/secure/shopProduct/app/findInfo", call -> {
            JsonObject body = call.body();
            JsonObject product = shopProduct(s, str(body, "productId"), str(body, "productType"));
            if (LoginApi.member(s, str(body, "memberId")) == null) {
                return StubServer.fail(9012, "用户不存在");
            }
            if (product == null) {
                return StubServer.fail(2002, "商品不存在");
            }
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("productName", str(product, "productName"));
            detail.put("mainImage", str(product, "mainImage"));
            detail.put("imageList", imageList(product));
            detail.put("minSkuPrice", minPrice(product, "productPrice"));
            detail.put("productPrice", product.get("originPrice").getAsDouble());
            detail.put("saleCount", product.has("saleCount") ? product.get("saleCount").getAsInt() : 0);
            detail.put("productDetails", str(product, "productDetails"));
            return StubServer.ok(detail);
        });
        s.get("product-service/v2/secure/shopProduct/app/findSkuData", call -> {
            JsonObject product = shopProduct(s, call.q("productId"), call.q("productType"));
            if (LoginApi.member(s, call.q("memberId")) == null) {
                return StubServer.fail(9012, "用户不存在");
            }
            return product == null ? StubServer.fail(2002, "商品不存在") : StubServer.ok(skuData(product));
        });
    }

    static JsonObject product(StubServer s, String productId) {
        for (JsonElement e : s.data.getAsJsonArray("products")) {
            if (str(e.getAsJsonObject(), "productId").equals(productId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject sku(JsonObject product, String skuId) {
        for (JsonElement e : product.getAsJsonArray("skus")) {
            if (str(e.getAsJsonObject(), "skuId").equals(skuId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The member's cart rows (made empty on first use). */
    static JsonArray cart(StubServer s, String memberId) {
        JsonObject carts = s.data.getAsJsonObject("carts");
        if (!carts.has(memberId)) {
            carts.add(memberId, new JsonArray());
        }
        return carts.getAsJsonArray(memberId);
    }

    private static int nextCartId(StubServer s) {
        int max = 0;
        for (Map.Entry<String, JsonElement> member : s.data.getAsJsonObject("carts").entrySet()) {
            for (JsonElement e : member.getValue().getAsJsonArray()) {
                max = Math.max(max, Integer.parseInt(str(e.getAsJsonObject(), "id").substring(1)));
            }
        }
        return max + 1;
    }

    /** A store product ("0", sold from the catalogue) or gift-pack product ("1"); else null. */
    private static JsonObject shopProduct(StubServer s, String productId, String productType) {
        JsonObject product = product(s, productId);
        boolean wanted = "1".equals(productType) || "0".equals(productType);
        return product != null && wanted && (giftPack(product) == "1".equals(productType)) ? product : null;
    }

    private static JsonObject brand(StubServer s, String brandId) {
        for (JsonElement e : s.data.getAsJsonArray("brands")) {
            if (str(e.getAsJsonObject(), "id").equals(brandId)) {
                return e.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    private static boolean giftPack(JsonObject product) {
        return product.has("giftPack") && product.get("giftPack").getAsBoolean();
    }

    private static int stock(JsonObject product) {
        int stock = 0;
        for (JsonElement e : product.getAsJsonArray("skus")) {
            stock += e.getAsJsonObject().get("stock").getAsInt();
        }
        return stock;
    }

    private static double minPrice(JsonObject product, String field) {
        double min = Double.MAX_VALUE;
        for (JsonElement e : product.getAsJsonArray("skus")) {
            min = Math.min(min, e.getAsJsonObject().get(field).getAsDouble());
        }
        return min;
    }

    private static JsonArray imageList(JsonObject product) {
        return product.has("imageList") ? product.getAsJsonArray("imageList") : new JsonArray();
    }

    /** skuList (spec ids as "a,b" and as an array, names joined) and skuTypeList of the product. */
    private static Map<String, Object> skuData(JsonObject product) {
        List<Map<String, Object>> skuList = new ArrayList<>();
        for (JsonElement e : product.getAsJsonArray("skus")) {
            JsonObject sku = e.getAsJsonObject();
            String[] ids = str(sku, "ids").split(",");
            StringBuilder names = new StringBuilder();
            for (JsonElement type : product.getAsJsonArray("skuTypes")) {
                for (JsonElement sub : type.getAsJsonObject().getAsJsonArray("subList")) {
                    for (String id : ids) {
                        if (str(sub.getAsJsonObject(), "id").equals(id)) {
                            names.append(names.length() > 0 ? " " : "").append(str(sub.getAsJsonObject(), "name"));
                        }
                    }
                }
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("skuId", str(sku, "skuId"));
            row.put("productId", str(product, "productId"));
            row.put("imageUrl", str(product, "mainImage"));
            row.put("specificationString", names.toString());
            row.put("purchasePrice", sku.get("purchasePrice").getAsDouble());
            row.put("productPrice", sku.get("productPrice").getAsDouble());
            row.put("subSkuTypeIds", str(sku, "ids"));
            row.put("subSkuTypeIds1", ids);
            row.put("stocksCount", sku.get("stock").getAsInt());
            skuList.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("skuList", skuList);
        data.put("skuTypeList", product.getAsJsonArray("skuTypes"));
        return data;
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** Page `current` (from 1) of pageSize rows; past the end an empty list. */
    private static <T> List<T> page(List<T> rows, JsonObject body) {
        int pageSize = body.get("pageSize").getAsInt();
        int from = Math.min(rows.size(), (body.get("current").getAsInt() - 1) * pageSize);
        return new ArrayList<>(rows.subList(Math.max(0, from), Math.min(rows.size(), from + pageSize)));
    }
}
