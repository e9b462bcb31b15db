// Written from its user (ValueExtractor, which reads it from ResultBundle.refund): the Crashlytics library's switch, as LibraryToggleConsumer toggles it.
package app.results;

public final class RefundResult extends LibraryResult {
}
