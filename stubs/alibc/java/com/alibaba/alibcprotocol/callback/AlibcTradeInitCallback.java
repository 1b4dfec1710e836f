// Stand-in for the Alibaba Baichuan trade suite (not served by any registry): the answer to the SDK's start.
package com.alibaba.alibcprotocol.callback;

public interface AlibcTradeInitCallback {
    void onSuccess();

    void onFailure(int code, String msg);
}
