// Written from its callers (app.adapter.ServiceAdapter): a listener of the event data bundles a service sends.
package events;

import android.os.Bundle;

/** Hears a data bundle under its event id. */
public interface EventDataListener {
    void onEventData(int eventId, Bundle data);
}
