package app.block

import app.tools.SpStore

/**
 * Keeps which lock is running (its task name), so it is known after the app restarts.
 */
class BlockConfig private constructor() {

    fun editor(commit: Boolean) = Editor()

    class Editor {
        fun markLockStart(name: String) = SpStore.putValue(LOCKING_KEY, name)

        // Writing null removes the key, so after a restart no lock reads as running.
        fun markLockEnd() = SpStore.putValue(LOCKING_KEY, null)
    }

    companion object {
        private const val LOCKING_KEY = "KEY_LOCKING_TASK"
        private val instance = BlockConfig()

        fun getInstance() = instance
    }
}
