package com.dalrotia.dxapi.invoker;

/**
 * A successful reply: its HTTP status code and the body read as the operation's reply type (null
 * for operations that return nothing).
 */
public class ApiResponse<T> {
    private final int statusCode;
    private final T data;

    public ApiResponse(int statusCode, T data) {
        this.statusCode = statusCode;
        this.data = data;
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    public T getData() {
        return this.data;
    }
}
