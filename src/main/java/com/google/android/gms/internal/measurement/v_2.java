package com.google.android.gms.internal.measurement;

import java.util.Collections;
import java.util.List;

/** The cached form of one app id's measurement config: its version and scripts, ready to run. */
public final class v_2 {
    public final String appId;
    public final long version;
    public final List<String> scripts;

    public v_2(String appId, Q0_2 config) {
        this.appId = appId;
        this.version = config.version;
        this.scripts = Collections.unmodifiableList(config.scripts);
    }

    @Override
    public String toString() {
        return "v_2{appId=" + appId + ", version=" + version + ", scripts=" + scripts.size() + "}";
    }
}
