// Written from its callers (app.callbacks.TaggedCallback, service type rows): the presenter of the service type list.
package app.servicetypes

import app.icons.IconResourceMapper
import app.ride2.RideSession
import app.strings.PlaceStrings

/** Presents the service types; its rows take icons, formatters and texts from it. */
open class ServiceTypesPresenter(@JvmField val icons: IconResourceMapper, @JvmField val resources: RideSession) {
    fun strings(): PlaceStrings = resources.strings()
}
