package state;

/** The actions a passenger map screen sends: the second type argument of its base map activity. */
public interface PassengerActions {
}
