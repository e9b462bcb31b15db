// Written for app.checkout3.TripPresenter, whose trips list headers (ListenerAdapter 12) read the names the
// stops screen reads for its pickup and drop-off filters (pickupLabel, dropoffText).
package app.checkout3

import app.localization.MessageSource

/**
 * The texts of the trips list: the general texts, but its section headers name the planned orders
 * (SectionHeader 1, read as pickupLabel) and the completed ones (SectionHeader 2, read as dropoffText).
 */
class TripsListTexts(private val general: MessageSource) : MessageSource by general {
    override fun pickupLabel(): String = general.getScheduledLabel()

    override fun dropoffText(): String = general.getCompletedShortLabel()
}
