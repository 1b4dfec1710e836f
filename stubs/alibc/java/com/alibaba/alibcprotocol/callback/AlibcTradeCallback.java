// Stand-in for the Alibaba Baichuan trade suite (not served by any registry): the answer to opening a page.
package com.alibaba.alibcprotocol.callback;

public interface AlibcTradeCallback {
    void onSuccess(int code, Object result);

    void onFailure(int code, String msg);
}
