// Written from its callers: view.helpers.ViewUtils.createDefaultStrategy gives it for map type 1.
package dispatch

/** The map handling for the alternative map type: the same bookkeeping as the default one. */
class AlternativeStrategy : DefaultStrategy()
