package o;

/** Stand-in for androidx.appcompat's MenuItemImpl (shortened o.n_2): an item of a menu. */
public class n_2 {
}
