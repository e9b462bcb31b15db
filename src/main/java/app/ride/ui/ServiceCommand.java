package app.ride.ui;

/**
 * Service details commands, from the measure unit through to the service image.
 */
public enum ServiceCommand {

    /**
     * Set measure<br>
     */

    SET_MEASURE,

    /**
     * Show service info<br>
     */

    SHOW_SERVICE_INFO,

    /**
     * Show payment info<br>
     */

    SHOW_PAYMENT_INFO,

    /**
     * Show estimation cost<br>
     */

    SHOW_ESTIMATION_COST,

    /**
     * Show tariffs<br>
     */

    SHOW_TARIFFS,

    /**
     * Show service image<br>
     */

    SHOW_SERVICE_IMAGE
}
