// Stand-in for Realtime Database's DatabaseError (shrunk name c): only carries a message; the
// in-memory database never reports one.
package com.google.firebase.database;

public class c {
    private final String mMessage;

    public c(String message) {
        mMessage = message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + mMessage;
    }
}
