package app.customer.list


import com.lanviren.taxi.customer.R
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.textpair.TextPairSpec
import app.pairview.PairHolderInitializer
import app.widget.AuthButton

/**
 * Представление, предоставляющее доступ к контейнеру и двум текстовым представлениям.
 *
 * @property firstView первое текстовое представление.
 * @property secondView второе текстовое представление.
 */
class PairTextHolder(itemView: View) : RecyclerView.ViewHolder(itemView), TextPairSpec, PairHolderInitializer {

    /**
     * The first view is the apply button and the second is the back button.
     */
    override val firstView = AuthButton(itemView, R.id.applyButton, 0)

    override val secondView = AuthButton(itemView, R.id.backButton, 0)
}
