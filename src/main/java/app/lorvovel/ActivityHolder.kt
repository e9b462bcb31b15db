/*
 * Wraps one FragmentActivity in a final field so it travels as a single value.
 */
package app.lorvovel

import androidx.fragment.app.FragmentActivity

class ActivityHolder(@JvmField val activity : FragmentActivity);
