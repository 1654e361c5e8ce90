package search

import app.imagechooser.PictureEngineProvider

/** The lock window's way to the shared GlobalViewModel (refreshes the installed-app list). */
object SearchRuntime {
    /**
     * A getter, so the engine is looked up on every access rather than held from first use.
     */
    val engine get() = PictureEngineProvider.getEngine()
}
