package app.enums;

/** How a lookup is made; the code switches on it by position (one mode is known). */
public enum LookupMode {
    DEFAULT,
}
