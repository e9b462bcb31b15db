// Written from its caller (app.processor.Processor.getController): the started state of a screen's controller.
package app.presenter2;

/** Whether the screen's controller has been started (the processor sets it when it starts the screen). */
public final class ControllerState {
    public boolean active;
}
