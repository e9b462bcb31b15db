package app.ride.screen;

import app.presenter3.TextPresenter;

/**
 * The view fields of the trip rating screen as its presenter fills them: title, header, subtitle,
 * price, time and note labels, the comment panel, and the pickup, drop-off and destination rows.
 */
public final class ActiveRideScreen {
    public TextPresenter titleLabel;
    public TextPresenter headerLabel;
    public TextPresenter subtitleLabel;
    public TextPresenter priceLabel;
    public TextPresenter timeLabel;
    public TextPresenter noteLabel;
    public TextPresenter mapPanel;
    public TextPresenter pickupAddress;
    public TextPresenter dropoffAddress;
    public TextPresenter destinationAddress;
}
