package app.wallet.screen

/** The appearance screen (its title and the list of app appearance modes) as its presenter binds it. */
interface AppearanceContract
