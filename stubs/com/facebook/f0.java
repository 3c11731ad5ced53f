// Stand-in for Facebook's FacebookException (shrunk name f0).
package com.facebook;

public class f0 extends RuntimeException {
    public f0(String message) {
        super(message);
    }
}
