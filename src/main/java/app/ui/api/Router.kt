package app.ui.api

/** Opens the screens a bound screen leads to (pickers, next steps); set on the host when the screen is bound. */
interface Router
