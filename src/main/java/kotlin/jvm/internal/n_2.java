package kotlin.jvm.internal;

/** The function a back callback keeps for its cancellation; the callback only holds it. */
public class n_2 {
}
