// Written from its caller (app.config.CallbackDispatcher.runFilters): a measurement filter script function.
package com.google.android.gms.internal.measurement;

import java.util.List;

import script.ScriptEnv;

/** A filter function: b runs it in a scope with its arguments and gives its result value. */
public interface o_2 {
    Object b(ScriptEnv env, List<?> args);
}
