package com.dalrotia.dxapi.plugins;

/**
 * Rewrites an outgoing request. PurchaseOrderApi calls load() on every request it builds and
 * hands the PluginRequest to the loaded plugin's transform; the plugins of a list run in order.
 */
public interface RequestPlugin<I, O> {
    RequestPlugin<I, O> load();

    O transform(I input);
}
