package app.progress

object ProgressHandlerHolder {
  private var handler: ProgressHandler? = null

  /**
   * Does nothing if no handler has been set yet.
   */
  fun dismiss() {
    handler?.dismiss()
  }

  fun setHandler(handler: ProgressHandler) {
    this.handler = handler
  }

}
