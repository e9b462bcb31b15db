package app.prefs;

/** The service that notification links are opened through. */
public interface LinkService {
}
