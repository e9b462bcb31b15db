// Written from its callers (CustomerOrderStep, OrderPresenter): the screen a booking step builds and hands to its presenter.
package executors;

/** The screen a booking step builds before its presenter (CustomerOrderStep.createScreen). */
public interface BackgroundExecutor {
}
