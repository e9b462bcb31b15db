// The views of an option row: its icon, its title and its configurable button.
package app.options

import app.emergency.ConfigurableTextViewHolder
import app.widget.AuthButton
import app.widget.CardView2
import list.diff.FareListSpec

interface OptionItemListener : FareListSpec {
    val iconView: CardView2
    val titleText: AuthButton
    val optionButton: ConfigurableTextViewHolder
}
