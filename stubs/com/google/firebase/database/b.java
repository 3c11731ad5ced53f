// Stand-in for Realtime Database's DataSnapshot (shrunk name b): the value read at a path, a leaf
// value or a Map of children, null when nothing is there.
package com.google.firebase.database;

public class b {
    private final Object mValue;

    b(Object value) {
        mValue = value;
    }

    public boolean a() {
        return mValue != null;
    }

    public Object d() {
        return mValue;
    }
}
