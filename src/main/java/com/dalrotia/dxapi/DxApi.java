package com.dalrotia.dxapi;

/**
 * Settings of the order API client.
 */
public final class DxApi {
    /**
     * Base URL of every PurchaseOrderApi request (a request plugin may replace it per request). It
     * points at the stand-in order server on this machine (stubs/orderserver, default port 8089);
     * assign another value before building calls to use another server.
     */
    public static String DAPI_BASE_URL = "http://127.0.0.1:8089";

    private DxApi() {
    }
}
