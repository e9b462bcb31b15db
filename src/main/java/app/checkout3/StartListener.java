// Written from its caller (app.checkout3.MainScreen.onStart): the follower the main screen adds to its start tasks with its services, as app.presenter2.StartTask is for the place-pick screen.
package app.checkout3;

import app.core.AppServices;

/** Follows the main screen from its start, with the services the screen shows its content through. */
public final class StartListener {
    public final MainScreen screen;
    public final AppServices services;

    public StartListener(MainScreen screen, AppServices services) {
        this.screen = screen;
        this.services = services;
    }
}
