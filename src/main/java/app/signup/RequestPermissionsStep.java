/*
 * Step that walks the ValueSupplier's permission types in order and asks for the first one that is
 * not granted. A check result of 1 or 4 counts as granted. isComplete reports true when every type
 * is granted or when there is no permission checker. requestPermissions advances permissionIndex
 * past granted types, finishes after the last one, and otherwise stores a callback on the flow and
 * shows the pre-permission dialog.
 */
package app.signup;

import java.util.Iterator;
import java.util.List;

import app.core3.PermissionRequester;
import app.core3.PermissionType;

import app.util2.ThemeConfigPair;

import app.creditcard.AddCreditCardController;

import app.map.overlay.ActionRunnable;

import userevents.PermissionEventType;
import userevents.PermissionRequest2;

import viewevents.PermissionEvent;

public final class RequestPermissionsStep extends ManagedStep {
    public final ValueSupplier permissionRequest;
    /**
     * Position of the next type to check. It advances only past granted types and is never reset
     * here, so a later call resumes where the last one stopped.
     */
    public int permissionIndex = 0;

    public RequestPermissionsStep(AddCreditCardController addCreditCardController, ValueSupplier valueSupplier) {
        super(addCreditCardController);
        this.permissionRequest = valueSupplier;
    }

    @Override
    public final String getStepName() {
        return "RequestPermissionsStep";
    }

    @Override
    public final boolean isComplete() {
        PermissionRequester permissionChecker = this.flow.scope.getPermissionChecker();
        // Without a checker the step reports complete, although requestPermissions then does
        // nothing.
        if (permissionChecker != null) {
            Iterator it = this.permissionRequest.source.permissionTypes.iterator();
            while (it.hasNext()) {
                int checkPermission = permissionChecker.checkPermission((PermissionType) it.next());
                if (checkPermission != 1 && checkPermission != 4) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final void execute() {
        requestPermissions();
    }

    public final void requestPermissions() {
        PermissionRequester permissionChecker = this.flow.scope.getPermissionChecker();
        if (permissionChecker != null) {
            PermissionType permissionType = (PermissionType) this.permissionRequest.source.permissionTypes.get(this.permissionIndex);
            int checkPermission = permissionChecker.checkPermission(permissionType);
            // Example: types A, B, C where A checks as 1 and B as 2. The index moves to 1 and the
            // dialog is shown for B. The index stays at 1, so the next call checks B again.
            if (checkPermission != 1 && checkPermission != 4) {
                this.flow.callback = new ActionRunnable(this, 14);
                this.flow.emitActionWithValue(PermissionEvent.SHOW_PRE_PERMISSION_DIALOG, new ThemeConfigPair(permissionType, new PermissionRequest2(PermissionEventType.REQUEST_PERMISSIONS, permissionType)));
                return;
            }
            int nextIndex = this.permissionIndex + 1;
            this.permissionIndex = nextIndex;
            // Reaching the end of the list finishes the step. Recursion goes at most one level per
            // type.
            if (nextIndex >= this.permissionRequest.source.permissionTypes.size()) {
                finish();
                return;
            }
            requestPermissions();
        }
    }
}
