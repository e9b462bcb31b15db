package app.navigation2

/** The routers' host: the navigation context they open screens through (its navigator, also read as listener). */
typealias Presenter = Context2
