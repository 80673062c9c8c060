package com.dalrotia.dxapi;

/**
 * Which API a reply comes from; ApiClient names it in the messages of the errors it raises.
 */
public enum ApiProvider {
    DAPI
}
