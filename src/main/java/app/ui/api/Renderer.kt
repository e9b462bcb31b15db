package app.ui.api

/** Draws a bound screen's state and keeps what it needs to draw it again after recreation. */
interface Renderer
