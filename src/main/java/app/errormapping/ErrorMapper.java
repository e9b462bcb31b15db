// Written from its caller (app.core3.LogManagerCallback): the error mapper of a Completable fallback, chosen by kind; 7 logs a failed error-log upload of its ErrorLogManager and lets the error go on, so the key is indexed again.
package app.errormapping;

import app.completableops.CompletableWrapper;
import app.core3.ErrorLogManager;
import app.flow.FlowUtils;
import app.util2.LogHolder;

public final class ErrorMapper implements mapping.ErrorMapper {
    public final Object owner;
    public final int kind;

    public ErrorMapper(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object apply(Throwable error) {
        if (kind != 7) {
            throw new IllegalStateException("Unknown error mapper kind " + kind);
        }
        ErrorLogManager manager = (ErrorLogManager) owner;
        LogHolder.logger.log(error, "LogManagementUtils upload failed ({}): {}", manager.clientId,
                error.getClass().getSimpleName());
        return FlowUtils.assembleCompletable(new CompletableWrapper(error, 1));
    }
}
