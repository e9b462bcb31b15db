// One entry of a navigation back stack: the screen it stands for and the label shown for it.
package navigation

data class NavEntry(val screen: String, val label: String?)
