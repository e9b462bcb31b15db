package core;

/** The app-wide actions a screen activity is built with: the second type argument of its base activity. */
public interface AppActions {
}
