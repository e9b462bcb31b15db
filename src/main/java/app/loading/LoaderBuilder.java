// Written from its callers (app.locale2.AppComponent): the loader builder the stored PageSyncer keeps.
package app.loading;

/** Builds the document loaders of the presenters AppComponent.createPresenter makes. */
public final class LoaderBuilder {
}
