package app.res

/** Window animations of dialogs by where they show: the framework's own styles. */
object AnimStyles {
    val top = android.R.style.Animation_Toast
    val bottom = android.R.style.Animation_InputMethod
    val center = android.R.style.Animation_Dialog
    /**
     * start and end use the same framework style.
     */
    val start = android.R.style.Animation_Translucent
    val end = android.R.style.Animation_Translucent
}
