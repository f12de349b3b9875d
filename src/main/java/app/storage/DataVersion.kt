package app.storage

/**
 * The version of the more-apps data that this build expects; a stored copy with a lower version
 * is downloaded again.
 */
object DataVersion {
    private const val CURRENT = 1

    @JvmStatic
    fun current(): Int = CURRENT
}
