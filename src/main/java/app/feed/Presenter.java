// Written from its callers (app.locale2.AppComponent.createPresenter): the feed's document presenter.
package app.feed;

import app.flow3.DocumentLoader;

/** Presents the documents its loader loads. */
public final class Presenter {
    /** The default value the component reads before building a presenter. */
    public static final Object DEFAULT = new Object();

    public final DocumentLoader loader;

    public Presenter(DocumentLoader loader) {
        this.loader = loader;
    }
}
