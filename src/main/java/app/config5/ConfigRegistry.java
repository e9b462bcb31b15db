/*
 * Holds a shared raw map and a default mode, both set once by the static initializer when the
 * class first loads.
 */
package app.config5;

import app.logging.Logger2;

import java.util.HashMap;

public abstract class ConfigRegistry
{
    public static HashMap registry;

    public static ModeSource defaultMode;

    static
    {
        Logger2.forClass(ConfigRegistry.class);
        registry = new HashMap();
        defaultMode = ModeSource.MODE_SECONDARY;
    }
}
