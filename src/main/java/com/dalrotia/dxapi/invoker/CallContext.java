package com.dalrotia.dxapi.invoker;

/**
 * Per-call context handed to the *Call builders; the builders pass it along and never read it.
 */
public class CallContext {
}
