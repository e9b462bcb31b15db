// Handles the action of a list item that was tapped.
package app.actions

import app.items.ActionItem

fun interface ItemActionHandler {
    fun handle(item: ActionItem)
}
