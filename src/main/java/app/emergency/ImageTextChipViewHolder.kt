/*
 * Holds an `ImageTextChip` row. Its image goes to `IconHelper` and its text view to `AuthButton`,
 * both built once when the holder is created.
 */
package app.emergency

import recycler.BaseItemHolder
import androidx.recyclerview.widget.RecyclerView
import app.transactions.ChipBinder
import app.widget.AuthButton
import com.lanviren.taxi.design.customviews.chip.ImageTextChip

class ImageTextChipViewHolder(itemView: ImageTextChip, val recyclerView: RecyclerView) : BaseItemHolder(itemView), ChipBinder {
    val iconHelper = IconHelper(itemView, itemView.imageView)
    val labelView = AuthButton(itemView.textView)
}
