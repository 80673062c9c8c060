package com.dalrotia.dxapi.invoker;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import org.joda.time.DateTime;

/**
 * Turns objects into JSON text and back, through Gson; date-times are ISO-8601 text.
 */
public class JsonConverter {
    private final Gson gson = new GsonBuilder().registerTypeAdapter(DateTime.class, new DateTimeAdapter().nullSafe()).create();

    /** An ISO-8601 date-time, keeping the offset it is written with. */
    static final class DateTimeAdapter extends TypeAdapter<DateTime> {
        @Override
        public void write(JsonWriter out, DateTime value) throws IOException {
            out.value(value.toString());
        }

        @Override
        public DateTime read(JsonReader in) throws IOException {
            return DateTime.parse(in.nextString());
        }
    }

    public String serialize(Object obj) {
        return this.gson.toJson(obj);
    }

    public <T> T deserialize(String json, Type type) {
        return this.gson.fromJson(json, type);
    }
}
