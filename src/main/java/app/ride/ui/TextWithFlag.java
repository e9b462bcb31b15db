/*
 * Pairs a text string with one boolean flag, both final.
 */
package app.ride.ui;

final public class TextWithFlag {

    public TextWithFlag(String text, boolean flag) {
        this.flag = flag;
        this.text = text;
    }

    final public boolean flag;
    final public String text;
}
