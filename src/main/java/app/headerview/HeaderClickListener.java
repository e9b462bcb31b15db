// Written from its callers (app.locale2.AppComponent.createHeaderScreen): the header's action button click.
package app.headerview;

import app.header.HeaderScreen;

/** Reports a click on the header's action button to the screen it is attached to. */
public final class HeaderClickListener implements Runnable {
    public final HeaderScreen screen;

    public HeaderClickListener(HeaderScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.actionClicks.onNext(screen);
    }
}
