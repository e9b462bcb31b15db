// Written from its user (ValueExtractor, which reads it from ResultBundle.card): the Facebook analytics library's switch, as LibraryToggleConsumer toggles it.
package app.results;

public final class CardResult extends LibraryResult {
}
