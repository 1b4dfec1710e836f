package com.zendelia.funlife.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in backend (stubs/server): Tracking (UrlPath.Record, net.ClickRecordUtil): each event is kept with its fields, the user's
 * phone when logged in, and the time; the answer is how many events of that name there are now.
 */
public final class RecordRoutes implements Routes {
    /** A recorded event: its JSON fields plus "user" (phone) and "time". */
    static final class State {
        final List<JsonObject> events = new ArrayList<>();
    }

    /** The events of this name so far (copies; for tests and other areas). */
    public static List<JsonObject> events(Store store, String event) {
        synchronized (store) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : store.area(State.class, State::new).events) {
                if (e.get("event").getAsString().equals(event)) out.add(e.deepCopy());
            }
            return out;
        }
    }

    @Override
    public void register(Router r) {
        r.post("api/record", req -> {
            String event = req.required("event", "事件为空");
            JsonObject e = req.json().deepCopy();
            Store.User user = req.user();
            if (user != null) e.addProperty("user", user.phone);
            e.addProperty("time", req.store.now());
            List<JsonObject> events = req.store.area(State.class, State::new).events;
            events.add(e);
            return (int) events.stream().filter(x -> x.get("event").getAsString().equals(event)).count();
        });
    }
}
