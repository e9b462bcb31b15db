/*
 * Two plain states, OPEN and CLOSED, with no fields or behaviour.
 */
package app.api2;

public enum OpenState {
   OPEN,
   CLOSED;
}
