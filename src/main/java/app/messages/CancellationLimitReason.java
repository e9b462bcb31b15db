/*
 * Has a single constant, so a non-null value of this type is always TOO_MANY_CANCELLATIONS.
 */
package app.messages;

public enum CancellationLimitReason {
    TOO_MANY_CANCELLATIONS
}
