/*
 * Turns a SavedPlace and a display message into a diffable row: identity is the place id, and
 * contents compare the message and the level.
 */
package app.home;

import app.ui.Status2;

import list.diff.DiffItemBase;

import places.suggest.SavedPlace;

import java.util.Objects;

public final class StatusItem extends DiffItemBase {

    public final int code;
    public final String message;
    public final Status2 level;

    public StatusItem(SavedPlace item, String message) {
        this.code = item.id;
        this.message = message;
        // Non-recent places get SUCCESS and recent ones NORMAL; a change of level alone makes
        // contentsMatch return false.
        this.level = !item.recent ? Status2.SUCCESS : Status2.NORMAL;
    }

    @Override
    public final boolean identityMatch(DiffItemBase object) {
        if (object instanceof StatusItem) {
            StatusItem secondItem = (StatusItem)object;
            return this.code == secondItem.code;
        }

        return false;
    }

    @Override
    public final boolean contentsMatch(DiffItemBase object) {
        if (object instanceof StatusItem) {
            StatusItem secondItem = (StatusItem)object;
            return Objects.equals(message, secondItem.message) && level == secondItem.level;
        }

        return false;
    }
}
