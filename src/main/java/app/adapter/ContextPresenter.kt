package app.adapter

import android.content.Context

/**
 * A presenter made from a context; [kind] tells the makers apart.
 * kind 2: PaymentErrorFactory.createLauncher (the payment error messages' context).
 */
class ContextPresenter(
    @JvmField val context: Context?,
    @JvmField val kind: Int,
) : Presenter
