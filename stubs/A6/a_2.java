// Stand-in for firebase-inappmessaging-display's BindingWrapper under R8's short name (A6.a_2).
package A6;

import android.view.View;

/** A bound in-app message's views: l the root view, i the view a touch dismisses it by, h its layout config. */
public abstract class a_2 {
    public abstract View l();

    public abstract View i();

    public abstract s5.j_2 h();
}
