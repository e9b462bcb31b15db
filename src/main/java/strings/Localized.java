package strings;

/**
 * A set of texts in one language, chosen by the region code it was made for.
 */
public interface Localized {
}
