package androidx.lifecycle;

/**
 * Stand-in for AndroidX Lifecycle (an AAR-only library): the short-named holder of one value
 * ({@code m}) that its owner clears when it is done with it.
 */
public class f_2 {
    public Object m;
}
