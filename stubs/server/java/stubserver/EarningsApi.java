package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Earnings and fans: the member's amounts, the earnings records of each kind (fund = own shop, jd,
 * pdd) paged by current/pageSize and filtered by timeType (0 all, 1 today, 2 this month), and the
 * member's direct (memberInvite) and indirect (memberIndirect) invitees, newest first. The app
 * always sends type and fundStatus 0 (all), and the records carry neither.
 */
class EarningsApi {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(StubServer s) {
        s.get("member-service/v2/secure/memberAccount/app/findAmount", call -> {
            JsonObject member = LoginApi.member(s, call.q("memberId"));
            if (member == null) {
                return StubServer.fail(9012, "用户不存在");
            }
            double fundSum = 0;
            for (JsonObject earning : earnings(s, call.q("memberId"), null, "0")) {
                fundSum += earning.get("amount").getAsDouble();
            }
            Map<String, Object> amounts = new LinkedHashMap<>();
            amounts.put("amount", member.get("amount").getAsDouble());
            amounts.put("fundSum", fundSum);
            amounts.put("frozenAmount", member.get("frozenAmount").getAsDouble());
            return StubServer.ok(amounts);
        });
        s.post("member-service/v2/secure/fund/app/findFundPage", call -> earningsPage(s, call.body(), "fund", "timeType"));
        s.post("member-service/v2/secure/fundOther/app/findFundOtherPage", call -> earningsPage(s, call.body(), "jd", "yearMonth"));
        s.post("member-service/v2/secure/fundPdd/app/findFundPddPage", call -> earningsPage(s, call.body(), "pdd", "timeType"));
        s.post("member-service/v2/secure/member/web/memberInvite", call -> fansPage(s, call.body(), false));
        s.post("member-service/v2/secure/member/web/memberIndirect", call -> fansPage(s, call.body(), true));
    }

    private static Map<String, Object> earningsPage(StubServer s, JsonObject body, String kind, String timeField) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject earning : earnings(s, body.get("memberId").getAsString(), kind, body.get(timeField).getAsString())) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("originAvatarUrl", earning.get("originAvatarUrl").getAsString());
            row.put("originNickName", earning.get("originNickName").getAsString());
            row.put("mobile", earning.get("mobile").getAsString());
            row.put("createTime", createTime(earning));
            row.put("amount", earning.get("amount").getAsDouble());
            rows.add(row);
        }
        return StubServer.ok(page(rows, body));
    }

    /** The member's records of this kind (null: every kind) within timeType, newest first. */
    private static List<JsonObject> earnings(StubServer s, String memberId, String kind, String timeType) {
        LocalDate today = LocalDate.now();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray("earnings")) {
            JsonObject earning = e.getAsJsonObject();
            LocalDate day = today.minusDays(earning.get("daysAgo").getAsInt());
            boolean inTime = "1".equals(timeType) ? day.equals(today)
                    : !"2".equals(timeType) || day.getYear() == today.getYear() && day.getMonth() == today.getMonth();
            if (earning.get("memberId").getAsString().equals(memberId)
                    && (kind == null || kind.equals(earning.get("kind").getAsString())) && inTime) {
                list.add(earning);
            }
        }
        list.sort(Comparator.comparingInt(earning -> earning.get("daysAgo").getAsInt()));
        return list;
    }

    /** Direct invitees of the member, or (indirect) the invitees of those. */
    private static Map<String, Object> fansPage(StubServer s, JsonObject body, boolean indirect) {
        List<String> inviters = new ArrayList<>();
        inviters.add(body.get("memberId").getAsString());
        if (indirect) {
            inviters = invitees(s, inviters);
        }
        List<JsonObject> fans = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray("members")) {
            if (inviters.contains(e.getAsJsonObject().get("inviterId").getAsString())) {
                fans.add(e.getAsJsonObject());
            }
        }
        fans.sort(Comparator.comparingInt(member -> member.get("daysAgo").getAsInt()));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject member : fans) {
            int memberType = member.get("memberType").getAsInt();
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("nickName", member.get("nickName").getAsString());
            row.put("memberTypeName", memberType == 3 ? "店商" : memberType == 2 ? "客商" : "兜客");
            row.put("memberType", memberType);
            row.put("createTime", createTime(member));
            row.put("avatarUrl", member.get("avatarUrl").getAsString());
            rows.add(row);
        }
        return StubServer.ok(page(rows, body));
    }

    private static List<String> invitees(StubServer s, List<String> inviters) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray("members")) {
            if (inviters.contains(e.getAsJsonObject().get("inviterId").getAsString())) {
                ids.add(e.getAsJsonObject().get("memberId").getAsString());
            }
        }
        return ids;
    }

    private static String createTime(JsonObject item) {
        return LocalDateTime.now().minusDays(item.get("daysAgo").getAsInt()).format(TIME);
    }

    /** Page `current` (from 1) of pageSize rows; past the end an empty list. */
    private static <T> List<T> page(List<T> rows, JsonObject body) {
        int pageSize = body.get("pageSize").getAsInt();
        int from = Math.min(rows.size(), (body.get("current").getAsInt() - 1) * pageSize);
        return new ArrayList<>(rows.subList(Math.max(0, from), Math.min(rows.size(), from + pageSize)));
    }
}
