// Stand-in for Minecraft's JSONUtils.
package net.minecraft.util;
import com.google.gson.*;
public class JSONUtils {
    public static String func_151200_h(JsonObject json, String key) {
        if (!json.has(key) || !json.get(key).isJsonPrimitive()) throw new JsonSyntaxException("Missing " + key + ", expected to find a string");
        return json.get(key).getAsString();
    }
    public static boolean func_151202_d(JsonObject json, String key) { return json.has(key) && json.get(key).isJsonArray(); }
    public static JsonArray func_151214_t(JsonObject json, String key) {
        if (!func_151202_d(json, key)) throw new JsonSyntaxException("Missing " + key + ", expected to find a JsonArray");
        return json.getAsJsonArray(key);
    }
    public static JsonObject func_152754_s(JsonObject json, String key) {
        if (!json.has(key) || !json.get(key).isJsonObject()) throw new JsonSyntaxException("Missing " + key + ", expected to find a JsonObject");
        return json.getAsJsonObject(key);
    }
    /**
     * A value that is not a number fails with Gson's own exception, unlike Minecraft, which throws
     * JsonSyntaxException.
     */
    public static int func_151208_a(JsonObject json, String key, int fallback) { return json.has(key) ? json.get(key).getAsInt() : fallback; }
}
