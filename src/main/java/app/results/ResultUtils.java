package app.results;

/**
 * Helpers for the results a resumed coroutine frame receives.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** Throws the failure a result carries; a successful result passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
