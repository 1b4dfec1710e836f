// Stand-in for the alibcextend TopAuth module (com.randy.alibcextend, a local library not in any
// registry): the answer of the Taobao open-platform authorisation.
package com.randy.alibcextend.auth;

public interface AuthCallback {
    void onSuccess(String accessToken, String expireTime);

    void onError(String code, String msg);
}
