package app.region;

/** What the region picker sends: a region was selected. */
public enum RegionAction {
    SELECT_REGION
}
