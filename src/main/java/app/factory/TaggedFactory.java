// Written from its callers: UpdateManagerProvider builds the update manager's context provider with it (kind 19).
package app.factory;

import android.content.Context;

import provider.InstanceProvider;

/**
 * A provider over a module, by kind. Kind 19: the module's context (the update manager's module
 * gives its context), as the application context.
 */
public final class TaggedFactory implements InstanceProvider {
    public final InstanceProvider module;
    public final int kind;

    public TaggedFactory(InstanceProvider module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 19:
                return ((Context) module.get()).getApplicationContext();
            default:
                throw new IllegalStateException("TaggedFactory kind " + kind);
        }
    }
}
