// Written from its caller (text.appearance.Mapper kind 9, which follows the items the screen gives).
package app.screens;

import app.checkout.flow.BaseLocationScreen;
import app.subjects.ValueSubject;

import events.Cache;

/** A list screen of a payment flow: items gives what the screen puts out (each one as it comes). */
public class ListScreen extends BaseLocationScreen {
    /** What the screen puts out, each one as it comes. */
    public final ValueSubject<Object> items = new ValueSubject<>();

    public ListScreen(Cache cache) {
        super(cache);
    }
}
