package app.filter;

/**
 * The owner that the distance and range filters are made for; they take it as their first
 * argument and keep nothing from it.
 */
public final class CardInfoBase {
}
