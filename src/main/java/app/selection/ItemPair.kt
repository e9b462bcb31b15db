// A selectable item with the value chosen for it; it is changed while value differs from the item's own value.
package app.selection

import app.pairs.LabeledValue

class ItemPair(@JvmField val item: LabeledValue<*, *>, @JvmField val value: Any?)
