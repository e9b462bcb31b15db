// Written from its callers (app.locale2.AppComponent.createCrossScreen): the close screen.
package app.cross;

import app.crossview.CrossBinding;
import app.geo.Geocoder;
import app.icons.IconResourceMapper;
import app.localization.MessageSource;
import app.screen.ScreenDependencies;

/** The close screen: its binding (close icon, message, two actions), icons, texts and the shared geocoder. */
public final class CrossScreen {
    public final ScreenDependencies localization;
    public final int kind;
    public final Object binding = new CrossBinding();
    public final IconResourceMapper icons = new IconResourceMapper();
    public Geocoder geocoder;

    public CrossScreen(ScreenDependencies dependencies, int kind) {
        this.localization = dependencies;
        this.kind = kind;
    }

    /** The texts the screen shows. */
    public final MessageSource texts() {
        return localization.messages();
    }
}
