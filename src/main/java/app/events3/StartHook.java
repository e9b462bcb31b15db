package app.events3;

import app.processor.Processor;

/**
 * Work to do when the processor starts, before it subscribes to its endpoints.
 */
public interface StartHook {
    void onProcessorStart(Processor processor);
}
