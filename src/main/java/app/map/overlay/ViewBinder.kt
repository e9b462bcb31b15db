/*
 * Applies one bound value to a target view, fragment or holder, choosing the operation by the id
 * fixed at construction. Each branch casts target and value to the types its id expects, so a
 * mismatched pairing throws ClassCastException. Most ids map to a single setter. The others leave
 * the target unchanged on null values, translate the value first, or write map flags through a
 * delegate.
 */
package app.map.overlay

import android.os.RemoteException
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.lanviren.taxi.customer.view.CustomerOnboardingActivity
import com.lanviren.taxi.design.customviews.TextField
import com.lanviren.taxi.design.customviews.code.CodeEdit
import com.lanviren.taxi.design.customviews.textfield.ContextTextField
import app.model.api.DateRange
import app.model.api.TimeWheelDialog as RangeChartHolder
import app.util4.SimpleEntry
import app.widget.CodeEditBinding as CodeEditWrapper
import app.widget.AuthButton as ContentWrapper
import app.widget.TextFieldBinding as ContextTextFieldWrapper
import app.design.binding.PatternFilter
import app.design.binding.TextFieldWrapper
import app.map.location.LocationButtonState
import app.map.overlay.BaseMapFragment as LocationMapFragment
import app.ui.Status2 as ContentModel
import app.ui.contract.ControlView
import app.ui.EnableableView
import app.ui.contract.FieldView
import app.ui.contract.LabelView
import app.ui.contract.StateControl
import app.ui.contract.StateView
import binding.ViewState
import app.util.InputTypes
import java.util.function.BiConsumer
import java.util.regex.Pattern
import avas.ride.taxi.maldives.passenger.R

class ViewBinder(val id: Int) : BiConsumer<Any?, Any?> {
    /** The marker this binder listens for (id 0: its drag, which is refused), as MarkerModel installs it on its overlay. */
    var marker: app.route.model.MarkerModel? = null

    /**
     * Keeps the marker and uses id 0, so every accept call on this binder throws.
     */
    constructor(marker: app.route.model.MarkerModel) : this(0) {
        this.marker = marker
    }

