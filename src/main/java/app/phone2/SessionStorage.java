package app.phone2;

/**
 * Where the signed-in session is kept between runs; the app component provides it and the
 * processor hands it out.
 */
public interface SessionStorage {
}
