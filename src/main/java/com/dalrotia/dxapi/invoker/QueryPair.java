package com.dalrotia.dxapi.invoker;

/**
 * One query parameter: a name and its value as sent.
 */
public class QueryPair {
    private final String name;
    private final String value;

    public QueryPair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return this.name;
    }

    public String getValue() {
        return this.value;
    }
}
