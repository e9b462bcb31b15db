/*
 * Shows one ImageView per item of the adapter's ItemsPresenter target inside this holder's
 * ViewGroup. setModel stores the adapter and rebuilds at once. dismiss removes all children, then
 * re-adds one image per item. Each image is passed, with its item, to the presenter's filter
 * before it is attached.
 */
package app.customer.list

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import app.background.CallbackAdapter
import app.presenter3.ItemsPresenter
import app.ui.ModelView
import app.widget.BaseHolder

class ImageListView(view: View) : BaseHolder(view),
    ModelView {

    lateinit var listAdapter: CallbackAdapter

    override fun setModel(listAdapter: CallbackAdapter) {

        this.listAdapter = listAdapter

        // The rebuild runs through dismiss, so setModel must be called before any other dismiss
        // call, or reading the lateinit listAdapter throws.
        dismiss()
    }

    override fun dismiss(): Unit = with(view as ViewGroup) {

        removeAllViews()

        var index = 0

        repeat((listAdapter.target as ItemsPresenter).items.size) {

            val layoutParams = LinearLayout.LayoutParams(

                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)

            // Converts a 7dp start margin to pixels for the current display density, truncated by
            // toInt.
            layoutParams.marginStart = TypedValue.applyDimension(

                TypedValue.COMPLEX_UNIT_DIP, 7f, context.resources.displayMetrics).toInt()

            addView(ImageView(context).apply {

                this.layoutParams = layoutParams

            }.apply {

                val imageView = this

                (listAdapter.target as ItemsPresenter).run {

                    // index is advanced inside this block, so addView below receives index - 1,
                    // the position of the item just bound; for example, the first image goes in at
                    // 0.
                    filter.onEvent(items[index], ImageViewHolder(imageView))

                    index++
                }

            }, index - 1)
        }
    }
}
