package com.lanviren.taxi.customer.map

import app.emergency.BaseStyledFragment
import app.maps.MapPointStyles

class CustomerMapFragment: BaseStyledFragment() {
    /**
     * A new style sheet is built on every call; requireContext throws IllegalStateException if the
     * fragment is not attached to a context.
     */
    override fun createStyleSheet(): MapPointStyles {
        return MapPointStyles(requireContext())
    }
}
