// Stand-in for Glide's main class (com.bumptech.glide.Glide, short name g) as the code names it: an
// AAR-only library. The callers only pass it along.
package com.bumptech.glide;

/** The image loader's entry object, passed to the helpers that use it. */
public class g_2 {
}
