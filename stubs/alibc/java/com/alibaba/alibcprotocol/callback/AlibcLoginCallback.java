// Stand-in for the Alibaba Baichuan trade suite (not served by any registry): the answer to a Taobao login or logout.
package com.alibaba.alibcprotocol.callback;

public interface AlibcLoginCallback {
    void onSuccess(String userId, String topSession);

    void onFailure(int code, String msg);
}
