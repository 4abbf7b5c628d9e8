// Stand-in for the Firebase realtime database (an outside service): who is told of a path's records.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
