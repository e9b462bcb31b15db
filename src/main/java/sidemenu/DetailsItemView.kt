// Marks a side menu row that has a details label beside its title.
package sidemenu

interface DetailsItemView
