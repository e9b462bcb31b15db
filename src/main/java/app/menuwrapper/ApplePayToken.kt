// The framework MenuItem wrapper of one of the app's own menu items (SupportMenuItem): every call goes to the item.
package app.menuwrapper

import android.content.Context
import android.view.MenuItem
import app.menu.SupportMenuItem

class ApplePayToken(@JvmField val context: Context, @JvmField val item: SupportMenuItem) : MenuItem by item
