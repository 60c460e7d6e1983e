package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Withdrawals and what they rest on: the real-name info (submitRNR, checked at once by the ID
 * number's check digit: a valid number passes, any other is refused), the withdrawal agreement
 * (checkSign answers by state: 0 signed, 100018 no real-name info, 100019 info under review,
 * 100020 not signed, 100021 info refused), the bound bank cards, withdrawals (refused above the
 * balance; an accepted one moves the amount from the balance to the frozen amount and adds a
 * record under review), the success page's banners and file upload. There is no signing provider
 * here: sign records the agreement and answers the redirect address the provider's page ends on
 * (constant xinBaoSignRedirectUrl), where the sign screen closes.
 */
class WithdrawApi {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] STATUS_MSG = {"", "审核中", "已到账", "已驳回"};
    private static final String[] STATUS_COLOR = {"", "#FF5B00", "#333333", "#999999"};

    static void register(StubServer s) {
        s.get("member-service/v2/secure/agreement/app/checkSign", call -> {
            JsonObject info = realNameInfo(s, call.memberId);
            if (info == null) {
                return StubServer.fail(100018, "未实名认证");
            }
            String status = info.get("status").getAsString();
            if ("reviewing".equals(status)) {
                return StubServer.fail(100019, "实名信息审核中，请耐心等待");
            }
            if ("refused".equals(status)) {
                Map<String, Object> answer = StubServer.fail(100021, "实名信息未通过：身份证号码有误，请重新提交");
                JsonObject data = info.deepCopy();
                data.remove("memberId");
                data.remove("status");
                answer.put("return_data", data);
                return answer;
            }
            return signed(s, call.memberId) ? StubServer.ok(null) : StubServer.fail(100020, "未签约");
        });
        s.get("member-service/v2/secure/agreement/app/sign", call -> {
            JsonObject info = realNameInfo(s, call.memberId);
            if (info == null || !"passed".equals(info.get("status").getAsString())) {
                return StubServer.fail(100018, "未实名认证");
            }
            if (!signed(s, call.memberId)) {
                s.data.getAsJsonArray("signedMembers").add(call.memberId);
            }
            Map<String, Object> sign = new LinkedHashMap<>();
            sign.put("H5SignUrl", constant(s, "xinBaoSignRedirectUrl") + "?memberId=" + call.memberId);
            return StubServer.ok(sign);
        });
        s.post("member-service/v2/secure/realNameRegistration/app/submitRNR", call -> {
            JsonObject body = call.body();
            for (String key : new String[]{"realName", "cardNo", "frontImg", "backImg"}) {
                if (text(body, key).isEmpty()) {
                    return StubServer.fail(100022, "实名信息不完整");
                }
            }
            JsonObject info = realNameInfo(s, call.memberId);
            if (info == null) {
                info = new JsonObject();
                info.addProperty("id", "rn" + UUID.randomUUID().toString().substring(0, 8));
                info.addProperty("memberId", call.memberId);
                s.data.getAsJsonArray("realNameInfos").add(info);
            }
            for (String key : new String[]{"realName", "cardNo", "frontImg", "backImg"}) {
                info.addProperty(key, text(body, key));
            }
            info.addProperty("status", validIdNumber(text(body, "cardNo")) ? "passed" : "refused");
            return StubServer.ok(info.get("id").getAsString());
        });
        s.post("member-service/v2/secure/api/upload/publicUpLoad", call -> {
            String contentType = call.header("Content-Type");
            int at = contentType.indexOf("boundary=");
            Object[] file = at < 0 ? null : filePart(call.raw, contentType.substring(at + 9));
            if (file == null || call.q("fileDirType").isEmpty()) {
                return StubServer.fail(100023, "上传失败");
            }
            Map<String, Object> upload = new LinkedHashMap<>();
            upload.put("imageUrl", s.host() + store(s, call, call.q("fileDirType"), (String) file[0], (byte[]) file[1]));
            return StubServer.ok(upload);
        });
        s.get("member-service/v2/secure/withdrawal/app/checkCard", call -> StubServer.ok(!cards(s, call.memberId).isEmpty()));
        s.get("member-service/v2/secure/memberBank/app/fundPage", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject card : cards(s, call.memberId)) {
                JsonObject bank = byId(s, "banks", card.get("bankId").getAsString());
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", card.get("id").getAsString());
                row.put("bankId", bank.get("id").getAsString());
                row.put("bankCode", bank.get("bankCode").getAsString());
                row.put("bankName", bank.get("bankName").getAsString());
                row.put("bankLogo", bank.get("bankLogo").getAsString());
                row.put("cardNo", card.get("cardNo").getAsString());
                row.put("ischeck", false);
                rows.add(row);
            }
            return StubServer.ok(page(rows, call.qInt("current", 1), call.qInt("pageSize", 10)));
        });
        s.get("member-service/v2/secure/bank/app/bankList", call -> StubServer.ok(s.data.getAsJsonArray("banks")));
        s.post("member-service/v2/secure/memberBank/app/bindCard", call -> {
            JsonObject body = call.body();
            if (byId(s, "banks", text(body, "bankId")) == null) {
                return StubServer.fail(100024, "请选择开户银行");
            }
            if (!text(body, "cardNum").matches("\\d{12,19}")) {
                return StubServer.fail(100025, "银行卡号有误");
            }
            if (text(body, "cardPerson").isEmpty()) {
                return StubServer.fail(100026, "请输入持卡人姓名");
            }
            JsonObject card = new JsonObject();
            card.addProperty("id", "c" + UUID.randomUUID().toString().substring(0, 8));
            card.addProperty("memberId", call.memberId);
            card.addProperty("bankId", text(body, "bankId"));
            card.addProperty("cardNo", text(body, "cardNum"));
            card.addProperty("cardPerson", text(body, "cardPerson"));
            card.addProperty("phone", text(body, "phone"));
            s.data.getAsJsonArray("bankCards").add(card);
            return StubServer.ok(card.get("id").getAsString());
        });
        s.get("member-service/v2/secure/memberBank/app/delete", call -> {
            JsonObject card = byId(s, "bankCards", call.q("id"));
            if (card == null || !card.get("memberId").getAsString().equals(call.memberId)) {
                return StubServer.fail(100027, "银行卡不存在");
            }
            s.data.getAsJsonArray("bankCards").remove(card);
            return StubServer.ok(null);
        });
        s.post("member-service/v2/secure/withdrawal/app/withdrawal", call -> {
            JsonObject body = call.body();
            BigDecimal amount = body.get("amount").getAsBigDecimal();
            JsonObject card = byId(s, "bankCards", text(body, "memberBankId"));
            JsonObject member = LoginApi.member(s, call.memberId);
            BigDecimal balance = member.get("amount").getAsBigDecimal();
            if (card == null || !card.get("memberId").getAsString().equals(call.memberId)) {
                return StubServer.fail(100028, "请选择银行卡");
            }
            if (amount.signum() <= 0 || amount.compareTo(balance) > 0) {
                return StubServer.fail(100029, "可提现金额不足");
            }
            member.addProperty("amount", balance.subtract(amount));
            member.addProperty("frozenAmount", member.get("frozenAmount").getAsBigDecimal().add(amount));
            String cardNo = card.get("cardNo").getAsString();
            JsonObject record = new JsonObject();
            record.addProperty("memberId", call.memberId);
            record.addProperty("amount", amount);
            record.addProperty("status", 1);
            record.addProperty("bankName", byId(s, "banks", card.get("bankId").getAsString()).get("bankName").getAsString());
            record.addProperty("cardTail", cardNo.substring(cardNo.length() - 4));
            record.addProperty("createTime", LocalDateTime.now().format(TIME));
            JsonArray newestFirst = new JsonArray();
            newestFirst.add(record);
            newestFirst.addAll(s.data.getAsJsonArray("withdrawals"));
            s.data.add("withdrawals", newestFirst);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("successDesc", constant(s, "zg_withdraw_apply_success_desc"));
            return StubServer.ok(answer);
        });
        s.get("member-service/v2/secure/withdrawal/app/fundPage", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonElement e : s.data.getAsJsonArray("withdrawals")) {
                JsonObject record = e.getAsJsonObject();
                if (record.get("memberId").getAsString().equals(call.memberId)) {
                    int status = record.get("status").getAsInt();
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("statusMsg", STATUS_MSG[status]);
                    row.put("createTime", record.has("createTime") ? record.get("createTime").getAsString()
                            : LocalDateTime.now().minusDays(record.get("daysAgo").getAsInt()).format(TIME));
                    row.put("amount", record.get("amount").getAsDouble());
                    row.put("describeMsg", "提现至" + record.get("bankName").getAsString() + "(尾号" + record.get("cardTail").getAsString() + ")");
                    row.put("color", STATUS_COLOR[status]);
                    rows.add(row);
                }
            }
            return StubServer.ok(page(rows, call.qInt("current", 1), call.qInt("pageSize", 10)));
        });
        s.post("admin-service/v2/open/esImage/findByPage", call -> {
            JsonObject body = call.body();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonElement e : s.data.getAsJsonArray("banners")) {
                if (e.getAsJsonObject().get("imageType").getAsString().equals(text(body, "imageType"))) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("imageUrl", e.getAsJsonObject().get("imageUrl").getAsString());
                    rows.add(row);
                }
            }
            Map<String, Object> banners = new LinkedHashMap<>();
            banners.put("data", page(rows, Integer.parseInt(text(body, "current")), Integer.parseInt(text(body, "pageSize"))));
            return StubServer.ok(banners);
        });
    }

    private static JsonObject realNameInfo(StubServer s, String memberId) {
        for (JsonElement e : s.data.getAsJsonArray("realNameInfos")) {
            if (e.getAsJsonObject().get("memberId").getAsString().equals(memberId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean signed(StubServer s, String memberId) {
        return s.data.getAsJsonArray("signedMembers").contains(new JsonPrimitive(memberId));
    }

    private static List<JsonObject> cards(StubServer s, String memberId) {
        List<JsonObject> cards = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray("bankCards")) {
            if (e.getAsJsonObject().get("memberId").getAsString().equals(memberId)) {
                cards.add(e.getAsJsonObject());
            }
        }
        return cards;
    }

    private static JsonObject byId(StubServer s, String key, String id) {
        for (JsonElement e : s.data.getAsJsonArray(key)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String constant(StubServer s, String code) {
        return s.data.getAsJsonObject("constants").getAsJsonObject(code).get("constantValue").getAsString();
    }

    private static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }

    /** An 18-character resident ID number whose last character is its check digit (GB 11643). */
    static boolean validIdNumber(String number) {
        if (!number.matches("\\d{17}[0-9X]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (number.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == number.charAt(17);
    }

    /** The part named "file" of a multipart body: {file name, bytes}, or null when there is none. */
    private static Object[] filePart(byte[] raw, String boundary) {
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        for (int start = text.indexOf(delimiter); start >= 0; start = text.indexOf(delimiter, start + 1)) {
            int headersEnd = text.indexOf("\r\n\r\n", start);
            int end = text.indexOf("\r\n" + delimiter, start + 1);
            if (headersEnd < 0 || end < headersEnd) {
                return null;
            }
            String headers = text.substring(start, headersEnd);
            int fileNameAt = headers.indexOf("filename=\"");
            if (headers.contains("name=\"file\"") && fileNameAt >= 0) {
                String fileName = headers.substring(fileNameAt + 10, headers.indexOf('"', fileNameAt + 10));
                return new Object[]{fileName, text.substring(headersEnd + 4, end).getBytes(StandardCharsets.ISO_8859_1)};
            }
        }
        return null;
    }

    /**
     * Keeps an uploaded file in the state (base64 under "uploads") and answers its path under
     * /files/. The core answers JSON only, so the first upload adds a context of the same HTTP
     * server that serves the stored files back on GET.
     */
    private static String store(StubServer s, StubServer.Call call, String dir, String fileName, byte[] bytes) {
        if (!s.data.has("uploads")) {
            s.data.add("uploads", new JsonObject());
            call.exchange.getHttpContext().getServer().createContext("/files/", exchange -> serveFile(s, exchange));
        }
        int dot = fileName.lastIndexOf('.');
        String path = "/files/" + dir + "/" + UUID.randomUUID().toString().replace("-", "") + (dot < 0 ? "" : fileName.substring(dot));
        s.data.getAsJsonObject("uploads").addProperty(path, Base64.getEncoder().encodeToString(bytes));
        return path;
    }

    private static void serveFile(StubServer s, HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonElement stored;
        synchronized (s) {
            stored = s.data.getAsJsonObject("uploads").get(path);
        }
        byte[] bytes = stored == null ? new byte[0] : Base64.getDecoder().decode(stored.getAsString());
        String type = URLConnection.guessContentTypeFromName(path);
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        exchange.sendResponseHeaders(stored == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Page `current` (from 1) of pageSize rows; past the end an empty list. */
    private static <T> List<T> page(List<T> rows, int current, int pageSize) {
        int from = Math.min(rows.size(), (current - 1) * pageSize);
        return new ArrayList<>(rows.subList(Math.max(0, from), Math.min(rows.size(), from + pageSize)));
    }
}
