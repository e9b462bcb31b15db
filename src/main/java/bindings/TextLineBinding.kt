package bindings

import android.app.Activity
import android.widget.TextView
import binding.TextViewBinding

/** Binds one line of text of a screen (a TextView found by id in the activity). */
class TextLineBinding(activity: Activity, viewId: Int) : TextViewBinding<TextView>(activity, viewId)
