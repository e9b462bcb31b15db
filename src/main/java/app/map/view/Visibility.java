package app.map.view;

/** The state of a map control such as the my-location button: hidden, shown, active, or active over several locations. */
public enum Visibility {
    INVISIBLE,
    OFF,
    ON,
    MULTI_ON
}
