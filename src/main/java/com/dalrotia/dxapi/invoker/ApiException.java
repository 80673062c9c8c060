package com.dalrotia.dxapi.invoker;

/**
 * A failed API call: a required parameter was missing (code 0, thrown before anything is sent),
 * the request could not be sent or read (code 0, with the cause), or the server answered with an
 * HTTP error (its status code and body).
 */
public class ApiException extends Exception {
    private int code = 0;
    private String responseBody = null;

    public ApiException(String message) {
        super(message);
    }

    public ApiException(Throwable cause) {
        super(cause);
    }

    public ApiException(String message, int code, String responseBody) {
        super(message);
        this.code = code;
        this.responseBody = responseBody;
    }

    public int getCode() {
        return this.code;
    }

    public String getResponseBody() {
        return this.responseBody;
    }
}
