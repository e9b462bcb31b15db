package core;

/** The app-wide state a screen activity is built with: the first type argument of its base activity. */
public interface AppState {
}
