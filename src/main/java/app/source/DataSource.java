package app.source;


/** A source of data a screen follows: observe() emits each new value. */
public interface DataSource {
    app.rx.Observable2 observe();
}
