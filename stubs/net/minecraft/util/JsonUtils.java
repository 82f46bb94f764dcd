// Stand-in for Minecraft 1.12.2's JsonUtils: typed members of a JSON object; a missing or
// mistyped member gives JsonSyntaxException, except where a fallback stands for a missing one.
package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.function.Predicate;

public class JsonUtils {
    /**
     * A missing member gives the same "Expected …, was null" message as a mistyped one, while
     * Minecraft words a missing one as "Missing <name>, expected to find …".
     */
    private static JsonElement get(JsonObject json, String name, String kind, Predicate<JsonElement> check) {
        JsonElement element = json.get(name);
        if (element == null || !check.test(element)) {
            throw new JsonSyntaxException("Expected " + name + " to be " + kind + ", was " + element);
        }
        return element;
    }

    private static boolean isNumber(JsonElement element) {
        return element.isJsonPrimitive() && element.getAsJsonPrimitive().isNumber();
    }

    public static String func_151200_h(JsonObject json, String memberName) {
        return get(json, memberName, "a string", JsonElement::isJsonPrimitive).getAsString();
    }

    public static int func_151208_a(JsonObject json, String memberName, int fallback) {
        return json.has(memberName) ? get(json, memberName, "an int", JsonUtils::isNumber).getAsInt() : fallback;
    }

    public static float func_151221_a(JsonObject json, String memberName, float fallback) {
        return json.has(memberName) ? get(json, memberName, "a float", JsonUtils::isNumber).getAsFloat() : fallback;
    }

    public static JsonObject func_151218_a(JsonObject json, String memberName, JsonObject fallback) {
        return json.has(memberName) ? get(json, memberName, "an object", JsonElement::isJsonObject).getAsJsonObject() : fallback;
    }

    public static JsonArray func_151214_t(JsonObject json, String memberName) {
        return get(json, memberName, "an array", JsonElement::isJsonArray).getAsJsonArray();
    }
}
