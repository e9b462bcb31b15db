package app.transactions

/**
 * Marks a view holder that shows one filter chip (icon and label) of a chip row; the list's row
 * binder (SelectionAdapter through ListPresenter2.setOnClick) binds it as a row view.
 */
interface ChipBinder : list.diff.FareListSpec, app.adapter.ItemView
