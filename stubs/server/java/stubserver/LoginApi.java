package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Login by SMS code, the member's profile and account, server constants and the update check.
 */
class LoginApi {

    private static final Random RANDOM = new Random();

    static void register(StubServer s) {
        s.get("member-service/v2/open/member/web/mobileCode", call -> {
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            s.codes.put(call.q("mobile"), code);
            System.out.println("[stub server] login code for " + call.q("mobile") + ": " + code);
            return StubServer.ok(null);
        });
        s.get("member-service/v2/open/member/app/shopLogin", call -> {
            String code = s.codes.get(call.q("mobile"));
            if (code == null || !code.equals(call.q("mobileCode"))) {
                return StubServer.fail(1001, "验证码错误");
            }
            JsonObject member = memberByMobile(s, call.q("mobile"));
            if (member == null) {
                return StubServer.fail(9012, "用户不存在");
            }
            s.codes.remove(call.q("mobile"));
            String token = UUID.randomUUID().toString().replace("-", "");
            s.tokens.put(token, member.get("memberId").getAsString());
            Map<String, Object> login = new LinkedHashMap<>();
            login.put("access_token", token);
            login.put("refresh_token", UUID.randomUUID().toString().replace("-", ""));
            login.put("member", profile(member));
            return StubServer.ok(login);
        });
        s.get("member-service/v2/secure/member/web/userInfo", call -> StubServer.ok(profile(member(s, call.q("memberId")))));
        s.get("member-service/v2/secure/memberAccount/app/findByMemberId", call -> {
            JsonObject member = member(s, call.q("memberId"));
            LocalDate today = LocalDate.now();
            double todaySum = 0;
            double monthSum = 0;
            for (JsonElement e : s.data.getAsJsonArray("earnings")) {
                JsonObject earning = e.getAsJsonObject();
                if (earning.get("memberId").getAsString().equals(call.q("memberId"))) {
                    LocalDate day = today.minusDays(earning.get("daysAgo").getAsInt());
                    double amount = earning.get("amount").getAsDouble();
                    todaySum += day.equals(today) ? amount : 0;
                    monthSum += day.getMonth() == today.getMonth() && day.getYear() == today.getYear() ? amount : 0;
                }
            }
            Map<String, Object> account = new LinkedHashMap<>();
            account.put("amount", member.get("amount").getAsDouble());
            account.put("todaySum", todaySum);
            account.put("monthSum", monthSum);
            return StubServer.ok(account);
        });
        s.get("admin-service/v2/open/esConstant/findList", call -> {
            JsonElement constant = s.data.getAsJsonObject("constants").get(call.q("code"));
            return constant == null ? StubServer.fail(1002, "常量不存在") : StubServer.ok(constant);
        });
        s.get("admin-service/v2/open/version/findVersion", call -> {
            JsonObject latest = s.data.getAsJsonObject("version").deepCopy();
            latest.addProperty("hasUpdate", latest.get("versionCode").getAsInt() > call.qInt("versionCode", 0) ? 1 : 0);
            return StubServer.ok(latest);
        });
    }

    static JsonObject member(StubServer s, String memberId) {
        for (JsonElement e : s.data.getAsJsonArray("members")) {
            if (e.getAsJsonObject().get("memberId").getAsString().equals(memberId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject memberByMobile(StubServer s, String mobile) {
        for (JsonElement e : s.data.getAsJsonArray("members")) {
            if (e.getAsJsonObject().get("mobile").getAsString().equals(mobile)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The member as the app reads it: the profile fields only. */
    private static JsonObject profile(JsonObject member) {
        JsonObject profile = new JsonObject();
        if (member != null) {
            for (String key : new String[]{"memberId", "avatarUrl", "nickName", "memberType", "mycode", "mobile", "level", "sex"}) {
                profile.add(key, member.get(key));
            }
        }
        return profile;
    }
}
