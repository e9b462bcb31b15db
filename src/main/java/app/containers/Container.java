package app.containers;

import events.Cache;

/** Something child screens are opened from: it holds the component cache a child screen is created with. */
public class Container {
    public final Cache context;

    public Container(Cache context) {
        this.context = context;
    }
}
