/*
 * Three constants, LOW, NORMAL and HIGH, with ordinals 0, 1 and 2.
 */
package notification;

public enum Priority
{
    LOW,
    NORMAL,
    HIGH;

    Priority() {
    }
}