    override fun accept(target: Any?, value: Any?) {
        when (id) {
            0 -> {
                // Both values of the flag end in the same exception.
                if (value as Boolean) {
                    throw RuntimeException("Marker is not draggable")
                }
                throw RuntimeException("Marker is not draggable")
            }

            1 -> {
                (target as CustomerOnboardingActivity).storyLineView.setStepsCount(value as Int)
            }

            2 -> {
                // The entry's key is the step index and its value the progress within that step;
                // for example, (2, 0.5f) puts the line halfway through step 2, and invalidate
                // makes it redraw.
                val pair = value as app.util4.SimpleEntry
                val step = pair.key as Int
                val fraction = pair.value as Float
                val view = (target as CustomerOnboardingActivity).storyLineView
                view.currentStep = step
                view.stepProgress = fraction
                view.invalidate()
            }

            3 -> (target as EnableableView).setVisible(value as Boolean)

            4 -> (target as EnableableView).setEnabled(value as Boolean)

            // A control shows the text as its label; a plain value view takes it as its value.
            5 -> if (target is EnableableView) target.showLabel(value as String?) else (target as app.ui.ValueView).setValue(value)

            6 -> (target as FieldView).setTitle(value as String?)

            7 -> (target as FieldView).setValue(value)

            8 -> (target as FieldView).setHint(value as String?)

            9 -> {
                // Nothing is applied for this flag; only the argument types are checked.
                target as FieldView
                value as Boolean
            }

            10 -> (target as CodeEditWrapper).setValue(value as String?)

            11 -> {
                val wrapper = target as CodeEditWrapper
                (wrapper.view as CodeEdit).setCodeLength(value as Int)
            }

            12 -> {
                val wrapper = target as CodeEditWrapper
                (wrapper.view as CodeEdit).setErrorState(value as Boolean)
            }

            13 -> {
                val wrapper = target as CodeEditWrapper
                val regex = value as String?
                if (regex != null) {
                    val pattern = Pattern.compile(regex)
                    (wrapper.view as CodeEdit).setFilters(PatternFilter(pattern, 0))
                }
            }

            14 -> {
                val wrapper = target as CodeEditWrapper
                val inputType = value as Int?
                val view = wrapper.view
                if (inputType != null) {
                    val edit = view as CodeEdit
                    edit.setInputType(InputTypes.toAndroidInputType(inputType))
                    // Any value with the 0x200 bit set also masks the text, so 0x201 does and
                    // 0x001 does not; a null type changes nothing.
                    if ((inputType and 0x200) != 0) {
                        edit.setTransformationMethod(PasswordTransformationMethod.getInstance())
                    }
                }
            }

            15 -> {
                val wrapper = target as CodeEditWrapper
                val digits = value as String?
                if (digits != null) {
                    (wrapper.view as CodeEdit).setDigits(digits)
                }
            }

            16 -> {
                val wrapper = target as ContextTextFieldWrapper
                (wrapper.view as ContextTextField).setEditTextHintText(value as String?)
            }

            17 -> (target as LabelView).setLabel(value as String?)

            18 -> (target as StateView).setState(value as ViewState?)

            19 -> (target as StateControl).setState(value as ViewState?)

            20 -> {
                // A null state is neither MULTI_ON nor INVISIBLE, so it shows the plain location
                // icon and keeps the button visible.
                val state = value as LocationButtonState?
                val fragment = target as LocationMapFragment
                val view = fragment.findMyLocationButton()
                // When no button is found, the state is dropped.
                if (view != null) {
                    try {
                        view.setImageResource(if (state == LocationButtonState.MULTI_ON) R.drawable.ic_route else R.drawable.ic_location_button)
                        // Without highlighting, the activated state is left as it is.
                        if (fragment.highlightLocationButton) {
                            view.isActivated = state == LocationButtonState.ON || state == LocationButtonState.MULTI_ON
                        }
                        view.visibility = if (state == LocationButtonState.INVISIBLE) View.INVISIBLE else View.VISIBLE
                    } catch (e: Exception) {
                        fragment.logger.errorWithCause("Error on update myLocation button", e)
                        view.visibility = View.INVISIBLE
                    }
                }
            }

            21 -> {
                (target as LocationMapFragment).mapSettings.enabled = value as Boolean
            }

            22 -> {
                // The Boolean is written as 1 or 0 into a parcel that is sent to the delegate
                // under code 18.
                val enabled = if (value as Boolean) 1 else 0
                val map = (target as LocationMapFragment).map
                // The flag is written straight to the map delegate.
                try {
                    val delegate: c3.a_2 = map.b as u3.g_2
                    val parcel = delegate.U()
                    parcel.writeInt(enabled)
                    delegate.Z(parcel, 18)
                } catch (e: RemoteException) {
                    // A RemoteException is not swallowed; it is rethrown wrapped together with e.
                    throw Bh.a_2(21, e)
                }
            }

            23 -> {
                val enabled = if (value as Boolean) 1 else 0
                val fragment = target as LocationMapFragment
                val uiSettings = fragment.map.k()
                // The flag is written straight to the UI settings delegate.
                try {
                    val delegate: c3.a_2 = uiSettings.b as u3.d_2
                    val parcel = delegate.U()
                    parcel.writeInt(enabled)
                    delegate.Z(parcel, 5)
                } catch (e: RemoteException) {
                    throw Bh.a_2(21, e)
                }
                // These lines run only after the delegate write succeeds, so a RemoteException
                // above leaves mapSettings.uiEnabled as it was.
                fragment.mapSettings.uiEnabled = enabled != 0
                uiSettings.w(enabled != 0)
            }

            // A text presenter's field (a BaseHolder over its text view) is wrapped as it is bound.
            24 -> (target as? TextFieldWrapper ?: TextFieldWrapper((target as app.widget.BaseHolder).view)).setInputType(value as Int?)

            25 -> {
                // Uses the same wrapping as id 24; null digits change nothing.
                val wrapper = target as? TextFieldWrapper ?: TextFieldWrapper((target as app.widget.BaseHolder).view)
                val digits = value as String?
                if (digits != null) {
                    (wrapper.view as fields.TextField2).setDigits(digits)
                }
            }

            26 -> (target as ContentWrapper).setModel(value as ContentModel?)

            27 -> (target as FieldView).setError(value as String?)

            28 -> (target as FieldView).setCaption(value as String?)

            else -> {
                // An id outside 0..28 lands here and binds a time range (a SimpleEntry of start and
                // end millis) to the time wheel's day picker. A null range does nothing.
                val holder = target as RangeChartHolder?
                val range = value as SimpleEntry?
                if (range != null) {
                    val start = range.key as Long?
                    val end = range.value as Long?
                    holder!!
                    // A null end keeps the stored timestamp, so one end can move alone; for
                    // example, (null, 5000) changes only the end, to 5000.
                    if (start != null) {
                        holder.selectedStartTimestamp = start
                    }
                    if (end != null) {
                        holder.selectedEndTimestamp = end
                    }
                    // The range is rebuilt from both stored timestamps after the updates, so it
                    // reflects whichever ends were changed.
                    val data = DateRange(holder.dayPicker.context, holder.selectedStartTimestamp, holder.selectedEndTimestamp)
                    holder.currentRange = data
                    // The data is passed to the day picker again so that the new range takes effect.
                    holder.dayPicker.setData(data)
                }
            }
        }
    }

    /**
     * Yields an id 0 binder, so its accept always throws as well.
     */
    constructor(source: Dc.l) : this(0)
}
