// Written from its caller (material.sidesheet.DispatchRunnable kind 17): the order in which ready requests are started.
package ordering;

import java.util.HashMap;

import counters.SequenceCounter;

/** Each request's queue entry, and the counter that numbers requests as they first start. */
public final class FairQueue {
    public final HashMap entries = new HashMap();
    public final SequenceCounter sequence = new SequenceCounter();
}
