package com.dalrotia.dxapi.plugins;

/**
 * Rewrites a reply. ApiClient calls load() for every successful reply and hands the ApiResponse
 * to the loaded plugin's transform; the plugins of a list run in order.
 */
public interface ReplyPlugin<I, O> {
    ReplyPlugin<I, O> load();

    O transform(I input);
}
