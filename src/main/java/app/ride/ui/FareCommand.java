package app.ride.ui;

/**
 * Fare screen commands: load the order, show the service title and ETA, list the payment methods,
 * show the route cost, list the tariffs and set the fare icon. The controller dispatches on their
 * order (constant names chosen from what each branch does).
 */
public enum FareCommand {

    /**
     * Start loading the order with the given id (payload: EntityId)
     */
    LOAD_ORDER,

    /**
     * Set the title, subtitle and ETA from the service info (payload: ServiceInfo2)
     */
    SHOW_SERVICE_INFO,

    /**
     * List the accepted payment methods (payload: Collection of PaymentMethod)
     */
    SET_PAYMENT_METHODS,

    /**
     * Show the route cost and the high-demand row (payload: RouteCostInfo, may be null)
     */
    SET_ROUTE_COST,

    /**
     * Show one section per tariff with its fare entries (payload: List of TariffItems)
     */
    SET_TARIFFS,

    /**
     * Set the fare table icon (payload: ResourceImageSource)
     */
    SET_ICON
}
