/*
 * Wraps one shared Gson instance for turning objects into JSON and back.
 */
package util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/** JSON to and from objects through Gson. */
public final class JsonUtil {
    private static final Gson GSON = new Gson();

    private JsonUtil() {}

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static <T> ArrayList<T> fromJsonList(String json, Class<T> type) {
        // The element type is built at runtime with TypeToken because erasure hides T, and without
        // it Gson would fill the list with generic maps instead of T.
        return GSON.fromJson(json, TypeToken.getParameterized(ArrayList.class, type).getType());
    }
}
