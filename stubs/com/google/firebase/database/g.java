// Stand-in for FirebaseDatabase (shrunk name g): no server; the data is an in-memory tree kept for
// the life of the process, a map from full path ("id/x/dt") to leaf value.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class g {
    private static final g sInstance = new g();
    private static final TreeMap<String, Object> sLeaves = new TreeMap<>();

    private g() {
    }

    public static g b() {
        return sInstance;
    }

    public e e() {
        return new e("");
    }

    // Replaces whatever is at path with value: a Map is stored entry by entry, null removes.
    static synchronized void set(String path, Object value) {
        remove(path);
        store(path, value);
    }

    static synchronized Object get(String path) {
        if (sLeaves.containsKey(path)) {
            return sLeaves.get(path);
        }
        String prefix = path.isEmpty() ? "" : path + "/";
        Map<String, Object> root = new TreeMap<>();
        for (Map.Entry<String, Object> leaf : below(path).entrySet()) {
            String[] parts = leaf.getKey().substring(prefix.length()).split("/");
            Map<String, Object> node = root;
            for (int i = 0; i < parts.length - 1; i++) {
                @SuppressWarnings("unchecked")
                Map<String, Object> next = (Map<String, Object>) node.computeIfAbsent(parts[i], k -> new TreeMap<String, Object>());
                node = next;
            }
            node.put(parts[parts.length - 1], leaf.getValue());
        }
        return root.isEmpty() ? null : root;
    }

    // Removes the path, everything below it, and any leaf above it.
    private static void remove(String path) {
        if (path.isEmpty()) {
            sLeaves.clear();
            return;
        }
        below(path).clear();
        sLeaves.remove(path);
        sLeaves.remove("");
        for (int i = path.indexOf('/'); i >= 0; i = path.indexOf('/', i + 1)) {
            sLeaves.remove(path.substring(0, i));
        }
    }

    private static void store(String path, Object value) {
        if (value instanceof Map<?, ?> map) {
            List<Map.Entry<?, ?>> entries = new ArrayList<>(map.entrySet());
            for (Map.Entry<?, ?> entry : entries) {
                String key = String.valueOf(entry.getKey());
                store(path.isEmpty() ? key : path + "/" + key, entry.getValue());
            }
        } else if (value != null) {
            sLeaves.put(path, value);
        }
    }

    // Live view of the leaves strictly below path ('0' is the character after '/').
    private static Map<String, Object> below(String path) {
        if (path.isEmpty()) {
            return sLeaves.tailMap("", false);
        }
        return sLeaves.subMap(path + "/", true, path + "0", false);
    }
}
