/*
 * Holds a title and a subtitle; unlike the other holders here, this class is not final.
 */
package app.ride.ui;

public class TitleSubtitle {

    public TitleSubtitle(String title, String subTitle) {
        this.title = title;
        this.subtitle = subTitle;
    }

    final public String subtitle;
    final public String title;
}
