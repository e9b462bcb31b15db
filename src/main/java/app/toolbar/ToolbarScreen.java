// Written from its callers (app.locale2.AppComponent.createToolbarScreen): the toolbar screen with its coupon row.
package app.toolbar;

import app.icons.IconResourceMapper;
import app.localization.MessageSource;
import app.screen.ScreenDependencies;
import app.text.Texts;
import app.toolbarview.ToolbarBinding;
import app.util4.ServerClock;

/** The toolbar screen: its binding (back arrow, title, subtitle, coupon row), icons, texts and the server clock. */
public final class ToolbarScreen {
    public final ScreenDependencies localization;
    public final int kind;
    public final Object binding = new ToolbarBinding();
    public final IconResourceMapper icons = new IconResourceMapper();
    /** Set by the component once the view fields are filled. */
    public ServerClock clock;

    public ToolbarScreen(ScreenDependencies dependencies, int kind) {
        this.localization = dependencies;
        this.kind = kind;
    }

    /** The toolbar's texts, read from the screen texts of the current language. */
    public final Texts texts() {
        final MessageSource messages = localization.messages();
        return new Texts() {
            @Override
            public String toolbarTitle() {
                return messages.toolbarTitle();
            }

            @Override
            public String toolbarSubtitle() {
                return messages.headerText();
            }

            @Override
            public String couponsLabel() {
                return messages.getYourCouponsLabel();
            }
        };
    }
}
