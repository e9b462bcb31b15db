// Written from its callers (app.maps.LazyProvider): the event source for API 31 and later, which reads its events through the context.
package app.events

import android.content.Context

class ModernEventSource(val context: Context)
