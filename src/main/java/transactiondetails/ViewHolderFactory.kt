/*
 * Stateless shared factory creating a TransactionDetailsViewHolder per item view.
 */
package transactiondetails

import android.view.View

internal object ViewHolderFactory : (View) -> TransactionDetailsViewHolder {
    override fun invoke(itemView: View) = TransactionDetailsViewHolder(itemView)
}
