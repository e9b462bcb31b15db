// Stand-in for emoji2's EmojiProcessor.EmojiProcessCallback (androidx.emoji2.text, AAR only), under its shortened name n0.n_2.
package n0;

/** Told of each emoji found in a text: d handles one (true to go on), a gives the result at the end. */
public interface n_2 {
    Object a();

    boolean d(CharSequence source, int start, int end, u_2 rasterizer);
}
