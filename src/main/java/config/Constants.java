package config;

/** Fixed values of the stored report files. */
public final class Constants {
    /** Length of the name prefix that orders stored event files: "event" and a 10-digit counter. */
    public static final int prefixLength = 15;

    private Constants() {
    }
}
