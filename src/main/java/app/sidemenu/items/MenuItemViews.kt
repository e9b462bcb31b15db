package app.sidemenu.items

import app.adapter.ItemView

/** A side menu row's view that shows a StyledMenuItem's value. */
interface StyledMenuItemView : ItemView

/** A side menu row's view that shows a SubtitleMenuItem's subtitle. */
interface SubtitleMenuItemView : ItemView

/** A side menu row's view that shows a CodeMenuItem's code. */
interface CodeMenuItemView : ItemView
