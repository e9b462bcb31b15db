// Written from its callers: what an order's feed lookup gives when there is nothing to show (events.CallbackAdapter case 23): an entry with no page and no details.
package rides;

import app.util4.SimpleEntry;

public final class RideDefaults {
    public static final SimpleEntry EMPTY_RESULT = new SimpleEntry(null, null);
}
