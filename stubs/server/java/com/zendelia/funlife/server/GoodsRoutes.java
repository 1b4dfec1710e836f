package com.zendelia.funlife.server;

import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Stand-in backend (stubs/server): Goods (UrlPath.Goods): the clipboard search and the red packet's declined upgrade.
 * Clipboard text names a product by its link (holds its itemId: searchBehavior 2) or by its title
 * (holds the title, or is a piece of it of 4+ characters: searchBehavior 1).
 */
public final class GoodsRoutes implements Routes {
    static final class State {
        final Set<String> upgradeDeclined = new HashSet<>();
    }

    @Override
    public void register(Router r) {
        r.post("api/goods/clipboardSearch", req -> {
            String content = req.required("content", "搜索内容为空");
            JsonObject found = match(req.store.catalogue.goods(), content);
            if (found == null) throw new ApiError(404, "未找到相关商品");
            return found;
        });

        r.post("api/goods/cancelUpdate", req -> {
            req.requireUser();
            String orderNo = req.required("orderNo", "订单号为空");
            req.store.area(State.class, State::new).upgradeDeclined.add(orderNo);
            return orderNo;
        });
    }

    static JsonObject match(List<JsonObject> goods, String content) {
        String text = content.trim().toLowerCase(Locale.ROOT);
        for (JsonObject g : goods) {
            if (text.contains(g.get("itemId").getAsString())) {
                g.addProperty("searchBehavior", 2);
                return g;
            }
        }
        for (JsonObject g : goods) {
            String title = g.get("goodsTitle").getAsString().toLowerCase(Locale.ROOT);
            if (text.contains(title) || (text.length() >= 4 && title.contains(text))) {
                g.addProperty("searchBehavior", 1);
                return g;
            }
        }
        return null;
    }
}
