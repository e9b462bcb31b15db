// Written for the stop editor (app.pickup.RoutePresenter), which words its form with the texts of its screen
// (routeui.RouteScreen.getMessageSource): the general texts, with the form's own.
package routeui

import app.labels.LabelSource
import app.localization.MessageSource

/**
 * The stop editor's texts: the general texts (general), but its form's title and subtitle (the
 * pickup and stop fields) and footer (the "select on map" button) are the form's own, from the
 * labels of the general texts' language, where the not-enough-funds and coupon screens read the
 * same names.
 */
class RouteTexts(general: MessageSource, private val labels: LabelSource) : MessageSource by general {
    override fun getTitle(): String = labels.getSetPickUpPoint()

    override fun getSubtitle(): String = labels.getAddStop()

    override fun getFooter(): String = labels.getSetPointOnMap()
}
