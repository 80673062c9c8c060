package com.dalrotia.dxapi.invoker;

/**
 * Holds the ApiClient that the no-argument PurchaseOrderApi constructor uses.
 */
public final class Configuration {
    private static ApiClient defaultApiClient;

    private Configuration() {
    }

    public static synchronized ApiClient getDefaultApiClient() {
        if (defaultApiClient == null) {
            defaultApiClient = new ApiClient();
        }
        return defaultApiClient;
    }
}
