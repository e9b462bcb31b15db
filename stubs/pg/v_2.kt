package pg

/** Stand-in for stripe-android's intent result (shortened pg.v_2): the intent id and its status. */
class v_2(@JvmField val id: String, @JvmField val status: String?) : Tf.h_2
