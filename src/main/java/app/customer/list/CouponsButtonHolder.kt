package app.customer.list

import android.app.Activity
import app.widget.ButtonHolder

/** The confirm-order dialog's button that opens the coupons, bound as a button (its click, text and state). */
class CouponsButtonHolder(activity: Activity, viewId: Int) : ButtonHolder(activity, viewId)
