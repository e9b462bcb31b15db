package app.ride.ui;

import app.messages.Location2;

/** The saved details of an address the user edits: its location, its name and its entrance. */
public final class AddressDetails {
    public final Location2 location;
    public final String name;
    public final String entrance;

    public AddressDetails(Location2 location, String name, String entrance) {
        this.location = location;
        this.name = name;
        this.entrance = entrance;
    }
}
