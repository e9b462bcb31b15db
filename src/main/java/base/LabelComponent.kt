package base

import android.view.View
import widget.TextViewComponent

/** A label of a side menu row, found by id in the row: the same text binding as [TextViewComponent]. */
open class LabelComponent(parent: View, viewId: Int, flags: Int) : TextViewComponent(parent, viewId, flags)
