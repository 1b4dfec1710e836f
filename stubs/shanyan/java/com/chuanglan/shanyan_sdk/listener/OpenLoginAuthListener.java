// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk, a local library not in any registry):
// a status answer (see OneKeyLoginManager for the codes).
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
