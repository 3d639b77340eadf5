/*
 * Stand-in for Firebase's realtime database, which can't be had here: one tree kept in the process.
 * An immutable copy of one path's value, taken when it was read.
 */
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lacks exists(), child(), hasChildren(), getChildrenCount(), getRef() and
 * getValue(GenericTypeIndicator) of Firebase's DataSnapshot.
 */
public class DataSnapshot {
    private final String key;
    private final Object node;
    private final String orderByChild;

    DataSnapshot(String key, Object node, String orderByChild) {
        this.key = key;
        this.node = node;
        this.orderByChild = orderByChild;
    }

    /** The last path segment; null at the root. */
    public String getKey() {
        return key;
    }

    /**
     * null, a String, Long, Double or Boolean, or for a node a new HashMap of its children, or an
     * ArrayList when its keys are exactly "0" to "n-1".
     */
    public Object getValue() {
        // A node becomes a List here only when its keys are exactly "0" to "n-1". Firebase also
        // returns a List, with null in the gaps, when the integer keys leave gaps but more than
        // half the slots up to the largest key are filled.
        return plain(node);
    }

    /**
     * The value as valueType: numbers and booleans convert to any number type or String; a node
     * fills a bean (no-arg constructor, then setX(..) or public field x per child "x"), a Map or a
     * List, using the declared generic types of its members.
     */
    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        return (T) convert(node, valueType);
    }

    /** Child snapshots in key order, or in the query's orderByChild order. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (!(node instanceof Map)) return children;
        final Map<?, ?> map = (Map<?, ?>) node;
        List<String> keys = new ArrayList<>();
        for (Object k : map.keySet()) keys.add((String) k);
        Collections.sort(keys, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                if (orderByChild != null) {
                    int c = compareValues(at(map.get(a), orderByChild), at(map.get(b), orderByChild));
                    if (c != 0) return c;
                }
                return compareKeys(a, b);
            }
        });
        for (String k : keys) children.add(new DataSnapshot(k, map.get(k), null));
        return children;
    }

    private static Object at(Object node, String path) {
        for (String k : path.split("/")) node = node instanceof Map ? ((Map<?, ?>) node).get(k) : null;
        return node;
    }

    /** Keys that are 32-bit integers come first, numerically; then the rest as strings. */
    private static int compareKeys(String a, String b) {
        Integer x = asInt(a), y = asInt(b);
        if (x != null && y != null) return x.compareTo(y);
        if (x != null || y != null) return x != null ? -1 : 1;
        return a.compareTo(b);
    }

    private static Integer asInt(String key) {
        if (!key.matches("-?(0|[1-9][0-9]{0,9})") || key.equals("-0")) return null;
        long v = Long.parseLong(key);
        return v == (int) v ? (int) v : null;
    }

    /** Absent, then false, true, then numbers, then strings, then nodes (all equal). */
    private static int compareValues(Object a, Object b) {
        int c = Integer.compare(rank(a), rank(b));
        if (c != 0) return c;
        if (a instanceof Boolean) return ((Boolean) a).compareTo((Boolean) b);
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof String) return ((String) a).compareTo((String) b);
        return 0;
    }

    private static int rank(Object v) {
        return v == null ? 0 : v instanceof Boolean ? 1 : v instanceof Number ? 2 : v instanceof String ? 3 : 4;
    }

    private static Object plain(Object node) {
        if (!(node instanceof Map)) return node;
        Map<?, ?> map = (Map<?, ?>) node;
        if (isList(map)) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < map.size(); i++) list.add(plain(map.get(String.valueOf(i))));
            return list;
        }
        HashMap<String, Object> copy = new HashMap<>();
        for (Map.Entry<?, ?> e : map.entrySet()) copy.put((String) e.getKey(), plain(e.getValue()));
        return copy;
    }

    private static boolean isList(Map<?, ?> map) {
        for (int i = 0; i < map.size(); i++) if (!map.containsKey(String.valueOf(i))) return false;
        return true;
    }

    private static Object convert(Object node, Type type) {
        Class<?> raw = type instanceof Class ? (Class<?>) type
                : type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : Object.class;
        if (node == null) return null;
        if (raw == Object.class) return plain(node);
        // Numbers and booleans are turned into their text here, while Firebase throws when a
        // non-String value is read into a String.
        if (raw == String.class) {
            if (node instanceof Map) throw fail(node, raw);
            return node.toString();
        }
        if (raw == Boolean.class || raw == boolean.class) {
            if (node instanceof Boolean) return node;
            throw fail(node, raw);
        }
        if (raw.isPrimitive() || Number.class.isAssignableFrom(raw)) {
            if (!(node instanceof Number)) throw fail(node, raw);
            Number n = (Number) node;
            if (raw == Long.class || raw == long.class) return n.longValue();
            if (raw == Double.class || raw == double.class) return n.doubleValue();
            if (raw == Float.class || raw == float.class) return n.floatValue();
            if (n.longValue() != n.doubleValue()) throw fail(node, raw);
            long v = n.longValue();
            if (raw == Integer.class || raw == int.class) { if (v == (int) v) return (int) v; }
            else if (raw == Short.class || raw == short.class) { if (v == (short) v) return (short) v; }
            else if (raw == Byte.class || raw == byte.class) { if (v == (byte) v) return (byte) v; }
            throw fail(node, raw);
        }
        if (raw.isEnum()) {
            for (Object constant : raw.getEnumConstants()) if (((Enum<?>) constant).name().equals(node)) return constant;
            throw fail(node, raw);
        }
        if (!(node instanceof Map)) throw fail(node, raw);
        Map<?, ?> map = (Map<?, ?>) node;
        if (Map.class.isAssignableFrom(raw)) {
            Map<String, Object> out = new HashMap<>();
            for (Map.Entry<?, ?> e : map.entrySet()) out.put((String) e.getKey(), convert(e.getValue(), typeArgument(type, 1)));
            return out;
        }
        if (Collection.class.isAssignableFrom(raw)) {
            if (!isList(map)) throw fail(node, raw);
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < map.size(); i++) out.add(convert(map.get(String.valueOf(i)), typeArgument(type, 0)));
            return out;
        }
        return toBean(map, raw);
    }

    private static Type typeArgument(Type type, int index) {
        if (!(type instanceof ParameterizedType)) return Object.class;
        Type[] args = ((ParameterizedType) type).getActualTypeArguments();
        return index < args.length ? args[index] : Object.class;
    }

    private static Object toBean(Map<?, ?> map, Class<?> raw) {
        try {
            Constructor<?> constructor = raw.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object bean = constructor.newInstance();
            for (Map.Entry<?, ?> e : map.entrySet()) {
                String name = (String) e.getKey();
                // Annotations such as @PropertyName and @Exclude are never consulted here, though
                // Firebase honors them.
                Method setter = setter(raw, "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1));
                if (setter != null) {
                    setter.setAccessible(true);
                    setter.invoke(bean, convert(e.getValue(), setter.getGenericParameterTypes()[0]));
                    continue;
                }
                try {
                    Field field = raw.getField(name);
                    if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                        field.set(bean, convert(e.getValue(), field.getGenericType()));
                    }
                } catch (NoSuchFieldException ignored) {
                    // No setter or field for this child: it is left out, as Firebase does.
                }
            }
            return bean;
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(raw + " needs a no-argument constructor", e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot fill " + raw, e);
        }
    }

    private static Method setter(Class<?> raw, String name) {
        for (Method m : raw.getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == 1 && !Modifier.isStatic(m.getModifiers())) return m;
        }
        return null;
    }

    /**
     * Failures here and in toBean raise IllegalArgumentException, where Firebase raises
     * DatabaseException.
     */
    private static IllegalArgumentException fail(Object node, Class<?> raw) {
        Object value = node instanceof Map ? "a node" : node.getClass().getSimpleName() + " " + node;
        return new IllegalArgumentException("Failed to convert " + value + " to " + raw.getName());
    }
}
