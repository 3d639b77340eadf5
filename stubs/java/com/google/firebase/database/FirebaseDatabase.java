/*
 * Stand-in for Firebase's realtime database, which can't be had here: one tree kept in the process.
 * Nodes are HashMaps keyed by child name; leaves are String, Long, Double or Boolean. A node with
 * no children does not exist. Listeners get deep-copied snapshots, posted to the main thread.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lacks getInstance(FirebaseApp), setPersistenceEnabled() and goOffline() of Firebase's class.
 */
public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private Object root;
    private final List<Registration> registrations = new ArrayList<>();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<String>());
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, DatabaseReference.append(new ArrayList<String>(), path));
    }

    static final class Registration {
        final List<String> path;
        final String orderByChild;
        final ValueEventListener listener;
        final boolean once;
        volatile boolean active = true;

        Registration(Query query, ValueEventListener listener, boolean once) {
            this.path = query.path;
            this.orderByChild = query.orderByChild;
            this.listener = listener;
            this.once = once;
        }
    }

    synchronized void write(List<String> path, Object node) {
        root = put(root, path, 0, node);
        // Every listener above or below the written path is called, even when its value did not
        // change, while Firebase skips listeners whose data stays the same.
        for (Registration r : registrations) {
            if (!r.once && r.active && (startsWith(r.path, path) || startsWith(path, r.path))) {
                deliver(r, snapshot(r));
            }
        }
    }

    synchronized void addListener(Registration r) {
        registrations.add(r);
        deliver(r, snapshot(r));
    }

    synchronized void removeListener(List<String> path, ValueEventListener listener) {
        for (int i = registrations.size() - 1; i >= 0; i--) {
            Registration r = registrations.get(i);
            if (r.listener == listener && r.path.equals(path)) {
                r.active = false;
                registrations.remove(i);
            }
        }
    }

    private DataSnapshot snapshot(Registration r) {
        Object node = root;
        for (String key : r.path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        String key = r.path.isEmpty() ? null : r.path.get(r.path.size() - 1);
        return new DataSnapshot(key, copy(node), r.orderByChild);
    }

    private void deliver(final Registration r, final DataSnapshot snapshot) {
        post(new Runnable() {
            @Override
            public void run() {
                if (!r.active) return;
                if (r.once) {
                    synchronized (FirebaseDatabase.this) {
                        r.active = false;
                        registrations.remove(r);
                    }
                }
                r.listener.onDataChange(snapshot);
            }
        });
    }

    /** The only Android dependency: every delivery goes through the main looper. */
    void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Sets path (from index i) under node to value; returns the new node, null if it is empty. */
    @SuppressWarnings("unchecked")
    private static Object put(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) return value;
        Map<String, Object> map = node instanceof Map ? (Map<String, Object>) node : new HashMap<String, Object>();
        String key = path.get(i);
        Object child = put(map.get(key), path, i + 1, value);
        if (child == null) map.remove(key);
        else map.put(key, child);
        return map.isEmpty() ? null : map;
    }

    static Object copy(Object node) {
        if (!(node instanceof Map)) return node;
        Map<String, Object> copy = new HashMap<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
            copy.put((String) e.getKey(), copy(e.getValue()));
        }
        return copy;
    }

    private static boolean startsWith(List<String> path, List<String> prefix) {
        return path.size() >= prefix.size() && path.subList(0, prefix.size()).equals(prefix);
    }
}
