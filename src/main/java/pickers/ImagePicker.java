package pickers;

/**
 * The picker a screen offers for choosing a picture (the profile's avatar).
 */
public interface ImagePicker {
}
