package sources;

import app.rx.Observable2;

/** A node of the order form's stream graph as a source for the next one: first() its state tags, second() its results. */
public interface ValueSources {
    Observable2 first();

    Observable2 second();
}
