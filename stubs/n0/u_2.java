// Stand-in for emoji2's TypefaceEmojiRasterizer (androidx.emoji2.text, AAR only), under its shortened name n0.u_2.
package n0;

/**
 * One emoji of the emoji font: c holds its cached flags (bit 4: the system font draws it, so no
 * emoji span is added for it).
 */
public class u_2 {
    public int c;

    public u_2(int flags) {
        this.c = flags;
    }
}
