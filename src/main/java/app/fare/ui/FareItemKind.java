/*
 * The four row kinds that fare list items return from getValue().
 */
package app.fare.ui;

public enum FareItemKind {
    HEADER,
    EXPANDABLE_INFO,
    INFO,
    NESTED_INFO
}
