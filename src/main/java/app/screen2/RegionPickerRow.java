package app.screen2;

/**
 * The kinds of rows in the region picker list; the view holder factory picks a row's layout by
 * ordinal (0 a region, 1 a section header). Constant names chosen here; no caller names them.
 */
public enum RegionPickerRow {
    REGION,
    HEADER
}
