package texts;

/** The labels of a transaction's detail rows. */
public interface TransactionStrings {
    String priceLabel();

    String dateLabel();

    String timeLabel();

    String amountLabel();
}
