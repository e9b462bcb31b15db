package selectonmap

import controls.BackButtonState
import controls.InfoCardState
import maps.TaxiMap
import pins.PinState
import state.ButtonState
import state.TextState
import java.util.function.Consumer

/**
 * The select-on-map screen as its presenter sees it: the map, the pin over it, the address lines
 * and info card of the place under the pin, and the back and confirm buttons.
 */
interface SelectOnMapView {
    fun withMap(block: Consumer<TaxiMap>)
    fun backButton(): BackButtonState
    fun confirmButton(): ButtonState
    fun firstAddressLine(): TextState
    fun secondAddressLine(): TextState
    fun pin(): PinState
    fun addressInfoCard(): InfoCardState
}
