// Stand-in for Minecraft's ITextComponent, with its JSON serializer on gson.
package net.minecraft.util.text;
import com.google.gson.*;
public interface ITextComponent {
    String getString();
    class Serializer {
        /**
         * Only the text or translate key is written; Minecraft's also writes style and siblings.
         */
        public static String toJson(ITextComponent text) {
            JsonObject json = new JsonObject();
            if (text instanceof TranslationTextComponent) json.addProperty("translate", ((TranslationTextComponent) text).getKey());
            else json.addProperty("text", text.getString());
            return json.toString();
        }
        public static ITextComponent fromJson(String json) {
            JsonObject o = JsonParser.parseString(json).getAsJsonObject();
            return o.has("translate") ? new TranslationTextComponent(o.get("translate").getAsString()) : new StringTextComponent(o.get("text").getAsString());
        }
    }
}
