/*
 * Stand-in for Firebase's realtime database, which can't be had here: one tree kept in the process.
 * Receives a path's value, on the main thread.
 */
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
