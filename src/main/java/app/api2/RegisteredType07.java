// Written from its callers: ClassRegistry lists it among the enum-like (status, mode, error) types.
package app.api2;

/**
 * An enum-like wire type ClassRegistry lists among its primary types; the app names it only there
 * (no factory builds it, no code reads a value of it), so it holds no values.
 */
public enum RegisteredType07 {
}
