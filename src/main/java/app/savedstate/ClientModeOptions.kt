// The options of the mode API: the mode its client works in.
package app.savedstate

import com.google.android.gms.common.api.b_2

class ClientModeOptions(@JvmField val mode: Any) : b_2
