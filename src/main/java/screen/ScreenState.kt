package screen

import binding.ViewState

/** The state of a simple screen: the text its view shows. */
class ScreenState(@JvmField val text: String?) : ViewState
