package pg

/** Stand-in for stripe-android's CardMetadata (shortened pg.i_2): the account ranges known for a card BIN. */
class i_2(@JvmField val bin: Nf.a_2, @JvmField val accountRanges: List<b_2>) : Tf.h_2
