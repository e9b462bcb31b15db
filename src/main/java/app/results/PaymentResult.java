// Written from its user (ValueExtractor, which reads it from ResultBundle.payment): the Firebase Analytics library's switch, as LibraryToggleConsumer toggles it.
package app.results;

public final class PaymentResult extends LibraryResult {
}
