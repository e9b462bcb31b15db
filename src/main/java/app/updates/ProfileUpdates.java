// Written from its caller (app.flow3.PendingResults): the profile updates a ProfileModule publishes.
package app.updates;

import app.rx.Observable2;

/** The stream of the profile's updates (each an Optional of the profile), observed by the pending results. */
public interface ProfileUpdates {
    Observable2 observe();
}
