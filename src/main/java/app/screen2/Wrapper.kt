package app.screen2

import app.phone2.PhoneCode
import app.ui.Status2
import java.util.function.Supplier

/**
 * A row of the phone code picker: wraps a PhoneCode and the region now selected; each shown field
 * is read from the code when the row is bound.
 */
class Wrapper(
    @JvmField val value: PhoneCode,
    @JvmField val selectedRegion: String?,
) : list.diff.DiffItem {
    /** The row's view type (a region row), as the grouped list's adapter picks its layout by. */
    override fun getValue(): Any = app.region.RegionPickerView.ItemType.REGION

    override fun isSameItem(other: list.diff.DiffItem?): Boolean = other is Wrapper && other.value.region == value.region

    override fun hasSameContents(other: list.diff.DiffItem?): Boolean = isSameItem(other) && (other as Wrapper).status.get() == status.get()

    /** The country's display name; the list is grouped and sorted by it. */
    @JvmField val label: Supplier<Any?> = Supplier { value.getDisplayName2() }

    /** The calling code, for example "+49". */
    @JvmField val text: Supplier<Any?> = Supplier { value.getCallingCode() }

    /** The name the row shows (its country's display name). */
    @JvmField val variant: Supplier<Any?> = Supplier { value.getDisplayName2() }

    /** The country's flag. */
    @JvmField val imageData: Supplier<Any?> = Supplier { value.flag }

    /** SUCCESS for the selected region's row, NORMAL for the others. */
    @JvmField val status: Supplier<Any?> = Supplier {
        if (value.region == selectedRegion) Status2.SUCCESS else Status2.NORMAL
    }
}
