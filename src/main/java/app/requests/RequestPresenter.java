// Written from its caller (app.tasks3.TaskRunnable kind 22): a presenter whose subject is told (an empty event) when its request is to run again.
package app.requests;

import app.subjects.EventSubject;

public class RequestPresenter {
    /** The retry events: each one asks the presenter's request to run again. */
    public final EventSubject subject = new EventSubject();
}
