// Written from its caller (DispatchAdapter2 kind 7): a completion that gives its own maybe form (RxJava's FuseToMaybe in the project's rx types).
package maybes;

import app.rx.Maybe2;

/** A source that makes its maybe form itself, rather than being wrapped in a MaybeAdapter. */
public interface FusedMaybeSource {
    Maybe2 toMaybeFused();
}
