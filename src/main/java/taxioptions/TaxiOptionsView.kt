package taxioptions

/** The taxi options bottom sheet as its presenter sees it (a screen that takes its presenter's events). */
interface TaxiOptionsView : app.events3.Receiver<Any?>
