package com.zendelia.funlife.server;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in backend (stubs/server): The catalogue's pictures (img/NAME): plain placeholders, one solid colour per name, 64x64 unless ?w=&h= ask for a shape (a wide banner ...).
 * The web pages that UrlPath points the web screens at (h5/, charge/, landing/, each route after "#"): one plain page.
 */
public final class ImageRoutes implements Routes {
    static final byte[] PAGE = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
            + "<title>趣生活</title></head><body><h1>趣生活</h1></body></html>").getBytes(StandardCharsets.UTF_8);

    @Override
    public void register(Router r) {
        for (String page : new String[]{"h5", "charge", "landing"}) r.getRaw(page, req -> new Router.Bytes("text/html; charset=utf-8", PAGE));
        r.get("img/{name}", req -> {
            String name = req.path("name");
            int rgb = 0x404040 | (name.hashCode() & 0xBFBFBF);
            int w = req.integer("w", 64), h = req.integer("h", 64);
            BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < w; x++) for (int y = 0; y < h; y++) img.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return new Router.Bytes("image/png", out.toByteArray());
        });
    }
}
