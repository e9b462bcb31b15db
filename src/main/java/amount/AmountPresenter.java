package amount;

/** Presents an amount field and its hint. */
public interface AmountPresenter extends presentation.BasePresenter {
}
