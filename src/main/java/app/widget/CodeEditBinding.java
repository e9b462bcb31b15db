/*
 * Binds a CodeEdit view as a value view. setValue clears isSettingValue before setCode and sets it
 * afterwards, so the flag reads false only while setCode runs.
 */
package app.widget;

import android.app.Activity;
import android.view.View;

import app.ui.ValueView;

import com.lanviren.taxi.design.customviews.code.CodeEdit;

public final class CodeEditBinding extends BaseHolder implements ValueView, states.CodeFieldState {
    public boolean isSettingValue;

    public CodeEditBinding(Activity activity, int i) {
        super(activity, i);
    }

    public CodeEditBinding(View view) {
        super(view);
    }

    @Override
    public final void setValue(Object obj) {
        String str = (String) obj;
        // Code triggered from inside setCode sees false here; a non-String value fails at the cast
        // before this point.
        this.isSettingValue = false;
        ((CodeEdit) this.view).setCode(str);
        this.isSettingValue = true;
    }

    /** The same flag under the name the identity code screen sets (true: no setCode running). */
    public boolean getRandomPhoneConstant() {
        return isSettingValue;
    }

    public void setRandomPhoneConstant(boolean value) {
        this.isSettingValue = value;
    }
}
