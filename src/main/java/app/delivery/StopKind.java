/*
 * Two stop kinds; DESTINATION is declared first, so it has ordinal 0 and PICKUP has 1.
 */
package app.delivery;

public enum StopKind {
    DESTINATION,
    PICKUP;

    StopKind() {
    }
}
