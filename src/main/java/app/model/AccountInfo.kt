// An account as a list shows it: its identifier and the label to display.
package app.model

data class AccountInfo(
    val identifier: String,
    val label: String?,
)
