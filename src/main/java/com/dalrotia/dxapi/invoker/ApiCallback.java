package com.dalrotia.dxapi.invoker;

/**
 * Receives the outcome of an *Async call, on OkHttp's dispatcher thread: exactly one of the two
 * methods is called.
 */
public interface ApiCallback<T> {
    void onFailure(ApiException e, int statusCode);

    void onSuccess(T result, int statusCode);
}
