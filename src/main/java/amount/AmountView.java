package amount;

/** The view an amount state is bound to. */
public interface AmountView {
}
