package app.flow3;

/** The top-up limits check the top-up service holds. */
public interface LimitChecker {
}
