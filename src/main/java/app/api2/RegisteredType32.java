// Written from its callers: ClassRegistry lists it among the message types.
package app.api2;

/**
 * A message type ClassRegistry lists among its secondary types; the app names it only there (no
 * factory builds it, no code reads or writes one), so it has no fields.
 */
public final class RegisteredType32 {
}
