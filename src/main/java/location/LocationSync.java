package location;

/** Syncs the stored location state under a key; the single gives the resulting status. */
public interface LocationSync {
    Sh.t_2 sync(String key);
}
