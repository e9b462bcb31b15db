package amount;

/** What an amount field shows: the amount (0 for none) and whether its hint is visible. */
public interface AmountState {
    double getAmount();

    boolean getHintVisible();
}
