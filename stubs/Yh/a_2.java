// Stand-in for RxJava's FuseToObservable (io.reactivex.internal.fuseable): a source that can hand
// itself on as a stream directly, without a wrapping conversion.
package Yh;

public interface a_2 {
    /** This source as a stream. */
    Sh.l a();
}
