/*
 * Emits an ETA state on a CreateOrderPresenter: kind 0 emits null and any other kind emits
 * STATE_ETA_WITH_DRIVERS_WORKING, matching computeStream's kinds 0 and 1.
 */
package order.create;

public final class EtaStateRunnable implements Vh.a_2 {
    public final CreateOrderPresenter presenter;
    public final int kind;

    public EtaStateRunnable(CreateOrderPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                presenter.emitState(null);
                break;
            default:
                presenter.emitState("STATE_ETA_WITH_DRIVERS_WORKING");
                break;
        }
    }
}
