package bi;

/**
 * What a wallet screen's base activity is typed with as its model.
 */
public interface ViewModel {
}
