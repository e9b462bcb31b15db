// Written from its user (ValueExtractor, which reads it from ResultBundle.profile): the AppsFlyer library's switch, as LibraryToggleConsumer toggles it.
package app.results;

public final class ProfileResult extends LibraryResult {
}
