package app.entity;

import app.messages.Location2;

/** Something kept with the place it stands for (a recent place, a candidate): its location. */
public class PlacedEntity {
    public final Location2 location;

    public PlacedEntity(Location2 location) {
        this.location = location;
    }
}
