// Written from its caller (app.checkout3.ActionHandler, the side menu's "update available" item): what happens with the outcome of the in-app update the item starts.
package app.checkout3;

import app.logging.Logger2;

/**
 * Takes the outcome of an in-app update check, chosen by kind: 2 is the side menu's update item,
 * whose outcome (already reported to analytics by the update flow) is only logged.
 */
public final class UpdateResultHandler implements Vh.f_2 {
    private static final Logger2 LOG = Logger2.forClass(UpdateResultHandler.class);

    public final int kind;

    public UpdateResultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        switch (kind) {
            case 2:
                LOG.debug("Update from the side menu ended with {}", result);
                break;
            default:
                break;
        }
    }
}
