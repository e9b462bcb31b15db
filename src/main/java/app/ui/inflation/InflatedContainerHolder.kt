/*
 * Inflates the inflated_container layout with no parent and exposes its root ViewGroup and its
 * inner TextView.
 */
package app.ui.inflation


import avas.ride.taxi.maldives.passenger.R
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanviren.taxi.design.customviews.TextView

/**
 * Представление, предоставляющее доступ к распакованному контейнеру и [TextView].
 */
class InflatedContainerHolder(context: Context) {

    /**
     * With a null parent, the root's layout attributes get no LayoutParams until a caller adds the
     * container to a parent.
     */
    val container: ViewGroup = LayoutInflater.from(context).inflate(R.layout.inflated_container, null) as ViewGroup

    val textView: TextView = container.findViewById(R.id.inflatedContainerTextView)
}
