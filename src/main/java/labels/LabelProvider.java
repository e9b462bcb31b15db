package labels;

/**
 * Marks a set of the app's localized strings (LocalizedStrings) as the source of its labels; the
 * strings are read through the set's own methods, so this names no members.
 */
public interface LabelProvider {
}
