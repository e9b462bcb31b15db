/*
 * Binds an HtmlTextView: setValue casts its value to a String and passes it through setHtml, which
 * sets it as the view's text.
 */
package app.widget;

import android.app.Activity;

import com.lanviren.taxi.design.customviews.HtmlTextView;

public final class HtmlTextBinding extends AuthButton {
    @Override
    public final void setHtml(String str) {
        ((HtmlTextView) this.view).setText(str);
    }

    public HtmlTextBinding(Activity activity, int i) {
        super(activity, i);
    }

    @Override
    public final void setValue(Object obj) {
        setHtml((String) obj);
    }
}
