// Written from its callers (app.config.CallbackDispatcher, app.checkout3.CodeEntryPresenter): the task runner they are handed; both only keep it and pass it on.
package tasks;

public interface TaskRunner {
}
