/*
 * Provides the steps PlaceRepository and its chains use to make SavedPlace entries. Kind 0 takes a
 * Waypoint and looks for a saved place at the same spot. If it finds one, it refreshes that
 * place's timestamp through kind 1; if not, it falls back to a new SavedPlace. Either result is
 * stored with EntryMapper 0. Kind 1 stamps the current time on an entry. Every other kind turns a
 * RecentPlace into a SavedPlace with a fresh id.
 */
package app.accounts;

import java.util.LinkedHashMap;

import app.api2.RecentPlace;
import app.background.PlaceCache;
import app.messages.Waypoint;
import places.suggest.SavedPlace;
import app.util4.GeoUtils;

public final class StateMapper implements Vh.i_2 {
    public final int kind;
    public final PlaceRepository owner;

    public StateMapper(PlaceRepository owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    Waypoint place = (Waypoint) obj;

                    // Reuses the saved entry for the same place, otherwise a new entry is stored.
                    PlaceCache state = owner.state;
                    Sh.g_2 matchFlow = null;
                    // Places are checked in the cache's insertion order, and the first one that
                    // GeoUtils.isSamePlace accepts wins.
                    for (Object item : ((LinkedHashMap) state.places).values()) {
                        SavedPlace currentItem = (SavedPlace) item;
                        if (GeoUtils.isSamePlace(place, currentItem.place)) {
                            matchFlow = Sh.g_2.j(currentItem);
                            break;
                        }
                    }
                    if (matchFlow == null) {
                        matchFlow = Z2.g_2.u(di.o_2.a);
                    }

                    StateMapper mapper = new StateMapper(owner, 1);
                    matchFlow.getClass();
                    Sh.g_2 filtered = Z2.g_2.u(new di.v_2(matchFlow, mapper, 1));

                    // The fallback place is built before anyone knows whether it is needed, so
                    // nextId goes up even when a match is reused. For example, if nextId is 8 and
                    // a match is found, the match is kept and nextId becomes 9.
                    int newId = ++owner.nextId;
                    owner.prefs.getClass();
                    long now = System.currentTimeMillis();
                    // The fallback takes the current time and the flag true. It is used only when
                    // the lookup found no match.
                    Sh.t_2 newSingle = filtered.c(new SavedPlace(newId, place, now, true));

                    EntryMapper mapper2 = new EntryMapper(state, 0);
                    newSingle.getClass();
                    Sh.a_2 updated = Z2.g_2.t(new bi.a_2(7, newSingle, mapper2));

                    return updated;
                }
            case 1:
                {
                    SavedPlace entry = (SavedPlace) obj;

                    owner.prefs.getClass();
                    // The cached SavedPlace object itself is changed, so everyone holding that
                    // entry sees the new timestamp.
                    entry.timestamp = System.currentTimeMillis();
                    return entry;
                }
            default:
                {
                    RecentPlace rec = (RecentPlace) obj;

                    owner.getClass();
                    SavedPlace place;

                    // A place with a custom favourite type keeps that type and its recorded time.
                    // Any other place uses the constructor with the flag true. Ids are consecutive
                    // in list order: with lastId 7, three recent places get 8, 9 and 10.
                    if (rec.customFavouriteType != null) {
                        place = new SavedPlace(
                            ++owner.nextId,
                            rec.waypoint,
                            rec.customFavouriteType,
                            rec.timestamp);
                    } else {
                        place = new SavedPlace(
                            ++owner.nextId,
                            rec.waypoint,
                            rec.timestamp,
                            true);
                    }
                    return place;
                }
        }
    }
}
