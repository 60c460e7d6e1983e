package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The member's own stock and store: the products each member holds (memberProducts, with stock per
 * SKU), their out-storage (salesRecords: receiver, time, count, amount) and the product-share
 * claims (shares: status 1 pending, 2 passed, 3 refused). Totals, statistics nodes and customers
 * are computed from these. Passing a claim moves its count out of the SKU's stock into a new sales
 * record. Seed times are "daysAgo" plus a clock time "at".
 */
class StoreApi {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(StubServer s) {
        s.get("product-service/v2/secure/shopProductMember/app/findShopAssetsTotal", call -> {
            double assets = 0;
            int stocksNum = 0;
            int purchaseNum = 0;
            int outStock = 0;
            for (JsonObject product : products(s, call.q("memberId"))) {
                assets += stocks(product) * product.get("purchasePrice").getAsDouble();
                stocksNum += stocks(product);
                purchaseNum += product.get("purchaseNum").getAsInt();
                outStock += sold(s, product);
            }
            Map<String, Object> total = new LinkedHashMap<>();
            total.put("assets", round(assets));
            total.put("stocksNum", stocksNum);
            total.put("purchaseNum", purchaseNum);
            total.put("outStock", outStock);
            return StubServer.ok(total);
        });
        s.post("product-service/v2/secure/shopProductMember/app/findPageShopProduct", call -> {
            JsonObject body = call.body();
            List<JsonObject> products = new ArrayList<>();
            for (JsonObject product : products(s, body.get("memberId").getAsString())) {
                if (product.get("productName").getAsString().contains(body.get("productName").getAsString())) {
                    products.add(product);
                }
            }
            // 1 综合 (newest first when desc), 2 price, 3 stock, 4 sales.
            int orderBy = body.get("orderBy").getAsInt();
            Comparator<JsonObject> order = orderBy == 2 ? Comparator.comparingDouble(p -> p.get("productPrice").getAsDouble())
                    : orderBy == 3 ? Comparator.comparingInt(StoreApi::stocks)
                    : orderBy == 4 ? Comparator.comparingInt(p -> sold(s, p))
                    : Comparator.comparingInt(p -> -p.get("daysAgo").getAsInt());
            products.sort("asc".equals(body.get("orderType").getAsString()) ? order : order.reversed());
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject product : products) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("productId", product.get("productId").getAsString());
                row.put("productMemberId", product.get("productMemberId").getAsString());
                row.put("productName", product.get("productName").getAsString());
                row.put("mainImage", product.get("mainImage").getAsString());
                row.put("purchasePrice", product.get("purchasePrice").getAsDouble());
                row.put("productPrice", product.get("productPrice").getAsDouble());
                row.put("stocksCount", stocks(product));
                row.put("saleNum", sold(s, product));
                row.put("createTime", LocalDateTime.now().minusDays(product.get("daysAgo").getAsInt()).format(TIME));
                row.put("isMember", product.get("isMember").getAsInt());
                rows.add(row);
            }
            return StubServer.ok(page(rows, body.get("current").getAsInt(), body.get("pageSize").getAsInt()));
        });
        s.get("product-service/v2/secure/shopProductMember/app/findOutStocksDetails", call -> {
            JsonObject product = product(s, call.q("memberId"), call.q("productId"));
            if (product == null) {
                return StubServer.fail(1201, "商品不存在");
            }
            Map<String, Object> details = new LinkedHashMap<>();
            details.put("assets", (int) Math.round(stocks(product) * product.get("purchasePrice").getAsDouble()));
            details.put("purchaseNum", product.get("purchaseNum").getAsInt());
            details.put("outStock", sold(s, product));
            return StubServer.ok(details);
        });
        s.get("product-service/v2/secure/shopProductMember/app/findSkuList", call -> {
            JsonObject product = product(s, call.q("memberId"), call.q("productId"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonElement e : product == null ? new JsonArray() : product.getAsJsonArray("skus")) {
                JsonObject sku = e.getAsJsonObject();
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("skuId", sku.get("skuId").getAsString());
                row.put("productId", call.q("productId"));
                row.put("skuValues", sku.get("skuValues").getAsString());
                row.put("stocksCount", sku.get("stocksCount").getAsInt());
                rows.add(row);
            }
            return StubServer.ok(rows);
        });
        s.get("product-service/v2/secure/shopProductMember/app/findStatisticsNode", call -> {
            JsonObject product = product(s, call.q("memberId"), call.q("productId"));
            // searchType 1: the hours ("HH:00") of one day; 2: the days of startDate's month;
            // 3: the days from startDate to endDate.
            String type = call.q("searchType");
            String start = call.q("startDate");
            String end = call.q("endDate");
            Map<String, List<JsonObject>> nodes = new TreeMap<>();
            for (JsonObject record : product == null ? new ArrayList<JsonObject>() : records(s, product)) {
                String time = time(record, "daysAgo", "at");
                String day = time.substring(0, 10);
                boolean in = "1".equals(type) ? day.equals(start)
                        : "2".equals(type) ? day.startsWith(start.substring(0, 7))
                        : day.compareTo(start) >= 0 && day.compareTo(end) <= 0;
                if (in) {
                    nodes.computeIfAbsent("1".equals(type) ? time.substring(11, 13) + ":00" : day, k -> new ArrayList<>()).add(record);
                }
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map.Entry<String, List<JsonObject>> node : nodes.entrySet()) {
                int outStock = 0;
                double amount = 0;
                for (JsonObject record : node.getValue()) {
                    outStock += record.get("productCount").getAsInt();
                    amount += record.get("amount").getAsDouble();
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("timeNode", node.getKey());
                row.put("outStock", outStock);
                row.put("purchaseNum", product.get("purchaseNum").getAsInt());
                row.put("operationNum", node.getValue().size());
                row.put("amount", round(amount));
                rows.add(row);
            }
            return StubServer.ok(rows);
        });
        s.get("product-service/v2/secure/shopProductMember/app/findSalesDetails", call -> {
            // nodeDate is "yyyy-MM-dd HH" (searchType 1) or a day "yyyy-MM-dd": the records it starts.
            JsonObject product = product(s, call.q("memberId"), call.q("productId"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject record : product == null ? new ArrayList<JsonObject>() : records(s, product)) {
                String time = time(record, "daysAgo", "at");
                if (time.startsWith(call.q("nodeDate"))) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("reviewTime", time);
                    row.put("productCount", record.get("productCount").getAsInt());
                    row.put("receiveAvatar", record.get("receiveAvatar").getAsString());
                    row.put("skuNames", record.get("skuNames").getAsString());
                    row.put("receiveNick", record.get("receiveNick").getAsString());
                    row.put("amount", record.get("amount").getAsDouble());
                    rows.add(row);
                }
            }
            rows.sort(Comparator.comparing((Map<String, Object> row) -> (String) row.get("reviewTime")).reversed());
            return StubServer.ok(page(rows, call.qInt("current", 1), call.qInt("pageSize", 10)));
        });
        s.post("order-service/v2/secure/order/app/findShopCompleteOrder", call -> {
            // The member's customers: one row per receiver of its sales, latest first.
            JsonObject body = call.body();
            Map<String, Map<String, Object>> customers = new LinkedHashMap<>();
            for (JsonElement e : s.data.getAsJsonArray("salesRecords")) {
                JsonObject record = e.getAsJsonObject();
                if (!record.get("memberId").getAsString().equals(body.get("memberId").getAsString())) {
                    continue;
                }
                String time = time(record, "daysAgo", "at");
                Map<String, Object> row = customers.computeIfAbsent(record.get("receiveMemberId").getAsString(), id -> {
                    Map<String, Object> customer = new LinkedHashMap<>();
                    customer.put("memberId", id);
                    customer.put("nickName", record.get("receiveNick").getAsString());
                    customer.put("avatarUrl", record.get("receiveAvatar").getAsString());
                    customer.put("newUpdate", time);
                    customer.put("payAmountCount", 0.0);
                    customer.put("orderCount", 0);
                    return customer;
                });
                if (time.compareTo((String) row.get("newUpdate")) > 0) {
                    row.put("newUpdate", time);
                }
                row.put("payAmountCount", round((Double) row.get("payAmountCount") + record.get("amount").getAsDouble()));
                row.put("orderCount", (Integer) row.get("orderCount") + 1);
            }
            List<Map<String, Object>> rows = new ArrayList<>(customers.values());
            rows.sort(Comparator.comparing((Map<String, Object> row) -> (String) row.get("newUpdate")).reversed());
            return StubServer.ok(page(rows, body.get("current").getAsInt(), body.get("pageSize").getAsInt()));
        });
        s.post("product-service/v2/secure/shopProduct/app/findByPage", call -> {
            JsonObject body = call.body();
            return StubServer.ok(page(storeRows(s, body.get("memberId").getAsString(), 0),
                    body.get("current").getAsInt(), body.get("pageSize").getAsInt()));
        });
        s.get("product-service/v2/secure/shopProduct/app/findMemberProduct", call -> StubServer.ok(storeRows(s, call.q("memberId"), 1)));
        s.post("product-service/v2/secure/shopProductShare/app/findByPage", call -> {
            // shareStatus 1 lists the pending claims (newest first); any other the reviewed ones,
            // passed or refused, latest review first.
            JsonObject body = call.body();
            boolean pending = body.get("shareStatus").getAsInt() == 1;
            List<JsonObject> shares = new ArrayList<>();
            for (JsonElement e : s.data.getAsJsonArray("shares")) {
                JsonObject share = e.getAsJsonObject();
                if (share.get("shareMember").getAsString().equals(body.get("shareMember").getAsString())
                        && (share.get("shareStatus").getAsInt() == 1) == pending) {
                    shares.add(share);
                }
            }
            shares.sort(Comparator.comparing((JsonObject share) -> pending ? time(share, "daysAgo", "at")
                    : time(share, "reviewDaysAgo", "reviewAt")).reversed());
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject share : shares) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", share.get("id").getAsString());
                row.put("receiveNick", share.get("receiveUser").getAsString());
                row.put("receiveUser", share.get("receiveUser").getAsString());
                row.put("receiveAvatar", share.get("receiveAvatar").getAsString());
                row.put("phone", share.get("phone").getAsString());
                row.put("address", share.get("address").getAsString());
                row.put("receiveTime", time(share, "daysAgo", "at"));
                row.put("reviewTime", pending ? null : time(share, "reviewDaysAgo", "reviewAt"));
                row.put("mainImage", share.get("mainImage").getAsString());
                row.put("productName", share.get("productName").getAsString());
                row.put("skuNames", share.get("skuNames").getAsString());
                row.put("productCount", share.get("productCount").getAsInt());
                row.put("amount", share.get("amount").getAsDouble());
                row.put("shareStatus", share.get("shareStatus").getAsInt());
                rows.add(row);
            }
            return StubServer.ok(page(rows, body.get("current").getAsInt(), body.get("pageSize").getAsInt()));
        });
        s.post("product-service/v2/secure/shopProductShare/app/update", call -> {
            // status 2 passes the claim (its count leaves the SKU's stock as a sale), 3 refuses it.
            JsonObject body = call.body();
            JsonObject share = null;
            for (JsonElement e : s.data.getAsJsonArray("shares")) {
                JsonObject candidate = e.getAsJsonObject();
                if (candidate.get("id").getAsString().equals(body.get("id").getAsString())
                        && candidate.get("shareMember").getAsString().equals(call.memberId)) {
                    share = candidate;
                }
            }
            int status = body.get("status").getAsInt();
            if (share == null || share.get("shareStatus").getAsInt() != 1 || status < 2 || status > 3) {
                return StubServer.fail(1202, "领取信息不存在或已审核");
            }
            String now = LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss"));
            if (status == 2) {
                JsonObject sku = null;
                for (JsonElement e : product(s, call.memberId, share.get("productId").getAsString()).getAsJsonArray("skus")) {
                    if (e.getAsJsonObject().get("skuId").getAsString().equals(share.get("skuId").getAsString())) {
                        sku = e.getAsJsonObject();
                    }
                }
                int left = sku.get("stocksCount").getAsInt() - share.get("productCount").getAsInt();
                if (left < 0) {
                    return StubServer.fail(1203, "库存不足");
                }
                sku.addProperty("stocksCount", left);
                JsonObject record = new JsonObject();
                record.addProperty("memberId", call.memberId);
                record.addProperty("productId", share.get("productId").getAsString());
                record.addProperty("receiveMemberId", share.get("receiveMemberId").getAsString());
                record.addProperty("receiveNick", share.get("receiveUser").getAsString());
                record.addProperty("receiveAvatar", share.get("receiveAvatar").getAsString());
                record.addProperty("skuNames", share.get("skuNames").getAsString());
                record.addProperty("productCount", share.get("productCount").getAsInt());
                record.addProperty("amount", share.get("amount").getAsDouble());
                record.addProperty("daysAgo", 0);
                record.addProperty("at", now);
                s.data.getAsJsonArray("salesRecords").add(record);
            }
            share.addProperty("shareStatus", status);
            share.addProperty("reviewDaysAgo", 0);
            share.addProperty("reviewAt", now);
            return StubServer.ok(body.get("id").getAsString());
        });
    }

    private static List<JsonObject> products(StubServer s, String memberId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray("memberProducts")) {
            if (e.getAsJsonObject().get("memberId").getAsString().equals(memberId)) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private static JsonObject product(StubServer s, String memberId, String productId) {
        for (JsonObject product : products(s, memberId)) {
            if (product.get("productId").getAsString().equals(productId)) {
                return product;
            }
        }
        return null;
    }

    /** The store's products of one kind (isMember 1: gift packs) as the store grids read them. */
    private static List<Map<String, Object>> storeRows(StubServer s, String memberId, int isMember) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject product : products(s, memberId)) {
            if (product.get("isMember").getAsInt() != isMember) {
                continue;
            }
            double minSkuPrice = Double.MAX_VALUE;
            for (JsonElement e : product.getAsJsonArray("skus")) {
                minSkuPrice = Math.min(minSkuPrice, e.getAsJsonObject().get("productPrice").getAsDouble());
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("productId", product.get("productId").getAsString());
            row.put("mainImage", product.get("mainImage").getAsString());
            row.put("productName", product.get("productName").getAsString());
            row.put("productPrice", product.get("productPrice").getAsDouble());
            row.put("minSkuPrice", minSkuPrice);
            row.put("saleCount", sold(s, product));
            row.put("stocksCount", stocks(product));
            rows.add(row);
        }
        return rows;
    }

    /** Stock of a product: the sum over its SKUs. */
    private static int stocks(JsonObject product) {
        int count = 0;
        for (JsonElement e : product.getAsJsonArray("skus")) {
            count += e.getAsJsonObject().get("stocksCount").getAsInt();
        }
        return count;
    }

    /** The product's sales records (its out-storage). */
    private static List<JsonObject> records(StubServer s, JsonObject product) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray("salesRecords")) {
            JsonObject record = e.getAsJsonObject();
            if (record.get("memberId").getAsString().equals(product.get("memberId").getAsString())
                    && record.get("productId").getAsString().equals(product.get("productId").getAsString())) {
                list.add(record);
            }
        }
        return list;
    }

    private static int sold(StubServer s, JsonObject product) {
        int count = 0;
        for (JsonObject record : records(s, product)) {
            count += record.get("productCount").getAsInt();
        }
        return count;
    }

    /** "yyyy-MM-dd HH:mm:ss" of an item's days-ago and clock-time fields. */
    private static String time(JsonObject item, String daysAgo, String at) {
        return LocalDate.now().minusDays(item.get(daysAgo).getAsInt()) + " " + item.get(at).getAsString();
    }

    private static double round(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    /** Page `current` (from 1) of pageSize rows; past the end an empty list. */
    private static <T> List<T> page(List<T> rows, int current, int pageSize) {
        int from = Math.min(rows.size(), (current - 1) * pageSize);
        return new ArrayList<>(rows.subList(Math.max(0, from), Math.min(rows.size(), from + pageSize)));
    }
}
