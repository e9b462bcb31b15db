package app.source;

import io.reactivex.rxjava3.core.Observable;

/** A source of data a screen follows: observe() emits each new value. */
public interface DataSource {
    Observable<Object> observe();
}
