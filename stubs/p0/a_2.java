package p0;

import android.text.Editable;

/**
 * Stand-in for androidx.emoji2's EmojiEditableFactory (shortened p0.a_2): the editable factory of
 * emoji edit texts, installed once (b, made under the lock a); c is the platform's DynamicLayout
 * change watcher class when it could be found. Editables are the platform's plain ones.
 */
public final class a_2 extends Editable.Factory {
    public static final Object a = new Object();
    public static volatile a_2 b;
    public static Class<?> c;

    @Override
    public Editable newEditable(CharSequence source) {
        return super.newEditable(source);
    }
}
