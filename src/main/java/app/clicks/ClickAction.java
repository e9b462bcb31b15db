package app.clicks;

/**
 * A view's click handler, chosen by kind (4: the info screen's action button, 12: the toolbar
 * screen's coupon row, with the screen and its texts). Kind 12 is also the coupon rows' binder
 * (onEvent): a coupon list item (a Track of a DeliveryRecord) into its row (TripInfoItemHolder).
 */
public final class ClickAction implements Runnable, list.diff.ResultCallback {
    public final int kind;
    public final Object screen;
    public final Object texts;

    public ClickAction(int kind) {
        this(kind, null, null);
    }

    public ClickAction(int kind, Object screen, Object texts) {
        this.kind = kind;
        this.screen = screen;
        this.texts = texts;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                // kind 4: app/checkout/flow/ScreenFactory.java (the info screen's action button; it captures nothing to act on)
                break;
            case 12:
                // kind 12: app/locale2/AppComponent.java (createToolbarScreen's coupon row; nothing builds that screen)
                break;
            default:
                break;
        }
    }

    /**
     * Kind 12: the coupon's company, its value (its cash bonus in the screen's money format, else its discount in
     * percent: ViewUtils.formatAmount), the day it ends (when it has an end), usable or not (rank 0).
     */
    @Override
    public void onEvent(Object item, list.diff.FareListSpec row) {
        tracks.Track track = (tracks.Track) item;
        app.delivery.DeliveryRecord coupon = (app.delivery.DeliveryRecord) track.shown;
        app.customer.list.TripInfoItemHolder holder = (app.customer.list.TripInfoItemHolder) row;
        holder.getTitleField().setText(coupon.label);
        app.ride2.RideSession services = ((app.core2.BaseScreen) screen).services;
        holder.getValueField().setText(view.helpers.ViewUtils.formatAmount(services.getGateway(), services.getTracker(), coupon.origin, coupon.price));
        holder.getDetailField().setText(coupon.timestamp > 0L ? services.dateFormat().mediumDate.format(new java.util.Date(coupon.timestamp)) : null);
        holder.getActionsHandler().setEnabled(track.preferred > 0);
    }
}
