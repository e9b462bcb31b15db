// Written from its caller (material.sidesheet.DispatchRunnable kind 2): the shared typeface factory (TypefaceCompat's implementation holder).
package typeface;

import fontimpl.TypefaceFactory;

/** Holds the one factory fonts are made by. */
public final class TypefaceHelper {
    public static final TypefaceFactory factory = new TypefaceFactory();

    private TypefaceHelper() {
    }
}
