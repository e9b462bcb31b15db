// Written from its callers (app.locale2.AppComponent.createHeaderScreen): the header screen.
package app.header;

import app.headerview.HeaderBinding;
import app.icons.IconResourceMapper;
import app.localization.MessageSource;
import app.screen.ScreenDependencies;
import io.reactivex.rxjava3.subjects.PublishSubject;

/** The header screen: its binding (title, subtitle, action button), icons and texts. */
public final class HeaderScreen {
    public final ScreenDependencies localization;
    public final int kind;
    public final Object binding = new HeaderBinding();
    public final IconResourceMapper icons = new IconResourceMapper();
    /** Emits the screen each time its action button is clicked. */
    public final PublishSubject<HeaderScreen> actionClicks = PublishSubject.create();

    public HeaderScreen(ScreenDependencies dependencies, int kind) {
        this.localization = dependencies;
        this.kind = kind;
    }

    /** The texts the screen shows. */
    public final MessageSource texts() {
        return localization.messages();
    }
}
