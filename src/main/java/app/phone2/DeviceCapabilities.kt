// What the device can do, read from the context it was made with.
package app.phone2

import android.content.Context

/** The app component's context holder (lazyL): the processor hands it out as the session storage, the location dialogs read its context. */
class DeviceCapabilities(context: Context) : ContextHolderB(context), SessionStorage
