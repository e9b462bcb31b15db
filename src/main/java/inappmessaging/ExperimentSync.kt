package inappmessaging

import abt.AbtUnavailableException
import abt.ExperimentEntry

/**
 * Keeps the A/B testing service told which experiment the displayed in-app message belongs to.
 */
class ExperimentSync(@JvmField val abTesting: ExperimentStore) {

    /** The A/B testing service's store of active experiments. */
    interface ExperimentStore {
        /** Throws AbtUnavailableException when the service cannot be reached. */
        @Throws(AbtUnavailableException::class)
        fun checkAvailable()

        /** Marks these experiments active. */
        fun setActive(experiments: List<ExperimentEntry>)
    }
}
