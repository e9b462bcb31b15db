/*
 * Callbacks for a Processor being attached to and detached.
 */
package app.events3;

import app.processor.Processor;

public interface Listener {

    void onAttach(Processor remote);

    void onDetach(Processor processor);
}
