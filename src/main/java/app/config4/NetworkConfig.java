package app.config4;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import base.ConfigBase;
import app.logging.LogLevel;

/**
 * Network configuration.
 * The shared {@link #defaults} instance takes its hosts from {@link ApiHosts} when none are set.
 */
public final class NetworkConfig extends ConfigBase {

    /** Shared default instance. {@link EndpointLoader} fills in hosts from {@link ApiHosts} when unset. */
    public static final NetworkConfig defaults = new NetworkConfig();

    /**
     * Null until EndpointLoader's constructor first runs. That constructor then fills it with
     * ApiHosts.hosts, so it does not stay null afterwards.
     */
    @Nullable
    public String[] hosts;

    /**
     * 10 seconds.
     */
    public final long connectTimeoutMs = 10_000;

    // 30 days
    public final long cacheMaxAgeMs = 2_592_000_000L;
    // 10 minutes
    public final long refreshIntervalMs = 600_000L;
    public final boolean cacheEnabled = true;

    public final boolean logEnabled = true;
    /**
     * 262144 bytes is 256 KiB.
     */
    public final int maxCacheBytes = 262144;
    /**
     * 524288 bytes is 512 KiB.
     */
    public final int maxLogBytes = 524288;
    @NonNull
    public final LogLevel logLevel = LogLevel.INFO;

    public NetworkConfig() {
        super(5);
    }

    /** The name of this configuration, as the processor logs it at start. */
    @NonNull
    public final String name = "release";

    /** A release configuration: FlowUtils gets its release factory, not the debug one. */
    public final boolean debug = false;
}
