package app.adapter

/** What a presenter launcher is asked to make a presenter for. */
interface PresenterConfig
