package taxioptions

/** The taxi options bottom sheet as its presenter sees it. */
interface TaxiOptionsView
