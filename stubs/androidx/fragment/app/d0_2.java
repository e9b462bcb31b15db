package androidx.fragment.app;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Stand-in for androidx.fragment's SpecialEffectsController.Operation (shortened d0_2): the state a
 * that fragment c's view is to end in; c(effect) records that one of the special effects run on
 * that view has finished.
 */
public class d0_2 {
    public f0_2 a;
    public final Fragment c;
    public final Set<Object> finishedEffects = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());

    public d0_2(f0_2 finalState, Fragment fragment) {
        this.a = finalState;
        this.c = fragment;
    }

    public final synchronized void c(Object effect) {
        finishedEffects.add(effect);
    }
}
