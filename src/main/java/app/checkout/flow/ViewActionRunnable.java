/*
 * Deferred publication of a photo-source action on a UserInfoPresenter. Kind 0 publishes
 * OBTAIN_IMAGE with the source, and any other kind publishes SHOW_PERMISSION_DECLINED with it. The
 * same owner and source are used each time run is called.
 */
package app.checkout.flow;

import app.checkout3.UserInfoPresenter;
import app.view.ViewAction;

public final class ViewActionRunnable implements Runnable {
    public final int kind;
    public final UserInfoPresenter owner;
    public final PhotoSource item;

    public ViewActionRunnable(UserInfoPresenter userInfoPresenter, PhotoSource photoSource, int i) {
        this.kind = i;
        this.owner = userInfoPresenter;
        this.item = photoSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.publish(ViewAction.OBTAIN_IMAGE, this.item);
                return;
            default:
                this.owner.publish(ViewAction.SHOW_PERMISSION_DECLINED, this.item);
                return;
        }
    }
}
