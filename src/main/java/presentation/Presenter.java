package presentation;

/** The presenter a screen activity is built with: the first type argument of its base activity. */
public interface Presenter {
}
