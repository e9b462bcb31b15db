package app.tutorial;

/** The screens that can show a swipe demo to new passengers (the saved places list). */
public enum DemoScreen {
    PLACES
}
