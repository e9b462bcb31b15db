// A list row made of a button with a list of its own under it.
package app.buttons

import list.diff.FareListSpec

interface ButtonListItem : FareListSpec
