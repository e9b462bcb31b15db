package app.labels;

/**
 * Marks a set of the app's localized strings (LocalizedStrings2) as a source of labels; the
 * strings are read through the set's own methods, so this names no members.
 */
public interface LabelSource {
}
