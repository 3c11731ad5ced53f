// Stand-in for Guava's ImmutableList (shrunk name i.c.b.b.g): only the one-item factory.
package i.c.b.b;

import java.util.Collections;
import java.util.List;

public final class g {
    private g() {
    }

    /** Immutable one-item list. */
    public static <E> List<E> A(E e) {
        return Collections.singletonList(e);
    }
}
