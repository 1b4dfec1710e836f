// Stand-in for UMeng share (com.umeng.socialize, share-core is not served by the registry): an image to share (a URL, a
// resource, a file or a bitmap).
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class UMImage {
    private final Object source;

    public UMImage(Context context, String imageUrl) {
        source = imageUrl;
    }

    public UMImage(Context context, int imageRes) {
        source = imageRes;
    }

    public UMImage(Context context, File imageFile) {
        source = imageFile;
    }

    public UMImage(Context context, Bitmap bitmap) {
        source = bitmap;
    }

    public Object getSource() {
        return source;
    }
}
