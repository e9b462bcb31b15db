package core;

/** The app-wide model a screen activity is built with: the first type argument of its base activity. */
public interface AppModel {
}
