package com.mivoto.doupinmanager;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mivoto.doupinmanager.util.DouPinUserUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import io.reactivex.plugins.RxJavaPlugins;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test support: a fresh stand-in server per test, with the app's URL settings pointed at it, a
 * member's login through the server's own code flow, and waiting on the main looper.
 */
public final class Backend {

    private static StubServer server;
    /** The test (its ActivityThread) that the RxJava work running on this thread belongs to. */
    private static final ThreadLocal<Object> RUNNING_FOR = new ThreadLocal<>();

    private Backend() {
    }

    /** Starts a fresh server (stopping the last one) and points the app at it. */
    public static StubServer start() throws IOException {
        if (server != null) {
            server.stop();
        }
        server = StubServer.start();
        enableButterKnifeClicks();
        dropEventBusSubscribers();
        dropRxWorkOfEndedTests();
        System.setProperty("doupin.baseUrl", server.baseUrl());
        System.setProperty("doupin.appHost", server.host());
        return server;
    }

    /** Logs the member in (code, then login) and keeps the session as the login screen does. */
    public static void loginAs(String mobile) throws IOException {
        get("member-service/v2/open/member/web/mobileCode?mobile=" + mobile);
        JsonObject data = get("member-service/v2/open/member/app/shopLogin?mobile=" + mobile
                + "&mobileCode=" + server.codeFor(mobile)).getAsJsonObject("return_data");
        JsonObject member = data.getAsJsonObject("member");
        DouPinUserUtil.setAccess_token(data.get("access_token").getAsString());
        DouPinUserUtil.setMemberId(member.get("memberId").getAsString());
        DouPinUserUtil.setMemberType(member.get("memberType").getAsInt());
        DouPinUserUtil.setLevel(member.get("level").getAsInt());
        DouPinUserUtil.setInvitation_code(member.get("mycode").getAsString());
        DouPinUserUtil.setNickName(member.get("nickName").getAsString());
        DouPinUserUtil.setMobile(mobile);
    }

    /**
     * ButterKnife drops a click until the main looper runs the post that follows the last one; a
     * looper reset between tests loses that post, so each test starts with clicks enabled.
     */
    private static void enableButterKnifeClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The screens of earlier tests are never destroyed and stay subscribed to the default EventBus,
     * where an event of this test would reach them (their stale token then logs this test's session
     * out); each test starts with a fresh default bus.
     */
    private static void dropEventBusSubscribers() {
        try {
            Field instance = EventBus.class.getDeclaredField("defaultInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A request, its retry timer and its answer's delivery on the main looper are RxJava work that
     * can outlive its test. The next test's set-up runs the main looper before it has an
     * ActivityThread, and an answer delivered there fails in the app's code (Glide asks for a
     * permission). So each piece of RxJava work belongs to the test it was started in, handed on
     * to the work it schedules, and runs only while that test's ActivityThread is current.
     */
    private static void dropRxWorkOfEndedTests() {
        RxJavaPlugins.setScheduleHandler(run -> {
            Object started = RUNNING_FOR.get();
            Object owner = started != null ? started : RuntimeEnvironment.getActivityThread();
            return () -> {
                if (owner != RuntimeEnvironment.getActivityThread()) {
                    return;
                }
                Object outer = RUNNING_FOR.get();
                RUNNING_FOR.set(owner);
                try {
                    run.run();
                } finally {
                    RUNNING_FOR.set(outer);
                }
            };
        });
    }

    /** GETs a path of the server with the stored session's token; the whole answer. */
    public static JsonObject get(String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestProperty("Authorization", "Bearer " + DouPinUserUtil.getAccess_token());
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, StandardCharsets.UTF_8.name())) {
            return new JsonParser().parse(scanner.useDelimiter("\\A").next()).getAsJsonObject();
        }
    }

    /** POSTs a JSON body to a path of the server with the stored session's token; the whole answer. */
    public static JsonObject post(String path, String json) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestProperty("Authorization", "Bearer " + DouPinUserUtil.getAccess_token());
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, StandardCharsets.UTF_8.name())) {
            return new JsonParser().parse(scanner.useDelimiter("\\A").next()).getAsJsonObject();
        }
    }

    /** Runs the main looper until the condition holds (answers arrive on other threads), at most 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
