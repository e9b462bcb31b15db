package androidx.fragment.app;

import java.util.ArrayList;

/** Stand-in for AndroidX Fragment (an AAR-only library): A fragment container's pending operations ({@code n}); when it runs, none may be left. */
public final class Q_2 {
    public final ArrayList<Object> n = new ArrayList<>();
}
