package com.zendelia.funlife.server;

/**
 * Stand-in backend (stubs/server): A refused request: answered as {"code":code,"msg":message} (HTTP 200, as the backend does), or
 * with an HTTP error status when httpStatus is set.
 */
public class ApiError extends RuntimeException {
    public final int code;
    public final int httpStatus;

    public ApiError(int code, String message) {
        this(code, message, 200);
    }

    public ApiError(int code, String message, int httpStatus) {
        super(message);
        this.code = code;
        this.httpStatus = httpStatus;
    }
}
