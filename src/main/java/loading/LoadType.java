package loading;

/** What a list loader is asked to do: load the next page after the items it has. */
public enum LoadType {
    LOAD_MORE
}
