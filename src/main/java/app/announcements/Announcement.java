// Written from its callers (app.callbacks.TaggedCallback, kind 19): an announcement the announcements list shows.
package app.announcements;

/** An announcement: its info, whose text the row shows. */
public final class Announcement {
    public final Info info;

    public Announcement(Info info) {
        this.info = info;
    }

    public static final class Info {
        public final String text;

        public Info(String text) {
            this.text = text;
        }
    }
}
