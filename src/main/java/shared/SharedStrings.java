package shared;

/**
 * Texts shared by several screens, in one language.
 */
public interface SharedStrings {
}
