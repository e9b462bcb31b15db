// Written from its user (ValueExtractor, which reads it from ResultBundle.token): the Firebase In-App Messaging library's switch, as LibraryToggleConsumer toggles it.
package app.results;

public final class TokenResult extends LibraryResult {
}
