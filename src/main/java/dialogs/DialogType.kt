// The dialogs a verification screen can be asked to show.
package dialogs

enum class DialogType {
    SHOW_CALL_WARNING
}
