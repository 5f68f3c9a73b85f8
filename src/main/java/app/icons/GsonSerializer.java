/*
 * Converts objects to and from JSON with Gson for the CryptoService interface. describe
 * serializes, with optional pretty formatting, and resolve parses a string into an instance of the
 * given class.
 */
package app.icons;

import com.google.gson.reflect.TypeToken;

import app.crypt.CryptoService;
import app.strings.StringDecoder;

import java.io.StringReader;
import java.util.Objects;

public final class GsonSerializer implements CryptoService {
    /**
     * Compact-output instance, reused by every non-pretty describe call and by every resolve call.
     */
    public final com.google.gson.Gson gson = new com.google.gson.GsonBuilder().create();

    @Override
    public final String describe(Object blob, boolean pretty) {
        // Formatting style is fixed when a Gson is built, so pretty output needs a separate
        // instance, and one is created on each pretty call.
        if (pretty) {
            com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();
            com.google.gson.FormattingStyle style = com.google.gson.FormattingStyle.PRETTY;
            Objects.requireNonNull(style);
            builder.setFormattingStyle(style);
            String json = builder.create().toJson(blob);
            return json;
        }
        String json = this.gson.toJson(blob);
        return json;
    }

    @Override
    public final Object resolve(Class type, String raw) {
        String[] table = StringDecoder.table;
        StringDecoder.decode(-208880955411626L, table);
        StringDecoder.decode(-208790761098410L, table);
        com.google.gson.Gson regularGson = this.gson;
        // A TypeToken from a raw Class carries no generic arguments, so parameterized targets such
        // as lists get Gson's default element types.
        TypeToken typeToken = TypeToken.get(type);
        Object value = regularGson.fromJson(new StringReader(raw), typeToken);
        return value;
    }
}
