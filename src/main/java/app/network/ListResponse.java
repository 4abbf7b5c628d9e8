package app.network;

import java.util.List;

/** A list answer of the backend: status, message and the records. */
public class ListResponse<T> {
    private int status;
    private List<T> data;

    public int getStatus() {
        return status;
    }

    public List<T> getData() {
        return data;
    }
}
