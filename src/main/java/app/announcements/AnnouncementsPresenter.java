// Written from its callers (app.callbacks.TaggedCallback, kind 19): the presenter of the announcements list.
package app.announcements;

import app.icons.IconResourceMapper;

/** Presents the announcements; its rows take their icon from its icon mapper. */
public class AnnouncementsPresenter {
    public final IconResourceMapper icons;

    public AnnouncementsPresenter(IconResourceMapper icons) {
        this.icons = icons;
    }
}
