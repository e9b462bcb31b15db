package layouts

import app.emergency.BaseBottomSheetActivity

/**
 * Sets the sheet layout of a bottom-sheet screen (the screen's own setBottomSheetLayout), under
 * the name the screens import.
 */
fun BaseBottomSheetActivity.setBottomSheetLayout(layoutId: Int) {
    // The member takes precedence over this extension, so this calls the screen's own method.
    this.setBottomSheetLayout(layoutId)
}
