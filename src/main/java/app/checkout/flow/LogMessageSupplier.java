/*
 * Builds the log line for an emitted item only when get() is called. Kind 0 describes an action a
 * Controller emits, as Controller.emit passes it, and any other kind describes an intent from a
 * BaseController.
 */
package app.checkout.flow;

import app.util4.StringUtils;
import app.log.LogMessage;
import app.log.LogSupplier;
import app.pairs.LabeledValue;
import app.pairs.TypedValue2;
import app.presenter2.BaseController;
import app.presenter3.AttachSource;

public final class LogMessageSupplier implements LogSupplier {
    public final int kind;
    public final AttachSource source;
    public final Object value;

    @Override
    public final LogMessage get() {
        switch (kind) {
            case 0:
                final var controller = (Controller) source;
                return new LogMessage(
                        "Emit action: {}{}\n{}",
                        new Object[] {(TypedValue2) value, "", controller.getLogName()});
            default:
                final var interactor = (BaseController) source;
                final var state = (LabeledValue) value;
                final var simpleName = interactor.getClass().getSimpleName();
                // An empty simple name, as an anonymous class has, falls back to toString().
                final var name =
                        !StringUtils.isNotEmpty(simpleName) ? interactor.toString() : simpleName;
                return new LogMessage(
                        "Emit intent: {}{}\n{}",
                        new Object[] {state, "", name});
        }
    }

    public LogMessageSupplier(final AttachSource controller, final Object action,
            final int i) {
        this.kind = i;
        this.source = controller;
        this.value = action;
    }
}
