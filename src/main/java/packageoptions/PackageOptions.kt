// The options of the package APIs; their clients are keyed by the calling app's package instead.
package packageoptions

import com.google.android.gms.common.api.b_2

class PackageOptions : b_2
