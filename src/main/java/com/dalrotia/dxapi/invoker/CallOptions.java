package com.dalrotia.dxapi.invoker;

/**
 * Per-call options handed to the *Call builders; the builders pass them along and never read them.
 */
public class CallOptions {
}
