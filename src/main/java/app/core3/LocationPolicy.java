package app.core3;

/**
 * The app's policy on sending the device location, as the processor hands it out; its
 * implementation tells whether sending is enabled and lets listeners follow changes.
 */
public interface LocationPolicy extends ConnectionSource {
}
