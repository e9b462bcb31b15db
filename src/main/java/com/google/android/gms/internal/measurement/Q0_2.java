package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

/**
 * The measurement config of one app id as the server sent it: its version and the scripts it
 * carries; m() counts the scripts (a config without any has nothing to cache).
 */
public final class Q0_2 {
    public final long version;
    public final List<String> scripts;

    public Q0_2(long version, List<String> scripts) {
        this.version = version;
        this.scripts = new ArrayList<>(scripts);
    }

    public int m() {
        return scripts.size();
    }
}
