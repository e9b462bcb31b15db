package codes;

/**
 * Reads a code that arrives by SMS for the identity code screen.
 */
public interface CodeHandler {
}
