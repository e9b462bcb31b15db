/*
 * Shared constants; DEFAULT_LIMITER is one Limiter built with argument 1 on class load.
 */
package app.util4;

import app.io.Limiter;

public abstract class Defaults {
    public static final Limiter DEFAULT_LIMITER;
    public static final boolean ENABLED = true;
    static {
        DEFAULT_LIMITER = new Limiter(1);
    }
}
