package app.design.binding

import android.view.View

/** Binds a context text field for its presenter; the binder reaches the field through view. */
class ContextTextFieldWrapper(@JvmField val view: View)
