package com.zendelia.funlife.server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's REST backend (the real one can't be had here): a small working backend on
 * the JDK's HTTP server, with its state in memory ({@link Store}) and its data (goods catalogue,
 * banners, categories, flash-sale sessions, task rules, prizes) in catalogue.json beside this class
 * (stubs/server/resources). Every API answer is {"code":200,"msg":"ok","data":...}, computed from the
 * request and the state; a refusal has another code and a message for the user.
 *
 * Start it: tests use {@link #start(int)} (0 = a free port; see src/test/.../ServerRule), by hand:
 *   mvn -o test-compile exec:java -Dexec.classpathScope=test \
 *       -Dexec.mainClass=com.zendelia.funlife.server.FunLifeServer -Dexec.args=8866
 *
 * Adding routes for a feature:
 *  1. Write a class FooRoutes implements {@link Routes} in this package. In register(Router r) map
 *     each endpoint: r.get("api/foo/list", req -> ...) or r.post(...); the path is the one in the
 *     app's UrlPath interface ("{name}" segments are path parameters: req.path("name")).
 *     Return the data object (a bean-shaped Map/JsonObject/List/String/number, never null);
 *     refuse with throw new ApiError(code, "message for the user"). req.str/integer read the
 *     query, form or JSON body; req.requireUser() gives the logged-in user (or refuses with 401).
 *     r.getRaw/postRaw are for the few endpoints whose app callers read the whole body.
 *  2. Keep the area's state in a nested class, reached with req.store.area(State.class, State::new)
 *     (emptied by Store.reset()); read catalogue data through req.store.catalogue.
 *     Handlers run one at a time (the router locks the store), so plain collections are fine.
 *  3. Add an instance to {@link #ROUTES} below (one line).
 *  JSON field names are those of the app's beans (src/main/java/com/zendelia/funlife/bean).
 */
public final class FunLifeServer {

    /** The route table: one entry per area. */
    static final List<Routes> ROUTES = List.of(
            new LoginRoutes(),
            new AccountRoutes(),
            new HomeRoutes(),
            new GoodsRoutes(),
            new GoodsDetailRoutes(),
            new SpikeRoutes(),
            new EarnRoutes(),
            new TaskRoutes(),
            new RecordRoutes(),
            new MineRoutes(),
            new WalletRoutes(),
            new ImageRoutes(),
            new SearchRoutes()
    );

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final String baseUrl;

    private FunLifeServer(HttpServer http, ExecutorService executor, Store store, String baseUrl) {
        this.http = http;
        this.executor = executor;
        this.store = store;
        this.baseUrl = baseUrl;
    }

    /** Starts the server on 127.0.0.1:port (0: a free port). */
    public static FunLifeServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        Store store = new Store(Catalogue.load(baseUrl));
        Router router = new Router(store);
        for (Routes routes : ROUTES) routes.register(router);
        http.createContext("/", router);
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "funlife-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.start();
        return new FunLifeServer(http, executor, store, baseUrl);
    }

    /** "http://127.0.0.1:PORT/": the app's funlife.baseUrl. */
    public String baseUrl() {
        return baseUrl;
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8866;
        FunLifeServer server = start(port);
        System.out.println("FunLife stand-in server on " + server.baseUrl() + " (Ctrl-C stops it)");
        try {
            Thread.currentThread().join(); // serve until killed
        } catch (InterruptedException e) {
            server.stop();
        }
    }
}
