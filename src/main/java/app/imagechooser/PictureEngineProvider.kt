/*
 * Creates one GlobalViewModel for the application on first call and keeps it; returns null while
 * no application is available.
 */
package app.imagechooser

import com.dalnetra.heteronomy.GlobalViewModel
import com.blankj.utilcode.util.Utils

object PictureEngineProvider {

  private var engine: GlobalViewModel? = null

  fun getEngine(): GlobalViewModel? {
    val app = Utils.getApp() ?: return null
    if (engine == null) {
      engine = GlobalViewModel(app)
    }
    return engine
  }
}
