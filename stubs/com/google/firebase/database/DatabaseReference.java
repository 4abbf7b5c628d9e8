// Stand-in for the Firebase realtime database (an outside service): a list of records at a path,
// kept in this process. A written record goes to every listener of its path, as does the whole list
// when a listener is added, each told on the main thread after the call returns, as the database
// tells its listeners. ServerValue.TIMESTAMP is written as the time of the write.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class DatabaseReference {
    private static final Map<String, Map<String, JsonElement>> DATA = new HashMap<>();
    private static final Map<String, List<ValueEventListener>> LISTENERS = new HashMap<>();
    private static int keys;
    private final String path;
    private final String key;

    DatabaseReference(String path) {
        this(path, null);
    }

    private DatabaseReference(String path, String key) {
        this.path = path;
        this.key = key;
    }

    /** A new record's place at the end of this path's list. */
    public DatabaseReference push() {
        return new DatabaseReference(path, String.format("%08d", ++keys));
    }

    public void setValue(Object value) {
        JsonObject record = new Gson().toJsonTree(value).getAsJsonObject();
        for (Entry<String, JsonElement> field : new ArrayList<>(record.entrySet())) {
            if (field.getValue().equals(new Gson().toJsonTree(ServerValue.TIMESTAMP))) {
                record.addProperty(field.getKey(), System.currentTimeMillis());
            }
        }
        DATA.computeIfAbsent(path, p -> new LinkedHashMap<>()).put(key, record);
        for (ValueEventListener listener : new ArrayList<>(LISTENERS.getOrDefault(path, new ArrayList<>()))) {
            tell(listener);
        }
    }

    public void addValueEventListener(ValueEventListener listener) {
        LISTENERS.computeIfAbsent(path, p -> new ArrayList<>()).add(listener);
        tell(listener);
    }

    private void tell(ValueEventListener listener) {
        DataSnapshot snapshot = snapshot();
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }

    private DataSnapshot snapshot() {
        return new DataSnapshot(new ArrayList<>(DATA.getOrDefault(path, new LinkedHashMap<>()).values()));
    }
}
