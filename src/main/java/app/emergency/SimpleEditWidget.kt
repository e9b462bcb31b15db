package app.emergency

/**
 * A widget of the emergency sheet that shows one value of type [T]: the sheet's progress bar
 * (an Int) is one. The field resolver hands it on under this type.
 */
interface SimpleEditWidget<T>
