// Written from its callers (app.processor.Processor builds it for the locale component, app.locale2.AppComponent's screenHolder): the locale component's screen holder.
package app.locale2;

/** The screen holder the locale component (app.locale2.AppComponent) is built with; kind picks the variant. */
public final class LocaleHolder extends home.HomeViewModel {
    public final int kind;

    public LocaleHolder(int kind) {
        this.kind = kind;
    }
}
