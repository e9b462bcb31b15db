package history;

import formatting.Formatters;

/** Presents the order history: its rows' formatters and what a row's receipt button opens. */
public interface OrderHistoryPresenter {
    Formatters getFormatters();

    /** The strings status texts are read from. */
    app.localization.MessageSource statusContext();

    /** Formats the rows' pickup and destination; a checkout.AddressFormatter. */
    Object getAddressFormatter();

    /** Opens the receipt of the order. */
    void openReceipt(OrderItem order);
}
