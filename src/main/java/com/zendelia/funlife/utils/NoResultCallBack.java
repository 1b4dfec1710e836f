package com.zendelia.funlife.utils;

/**
 * For requests whose answer nobody waits for: failures are only logged.
 */
public class NoResultCallBack<T> extends MyCallBack<T> {
    @Override
    public void onSuccess(T data) {
    }

    @Override
    public void onFail(int code, String message, String errorData) {
        LogUtils.e("request failed " + code + ": " + message);
    }
}
