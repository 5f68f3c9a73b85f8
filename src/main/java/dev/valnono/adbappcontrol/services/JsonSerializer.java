package dev.valnono.adbappcontrol.services;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/** Reads the JSON the server and the bridge helper answer with (Gson). */
public final class JsonSerializer {
    public final Gson gson = new Gson();

    /** The value the text holds, read as the given type (a TypeToken's type keeps its element type). */
    public final Object fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
