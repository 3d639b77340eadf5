/*
 * Stand-in for Firebase's realtime database, which can't be had here: one tree kept in the process.
 * A slash-separated path in the tree; setValue writes there and notifies the listeners it touches.
 */
package com.google.firebase.database;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lacks push(), removeValue(), updateChildren() and getKey() of Firebase's DatabaseReference.
 */
public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path, null);
    }

    public DatabaseReference child(String path) {
        return new DatabaseReference(database, append(new ArrayList<>(this.path), path));
    }

    /**
     * Writes value here, replacing what was there: null removes the node; a Map, a Collection
     * (keys "0", "1", ...) or a bean (public getX/isX getters and public fields) becomes nested
     * nodes, with null members left out.
     */
    public void setValue(Object value) {
        // Returns nothing, unlike Firebase's setValue, which returns a Task<Void>.
        database.write(path, toNode(value));
    }

    static List<String> append(List<String> segments, String path) {
        for (String key : path.split("/")) {
            if (key.isEmpty()) continue;
            for (char c : ".#$[]".toCharArray()) {
                if (key.indexOf(c) >= 0) throw new IllegalArgumentException("Invalid key \"" + key + "\" in path " + path);
            }
            segments.add(key);
        }
        return segments;
    }

    /** Returns the tree form of value: null, String, Long, Double, Boolean or a non-empty HashMap. */
    static Object toNode(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Character) return value.toString();
        if (value instanceof Enum) return ((Enum<?>) value).name();
        if (value instanceof Byte || value instanceof Short || value instanceof Integer || value instanceof Long) {
            return ((Number) value).longValue();
        }
        if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            return d == Math.rint(d) && Math.abs(d) < 9.2e18 ? (Object) (long) d : (Object) d;
        }
        Map<String, Object> node = new HashMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                if (!(e.getKey() instanceof String)) throw new IllegalArgumentException("Map keys must be Strings: " + e.getKey());
                putChild(node, (String) e.getKey(), e.getValue());
            }
        } else if (value instanceof Collection) {
            int i = 0;
            for (Object item : (Collection<?>) value) putChild(node, String.valueOf(i++), item);
        } else if (value.getClass().isArray()) {
            throw new IllegalArgumentException("Arrays are not supported, use a List: " + value.getClass());
        } else {
            boolean hidden = !Modifier.isPublic(value.getClass().getModifiers());
            try {
                for (Method m : value.getClass().getMethods()) {
                    // As in DataSnapshot.toBean, @Exclude and @PropertyName are not consulted.
                    String key = propertyName(m);
                    if (key == null) continue;
                    if (hidden) m.setAccessible(true);
                    putChild(node, key, m.invoke(value));
                }
                for (Field f : value.getClass().getFields()) {
                    int mod = f.getModifiers();
                    if (!Modifier.isStatic(mod) && !Modifier.isTransient(mod) && !node.containsKey(f.getName())) {
                        if (hidden) f.setAccessible(true);
                        putChild(node, f.getName(), f.get(value));
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot read " + value.getClass(), e);
            }
        }
        return node.isEmpty() ? null : node;
    }

    private static void putChild(Map<String, Object> node, String key, Object value) {
        append(new ArrayList<String>(), key);
        Object child = toNode(value);
        if (child != null) node.put(key, child);
    }

    /**
     * "x" for a public instance getter getX() or, returning boolean, isX(), declared in a class
     * (not an interface default such as Parcelable.getStability()); null otherwise.
     */
    private static String propertyName(Method m) {
        if (Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != 0 || m.isBridge()
                || m.getDeclaringClass() == Object.class || m.getDeclaringClass().isInterface()
                || m.getReturnType() == void.class) return null;
        String name = m.getName();
        int start = name.startsWith("get") ? 3
                : name.startsWith("is") && (m.getReturnType() == boolean.class || m.getReturnType() == Boolean.class) ? 2 : -1;
        if (start < 0 || name.length() == start) return null;
        return Character.toLowerCase(name.charAt(start)) + name.substring(start + 1);
    }
}
