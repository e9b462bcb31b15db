package mainscreen

import controls.DemoViewState
import controls.InfoCardState
import state.StyledTextState as LabelState
import binding.ItemBinder as ItemBinding
import maps.TaxiMap
import sidemenu.SideMenuView
import state.ButtonState
import state.ListState
import java.util.function.Consumer

/**
 * The controls of the passenger main screen that the shared main-screen logic drives: the map, the
 * bottom-panel buttons, the info card, the places list, the demo and the side menu.
 */
interface MainView {
    /** Runs block with the map once it is ready. */
    fun withMap(block: Consumer<TaxiMap>)

    fun walletButton(): ButtonState

    fun chooseTimeButton(): ButtonState

    fun infoCard(): InfoCardState

    fun places(): ListState<ItemBinding<PlaceItemView, PlaceItem>>

    fun demoView(): DemoViewState

    fun deliveryButton(): ButtonState

    fun setDropoffButton(): ButtonState

    fun openUrl(url: String)

    fun sideMenuView(): SideMenuView

    /** One place button of the places list. */
    interface PlaceItemView {
        fun text(): LabelState
    }

    /** The model of one place button. */
    interface PlaceItem
}
