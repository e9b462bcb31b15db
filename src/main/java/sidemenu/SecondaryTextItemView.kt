package sidemenu

/** A side-menu row that shows a secondary text in a badge beside its title. */
interface SecondaryTextItemView
