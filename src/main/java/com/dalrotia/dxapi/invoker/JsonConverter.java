package com.dalrotia.dxapi.invoker;

import com.google.gson.Gson;
import java.lang.reflect.Type;

/**
 * Turns objects into JSON text and back, through Gson.
 */
public class JsonConverter {
    private final Gson gson = new Gson();

    public String serialize(Object obj) {
        return this.gson.toJson(obj);
    }

    public <T> T deserialize(String json, Type type) {
        return this.gson.fromJson(json, type);
    }
}
