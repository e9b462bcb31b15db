package services

/** One instance for the whole process, made on first use. */
class SharedService private constructor() {

    companion object {
        @Volatile
        private var instance: SharedService? = null

        @JvmStatic
        fun getInstance(): SharedService =
            instance ?: synchronized(this) { instance ?: SharedService().also { instance = it } }
    }
}
