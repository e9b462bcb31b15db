package ordernode;

import app.rx.Observable2;

/**
 * One part of the order being created (a waypoint, a tariff, a note, ...): the stream of its
 * values, which the create-order combiner joins into the order state, and the stream of the state
 * tags (what is still loading) they come with.
 */
public interface OrderNode {
    Observable2 values();

    Observable2 loading();
}
