package app.region;

/**
 * The screen where the passenger picks a country, as its presenter knows it.
 */
public interface RegionPickerView {
}
