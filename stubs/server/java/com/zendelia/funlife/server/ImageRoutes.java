package com.zendelia.funlife.server;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

/** Stand-in backend (stubs/server): The catalogue's pictures (img/NAME): plain placeholders, one solid colour per name, 64x64 unless ?w=&h= ask for a shape (a wide banner ...). */
public final class ImageRoutes implements Routes {
    @Override
    public void register(Router r) {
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
