/*
 * Wraps the realtime database's broadcast node for the broadcast screens. listenToBroadcast turns
 * every change of the node into a freshly built list of messages, getBroadcastCount reports how
 * many messages it holds, and sendMessage appends one. Each call to either reader registers
 * another listener, which then fires on every later change.
 */
package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.BroadcastModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

import app.listener.BroadcastEventListener;

/** The broadcast messages in the realtime database: listened to, counted and sent. */
public class BroadcastViewModel extends ViewModel {
    /**
     * Points at the top-level broadcast path; the database instance is fetched when the view model
     * is created.
     */
    private final DatabaseReference broadcasts = FirebaseDatabase.getInstance().getReference("broadcast");

    public void listenToBroadcast(BroadcastEventListener listener) {
        broadcasts.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                List<BroadcastModel> list = new ArrayList<>();
                // Each direct child becomes one BroadcastModel, in the order the snapshot gives
                // them; the whole list is rebuilt on every change rather than patched.
                for (DataSnapshot child : snapshot.getChildren()) {
                    list.add(child.getValue(BroadcastModel.class));
                }
                listener.onBroadcastListLoaded(list);
            }

            // A cancelled read is ignored, so the listener is not told about it.
            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }

    public void getBroadcastCount(BroadcastEventListener listener) {
        broadcasts.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // getChildrenCount counts direct children only, so this gives the number of
                // messages without deserialising any of them.
                listener.onBroadcastCountChanged(snapshot.getChildrenCount());
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }

    public void sendMessage(BroadcastModel model) {
        // push() creates a child under a new unique key, so messages never overwrite each other;
        // the outcome of the write is not observed.
        broadcasts.push().setValue(model);
    }
}
