/*
 * Holds the two strings that ObjectHandler binds to a confirmation row's two labels.
 */
package app.tracking;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String str, String str2) {
        this.first = str;
        this.second = str2;
    }
}
