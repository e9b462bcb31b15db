// A trips list row with one content view.
package app.trips

import app.widget.AuthButton
import list.diff.FareListSpec

interface TripsItem : FareListSpec {
    val contentView: AuthButton
}
