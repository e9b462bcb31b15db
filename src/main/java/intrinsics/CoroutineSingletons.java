package intrinsics;

/** The marker a suspending function returns when it has suspended (Kotlin's own COROUTINE_SUSPENDED). */
public final class CoroutineSingletons {
    private CoroutineSingletons() {
    }

    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
