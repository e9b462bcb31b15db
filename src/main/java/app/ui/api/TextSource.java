package app.ui.api;

/**
 * Marks a localized text set (the LocalizedStrings classes); the texts themselves are read through
 * the set's other interfaces.
 */
public interface TextSource {
}
