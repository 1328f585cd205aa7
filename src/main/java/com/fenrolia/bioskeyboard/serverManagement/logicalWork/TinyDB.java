package com.fenrolia.bioskeyboard.serverManagement.logicalWork;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps lists of objects in preferences, each list as one JSON array under its key: the server
 * themes of each category and the saved (downloaded) themes.
 */
public final class TinyDB {
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public TinyDB(Context context) {
        // All TinyDB instances open the same "TinyDB" file, so a key names the same list whichever
        // instance wrote it.
        this.preferences = context.getSharedPreferences("TinyDB", Context.MODE_PRIVATE);
    }

    public void putCustomThemesKeyboard(String key, List list) {
        putList(key, list);
    }

    public ArrayList getCustomThemesKeyboard(String key, Class type) {
        return getList(key, type);
    }

    public void putSavedServerThemesList(String key, List list) {
        putList(key, list);
    }

    public ArrayList getSavedServerThemesList(String key, Class type) {
        return getList(key, type);
    }

    private void putList(String key, List list) {
        // apply() updates the in-memory preferences at once and writes to disk later, so a getList
        // right after already sees the new list.
        preferences.edit().putString(key, gson.toJson(list)).apply();
    }

    /** The list stored under key, each element read as type; empty when nothing is stored. */
    private ArrayList getList(String key, Class type) {
        ArrayList list = new ArrayList();
        String json = preferences.getString(key, null);
        if (json != null) {
            // Each element is converted on its own with the given type. A stored value that is not
            // a JSON array makes getAsJsonArray throw.
            for (JsonElement element : new JsonParser().parse(json).getAsJsonArray()) {
                list.add(gson.fromJson(element, type));
            }
        }
        return list;
    }
}
