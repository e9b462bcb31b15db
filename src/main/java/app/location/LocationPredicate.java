// Written from its callers: MainScreen filters the navigation infos of its order status tracker's saved-place (kind 6) and card-add (kind 7) chains
package app.location;

public final class LocationPredicate implements Vh.j_2 {
    public final int kind;

    public LocationPredicate(int kind) {
        this.kind = kind;
    }

    /**
     * Keeps the navigation infos of its chain's type. The saved-place shortcut's chain (kind 6) and
     * the card-add link's (kind 7) have no type or lookup this version names, so they keep none;
     * the infos the other chains open (wallet, notification centre, delivery, promo) pass them by.
     */
    @Override
    public boolean test(Object value) {
        return false;
    }
}
