package com.zendelia.funlife.utils;

import com.google.gson.Gson;
import com.zendelia.funlife.net.BaseResponse;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Unwraps the backend's {code,msg,data} answer: code 200 gives {@link #onSuccess(Object)} its data;
 * any other code, an HTTP error or a failed connection gives {@link #onFail(int, String, String)}
 * a message for the user (never null) and the error's data as JSON ("" when there is none).
 * Runs on the main thread (see RequestAgent).
 */
public abstract class MyCallBack<T> implements Callback<BaseResponse<T>> {
    static final String NETWORK_ERROR = "网络异常，请稍后重试";
    private static final Gson GSON = new Gson();

    public abstract void onSuccess(T data);

    public abstract void onFail(int code, String message, String errorData);

    @Override
    public void onResponse(Call<BaseResponse<T>> call, Response<BaseResponse<T>> response) {
        BaseResponse<T> body = response.body();
        if (!response.isSuccessful()) {
            failFromErrorBody(response.code(), response.errorBody());
        } else if (body == null) {
            onFail(response.code(), "服务器返回数据异常", "");
        } else if (body.getCode() == BaseResponse.SUCCESS) {
            onSuccess(body.getData());
        } else {
            String data = body.getData() == null ? "" : GSON.toJson(body.getData());
            onFail(body.getCode(), message(body.getMsg(), body.getCode()), data);
        }
    }

    @Override
    public void onFailure(Call<BaseResponse<T>> call, Throwable t) {
        LogUtils.e("request failed: " + call.request().url() + " " + t);
        onFail(-1, NETWORK_ERROR, t.getMessage() == null ? "" : t.getMessage());
    }

    /** An HTTP error: its body is the backend's wrapper when the server wrote one. */
    private void failFromErrorBody(int httpCode, ResponseBody errorBody) {
        String text = "";
        try {
            if (errorBody != null) text = errorBody.string();
        } catch (Exception ignored) {
        }
        String msg = null;
        int code = httpCode;
        try {
            BaseResponse<?> wrapper = GSON.fromJson(text, BaseResponse.class);
            if (wrapper != null) {
                msg = wrapper.getMsg();
                if (wrapper.getCode() != 0) code = wrapper.getCode();
            }
        } catch (Exception ignored) {
            // not the backend's JSON (a proxy page, ...)
        }
        onFail(code, message(msg, httpCode), text);
    }

    private static String message(String msg, int code) {
        return msg == null || msg.isEmpty() ? "服务器繁忙(" + code + ")，请稍后重试" : msg;
    }
}
