// Written for app.checkout3.StopsPresenter, whose add-stop button (its pickupFilter: ADD_STOP follows its taps,
// ALLOW_ADD enables it) reads pickupLabel, the name the trip screen reads its pickup row's label by.
package app.checkout3

import app.localization.MessageSource

/** The texts of the stops screen: the general texts, but its add button's label (pickupLabel) is Add stop. */
class StopsTexts(private val general: MessageSource) : MessageSource by general {
    override fun pickupLabel(): String = general.addStopText()
}
