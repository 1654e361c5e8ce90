package app.progress

/** Closes the progress dialog that a screen shows. */
fun interface ProgressHandler {
    /**
     * A fun interface, so a lambda can serve as the handler.
     */
    fun dismiss()
}
