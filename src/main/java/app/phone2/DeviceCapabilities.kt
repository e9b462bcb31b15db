// What the device can do, read from the context it was made with.
package app.phone2

import android.content.Context

class DeviceCapabilities(val context: Context)
