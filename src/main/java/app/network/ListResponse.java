package app.network;

import java.util.List;

/** A list answer of the backend: its records. */
public class ListResponse<T> {
    private List<T> data;

    public List<T> getData() {
        return data;
    }
}
