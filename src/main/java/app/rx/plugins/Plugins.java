package app.rx.plugins;

import hooks.AssemblyHooks;

/** The assembly hook of the reactive sources under the name the screen binders call (see AssemblyHooks). */
public final class Plugins {

    private Plugins() {
    }

    public static <T> T onAssembly(T source) {
        return AssemblyHooks.onAssembly(source);
    }
}
