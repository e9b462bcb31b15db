package app.favourite;

/**
 * The screen that shows the passenger's favourite places, as its presenter knows it.
 */
public interface FavouritePlacesHost {
}
