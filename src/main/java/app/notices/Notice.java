// Written from its callers (screen.flow.ScreenFlow, app.screen2.StateStore): a notice the server asks a screen to show.
package app.notices;

/** A notice shown to the user in a dialog: its title and its text (either may be null). */
public final class Notice {
    public final String title;
    public final String message;

    public Notice(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
