// Written from its callers (Comparisons, TaggedCallback, ScreenFactory): one service of a region, with its id and stop points.
package app.messages;

import java.util.ArrayList;

/** A service of a region: its id and its stop points; compared by identity. */
public final class ServiceOption {
    public String id;
    public ArrayList stopPoints;
}
