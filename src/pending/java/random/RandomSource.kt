package random

import app.util.RandomFactory
import java.io.Serializable

/**
 * A source of randomness.
 */
abstract class RandomSource {

    abstract fun nextInt(): Int

    /**
     * Default implementation delegating to the platform provided [RandomSource].
     */
    companion object Default : RandomSource(), Serializable {

        /**
         * Created once when the companion initialises; every Default.nextInt call delegates to
         * this single provider instance.
         */
        private val instance: RandomSource = RandomFactory.provider.create()

        override fun nextInt(): Int = instance.nextInt()

    }

}
