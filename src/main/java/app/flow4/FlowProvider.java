package app.flow4;

import Sh.t_2;

/**
 * Supplies a t_2 flow on request.
 */
public interface FlowProvider {
    t_2 getFlow();
}
