package app.events3;

import app.processor.Processor;

/**
 * Work to do when the processor starts, before it subscribes to its endpoints: the app component's
 * modules are its plugins (Listener), and the processor's start binds each (onDetach, where each
 * plugin takes what it needs from the processor).
 */
public interface StartHook extends Listener {
    default void onProcessorStart(Processor processor) {
        onDetach(processor);
    }
}
