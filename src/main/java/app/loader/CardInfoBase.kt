// A loader of media data: models given as a File or as a Uri each go to their own loader; it keeps the context for Uri lookups.
package app.loader

import android.content.Context
import app.adapter.Presenter

class CardInfoBase(
    @JvmField val context: Context,
    @JvmField val fileLoader: Any?,
    @JvmField val uriLoader: Any?,
    @JvmField val dataClass: Class<*>,
) : Presenter
