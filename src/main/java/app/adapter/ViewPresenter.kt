package app.adapter

/** Presenter of a bound screen part; [kind] tells which role the part plays. */
class ViewPresenter(
    @JvmField val binding: Binding,
    @JvmField val kind: Int,
) : Presenter
