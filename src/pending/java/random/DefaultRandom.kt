package random

import java.util.Random

/**
 * [Random] implementation backed by the [implStorage].
 */
public class DefaultRandom internal constructor() : AbstractRandom() {

    private val implStorage: ImplStorage = ImplStorage()

    /**
     * Each call asks implStorage for the Random to use rather than caching one here.
     */
    override fun current(): Random = implStorage.get()

}
