/*
 * Stand-in for Firebase's realtime database, which can't be had here: one tree kept in the process.
 * A path, optionally with its children ordered by one child's value.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

public class Query {
    final FirebaseDatabase database;
    final List<String> path;
    final String orderByChild;

    Query(FirebaseDatabase database, List<String> path, String orderByChild) {
        this.database = database;
        this.path = path;
        this.orderByChild = orderByChild;
    }

    /** Children come in this child's value order: absent, false, true, numbers, strings, nodes; ties by key. */
    public Query orderByChild(String path) {
        // Replaces any earlier ordering, whereas Firebase throws when a second orderBy call is
        // made on one query.
        return new Query(database, this.path, String.join("/", DatabaseReference.append(new ArrayList<String>(), path)));
    }

    /** Delivers the current value now and after every write at, under or above this path. */
    public void addValueEventListener(ValueEventListener listener) {
        // Returns nothing, while Firebase returns the listener it was given.
        database.addListener(new FirebaseDatabase.Registration(this, listener, false));
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.addListener(new FirebaseDatabase.Registration(this, listener, true));
    }

    /** Stops deliveries to listener at this path, including ones already posted. */
    public void removeEventListener(ValueEventListener listener) {
        database.removeListener(path, listener);
    }
}
