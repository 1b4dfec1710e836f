package com.zendelia.funlife.testing;

import android.app.Activity;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.zendelia.funlife.net.UrlPath;
import com.zendelia.funlife.server.FunLifeServer;
import com.zendelia.funlife.server.Store;
import com.zendelia.funlife.utils.ConfigUtils;

import org.junit.rules.ExternalResource;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * The stand-in backend (stubs/server) for a Robolectric test:
 * <pre>  @get:Rule val server = ServerRule()   // Java: @Rule public ServerRule server = new ServerRule();</pre>
 * One server on a free loopback port serves the whole run (system property funlife.baseUrl points
 * the app's UrlPath at it); its state is emptied before each test. Answers arrive on the main
 * looper: {@link #waitFor} runs it until a condition holds.
 */
public class ServerRule extends ExternalResource {
    private static FunLifeServer server;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    private static synchronized FunLifeServer shared() {
        if (server == null) {
            try {
                server = FunLifeServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server did not start", e);
            }
            System.setProperty("funlife.baseUrl", server.baseUrl());
        }
        return server;
    }

    @Override
    protected void before() {
        FunLifeServer s = shared();
        s.store().reset();
        if (!s.baseUrl().equals(UrlPath.BASEURL)) {
            throw new IllegalStateException("UrlPath was read (" + UrlPath.BASEURL + ") before ServerRule set "
                    + "funlife.baseUrl: give every test that reaches the network a ServerRule");
        }
    }

    /** Closes the screens opened through {@link #open}, so their EventBus subscribers don't outlive the test. */
    @Override
    protected void after() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        opened.clear();
    }

    /** Sets the screen up; it is closed after the test. */
    public <T extends Activity> T open(ActivityController<T> controller) {
        opened.add(controller);
        return controller.setup().get();
    }

    public Store store() {
        return shared().store();
    }

    public String baseUrl() {
        return shared().baseUrl();
    }

    /** Logs this phone in as the server and the app would after an SMS login; returns the token. */
    public String login(String phone) {
        Store store = store();
        String token;
        synchronized (store) {
            token = store.issueToken(store.userOrRegister(phone));
        }
        ConfigUtils.setUserToken(Utils.getApp(), token);
        ConfigUtils.setMobileNo(Utils.getApp(), phone);
        return token;
    }

    /**
     * This logged-in user took the product's buy link to the shop and bought it: the order that the
     * shop reports is looked up, as the goods detail does on coming back.
     */
    public void orderInShop(String phone, String itemId) {
        Store.User user;
        synchronized (store()) {
            user = store().user(phone);
            user.tbToken = "tb-authorised";
        }
        for (String path : new String[]{"api/goods/linkUrl?itemId=" + itemId, "api/order/rebatePack"}) {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(baseUrl() + path).openConnection();
                c.setRequestProperty("token", user.token);
                try (InputStream in = c.getInputStream()) {
                    String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    if (!body.contains("\"code\":200")) throw new IllegalStateException(path + ": " + body);
                }
            } catch (IOException e) {
                throw new IllegalStateException(path, e);
            }
        }
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public void waitFor(BooleanSupplier condition) {
        waitFor(10_000, condition);
    }

    /** Waits as a screen would: the server's answers and the frames that lay the views out. */
    public void waitForFrames(BooleanSupplier condition) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    public void waitFor(long timeoutMs, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met within " + timeoutMs + " ms");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
