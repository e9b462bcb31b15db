// A list row's model that shows a count.
package app.count

import app.binding.ListModel

class CountItem(@JvmField val count: Int) : ListModel
