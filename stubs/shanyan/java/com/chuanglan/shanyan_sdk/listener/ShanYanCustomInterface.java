// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk, a local library not in any registry):
// a click on a custom view of the one-key page.
package com.chuanglan.shanyan_sdk.listener;

import android.content.Context;
import android.view.View;

public interface ShanYanCustomInterface {
    void onClick(Context context, View view);
}
