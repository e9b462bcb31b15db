package app.text;

/**
 * The app's localized texts as one language gives them: implemented by each LocalizedStrings
 * language set beside its MessageSource and TextSource.
 */
public interface TextProvider {
}
