package D6;

import java.util.concurrent.Callable;

/** Stand-in for a firebase-config task (shortened D6.f_2): kind 7 applies settings to a remote config. */
public final class f_2 implements Callable<Void> {
    private final int kind;
    private final Z5.f_2 remoteConfig;
    private final Z5.k settings;

    public f_2(int kind, Z5.f_2 remoteConfig, Z5.k settings) {
        this.kind = kind;
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.settings = settings;
        return null;
    }
}
