// Stand-in for UMeng share (com.umeng.socialize, share-core is not served by the registry): the share service.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public final class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** Hands a returning share screen's result on; the stand-in share answers at once, so there is none. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
