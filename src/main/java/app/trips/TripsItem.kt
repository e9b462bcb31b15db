// A trips list row with one content view: a row, or a section's header row.
package app.trips

import app.widget.AuthButton
import list.diff.FareListSpec

interface TripsItem : FareListSpec, list.diff.FareListItemBinder<Any?> {
    val contentView: AuthButton
}
