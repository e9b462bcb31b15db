package app.presenter3

/** The trip screen's list presenter, as TripPresenter builds it for tripInfo (an ItemsPresenter). */
typealias Presenter = ItemsPresenter
