// Written from its callers: the one-value results events.CallbackAdapter case 23 gives: the found value, or the default one.
package reactive;

import app.rx.MaybeStream;

public final class MaybeResult {
    private MaybeResult() {}

    public static <T> MaybeStream<T> just(T value) {
        return MaybeStream.of(value);
    }

    /** The default value, given when nothing better was found. */
    public static <T> MaybeStream<T> fallback(T value) {
        return MaybeStream.of(value);
    }
}
