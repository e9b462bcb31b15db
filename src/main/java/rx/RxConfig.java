package rx;

import buffers.BufferConfig;

/** The streams' settings: the default buffer size (see BufferConfig). */
public final class RxConfig {
    private RxConfig() {
    }

    public static final int bufferSize = BufferConfig.SIZE;
}
