// Stand-in for Room's multi-instance invalidation client (Room is not on the class path).
package session;

import java.util.ArrayList;
import java.util.List;

public class ServiceSession {
    public RemoteSessionService service;
    public int clientId;
    public Object callback;
    public String name;
    public final Tracker tracker = new Tracker();
    private final Object observer = new Object();

    public Object getObserver() {
        return observer;
    }

    public static final class Tracker {
        public final List<Object> observers = new ArrayList<>();

        public void addObserver(Object observer) {
            observers.add(observer);
        }
    }
}
