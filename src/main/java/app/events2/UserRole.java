/*
 * Two user role constants, CUSTOMER and DRIVER, with no further data.
 */
package app.events2;

public enum UserRole {
    CUSTOMER,
    DRIVER
}
