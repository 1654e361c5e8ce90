/*
 * Walks the app from its launch intent, one activity per loop pass. Each activity is built with
 * the intent that started it, settled, and then printed and saved by show(). The next intent comes
 * from the shadow's record of what that activity started. A dialog that is showing gets its own
 * step and its setText view is clicked. A screen with phone_edit gets the new parent's mobile and
 * password typed in, and login clicked. The walk ends when nothing was started or step has reached
 * 6.
 */
package app.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import app.StandIn
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubserver.Store

/**
 * The start (see README): the host's part. Runs the app from its launcher activity under Robolectric against the
 * stand-in backend, prints what each screen it reaches shows and saves a PNG of it in target/screens. On the way it
 * plays the user: agrees to the privacy dialog and logs in as a new parent of the stand-in. Not a test: `main` runs it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {

    @Test
    fun run() {
        // There is no @Before here, so the setup runs at the start of run().
        StandIn.setUp()
        val user = StandIn.newUser(Store.PARENT, "家长")
        val app = RuntimeEnvironment.getApplication()
        // The result is null when the package declares no launcher activity, which ends the loop
        // at once.
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var step = 0
        // A dialog also takes a step, so there can be fewer than six loop passes.
        while (intent != null && step < 6) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            // Passing the intent gives the activity the extras that the previous screen put into
            // it.
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            settle()
            show(++step, type.simpleName, activity.window.decorView)
            // Only a dialog still showing counts, because the latest dialog may belong to an
            // earlier screen and be dismissed already.
            val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            if (dialog != null) {
                show(++step, type.simpleName + "-dialog", dialog.window!!.decorView)
                find<View>(dialog.window!!.decorView, "setText")?.performClick()
            }
            // Only a screen with phone_edit is treated as the login form; the other fields are
            // filled only if they exist.
            find<EditText>(activity.window.decorView, "phone_edit")?.let {
                it.setText(user.mobile)
                find<EditText>(activity.window.decorView, "password_edit")?.setText(user.password)
                find<CheckBox>(activity.window.decorView, "checkBox")?.isChecked = true
                find<View>(activity.window.decorView, "login_text")?.performClick()
            }
            settle()
            // nextStartedActivity consumes the recorded intent. It is null when this screen
            // started nothing, which ends the walk.
            intent = shadowOf(activity).nextStartedActivity
        }
    }

    private fun settle() {
        StandIn.settle()
        // The settle before idling runs pending work. Advancing the clock 5 s runs delayed posts,
        // and the second settle handles the work those posts started.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        StandIn.settle()
    }

    private fun <T : View> find(root: View, name: String): T? =
        root.findViewById(root.resources.getIdentifier(name, "id", root.context.packageName))

    private fun show(step: Int, name: String, root: View) {
        val texts = mutableListOf<String>()
        fun collect(view: View) {
            // An invisible view hides its whole subtree, so its children are not visited.
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString().replace('\n', ' '))
            if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(root)
        println("== $step $name: ${texts.joinToString(" | ")}")
        // A root that was never laid out has zero size, and Bitmap.createBitmap rejects that, so
        // only the texts are printed.
        if (root.width == 0 || root.height == 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Step 3 of LoginActivity gives target/screens/03-LoginActivity.png; the zero padding
        // keeps the files in step order.
        val file = File("target/screens/%02d-%s.png".format(step, name))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
            val result = JUnitCore.runClasses(Launcher::class.java)
            // Each failure is printed with its stack trace, and the exit code is 1 if any test
            // failed.
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
