// Stand-in for the Firebase realtime database (an outside service): the records at a path, or one
// record read as an object of the app's model.
package com.google.firebase.database;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.ToNumberPolicy;

import java.util.ArrayList;
import java.util.List;

public class DataSnapshot {
    private final List<JsonElement> records;

    DataSnapshot(List<JsonElement> records) {
        this.records = records;
    }

    public long getChildrenCount() {
        return records.size();
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        for (JsonElement record : records) {
            children.add(new DataSnapshot(List.of(record)));
        }
        return children;
    }

    public <T> T getValue(Class<T> type) {
        return new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create().fromJson(records.get(0), type);
    }
}
