// Written from its caller (app.mapping.ValueMapper kind 28, which hands each radar driver update to its subject).
package app.holder;

import app.subjects.EventSubject;

/** Binds a holder to the stream of updates it follows: subject carries them (the radar's driver updates). */
public class HolderBinder {
    public final EventSubject subject = new EventSubject();
}
