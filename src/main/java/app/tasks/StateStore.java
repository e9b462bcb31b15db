/*
 * Holds two maps, created empty, and one EventSubject in final fields; the references never
 * change, but their contents can.
 */
package app.tasks;

import app.subjects.EventSubject;

import java.util.HashMap;

public final class StateStore {
    public final HashMap sessionsById = new HashMap<>();
    public final HashMap sessionsByName = new HashMap<>();
    public final EventSubject changes = new EventSubject();

    public StateStore() {
    }
}
