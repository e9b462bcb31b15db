package app.customtabs

import android.os.IInterface

/** The binder interface of a browser's Custom Tabs service, as a bound connection finds it locally. */
interface TabsService : IInterface {
    companion object {
        const val DESCRIPTOR: String = "android.support.customtabs.ICustomTabsService"
    }
}
