package provider;

/**
 * A source of values a screen asks for by kind, as the localized texts are.
 */
public interface ValueProvider {
}
