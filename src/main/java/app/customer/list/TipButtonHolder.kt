// Written from its callers: ConfirmOrderCallback (mode 1) wraps each tip-percent row's button with the percent list it sits in.
package app.customer.list

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import recycler.BaseItemHolder

/**
 * Row holder of the default-tip screen's percent list: the row's button and the list holding it.
 */
class TipButtonHolder(@JvmField val button: Button, @JvmField val list: RecyclerView) : BaseItemHolder(button)
