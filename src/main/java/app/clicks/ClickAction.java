package app.clicks;

/**
 * A view's click handler, chosen by kind (4: the info screen's action button, 12: the toolbar
 * screen's coupon row, with the screen and its texts).
 */
public final class ClickAction implements Runnable {
    public final int kind;
    public final Object screen;
    public final Object texts;

    public ClickAction(int kind) {
        this(kind, null, null);
    }

    public ClickAction(int kind, Object screen, Object texts) {
        this.kind = kind;
        this.screen = screen;
        this.texts = texts;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                // kind 4: app/checkout/flow/ScreenFactory.java (captures nothing; InfoScreenController isn't written yet)
                break;
            case 12:
                // kind 12: app/locale2/AppComponent.java (app.toolbar.ToolbarScreen isn't written yet)
                break;
            default:
                break;
        }
    }
}
