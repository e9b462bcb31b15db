package app.customer.list;

/** The fields of the order summary (the destination). */
public enum OrderSummaryField {
    DESTINATION
}
