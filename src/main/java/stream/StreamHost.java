package stream;

import subjects.StateSubject;

/**
 * The publisher of the order form's stream graph: every node is connected with it; stateSubject
 * is poked to make the graph compute again, output is the shared stream of the graph's results
 * (set once the graph is built).
 */
public final class StreamHost {
    public final Object stateSubject = new StateSubject<Object>();
    public Object output;
}
