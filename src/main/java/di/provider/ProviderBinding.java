/*
 * Subtype of Provider for bindings; it declares no members of its own.
 */
package di.provider;

public interface ProviderBinding extends Provider {}
