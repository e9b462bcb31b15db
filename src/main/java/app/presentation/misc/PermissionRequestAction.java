/*
 * Function0 that answers a WebView PermissionRequest and returns Unit. kind 0 grants the video
 * capture resource and any other kind denies the whole request.
 */
package app.presentation.misc;

import android.webkit.PermissionRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionRequestAction implements Function0 {
    public final int kind;
    public final PermissionRequest request;

    public PermissionRequestAction(PermissionRequest permissionRequest, int i) {
        this.kind = i;
        this.request = permissionRequest;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        // The same string as PermissionRequest.RESOURCE_VIDEO_CAPTURE, so a grant never includes
        // audio or other requested resources.
        String[] strArr = {"android.webkit.resource.VIDEO_CAPTURE"};
        PermissionRequest permissionRequest = this.request;
        switch (i) {
            case 0:
                permissionRequest.grant(strArr);
                return Unit.INSTANCE;
            default:
                permissionRequest.deny();
                return Unit.INSTANCE;
        }
    }
}
