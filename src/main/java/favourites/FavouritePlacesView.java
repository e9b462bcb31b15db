package favourites;

/**
 * The favourite places screen, as its presenter drives it.
 */
public interface FavouritePlacesView {
}
