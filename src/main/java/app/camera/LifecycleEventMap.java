/*
 * Builds a table, once per class load, from each Lifecycle.Event ordinal to a small switch key
 * from 1 to 7. For example, ON_PAUSE's slot holds 2.
 */
package app.camera;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        // The size comes from the runtime enum, so any constant this block does not list keeps the
        // default 0, which matches no key.
        int[] map = new int[Lifecycle.Event.values().length];
        // Constants missing at runtime are skipped.
        try {
            map[Lifecycle.Event.ON_DESTROY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_CREATE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_START.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_RESUME.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_STOP.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // The reference is published only after every slot has been filled.
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }
}
