// A list row that is a single button.
package contracts

import list.diff.FareListSpec

interface ButtonContract : FareListSpec
