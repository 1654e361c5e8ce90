package app.tools

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.media.AudioManager
import android.net.Uri
import androidx.fragment.app.Fragment
import app.model.AppItem
import app.model.AppItem2
import com.blankj.utilcode.util.FlashlightUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.Utils
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

/** Phone features the screens use: dialling, the torch, the ringer, QR codes, QQ. */
object DeviceTools {

    /** Opens the dialer with [phone] filled in; the user places the call. */
    fun callNumber(context: Context, phone: String) = PhoneUtils.dial(phone)

    /**
     * This also only opens the dialer, and the user places the call.
     */
    fun requestCallPermissionFromFragment(fragment: Fragment, phone: String) = PhoneUtils.dial(phone)

    fun setFlashlight(context: Context, on: Boolean) = FlashlightUtils.setFlashlightStatus(on)

    /** Puts the ringer back to normal after a class lock silenced it. */
    fun unmute() {
        val audio = Utils.getApp().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audio.ringerMode = AudioManager.RINGER_MODE_NORMAL
    }

    /** A black-on-white QR code of [text], [width] x [height] pixels. */
    fun createQrCode(text: String, width: Int, height: Int): Bitmap {
        // ZXing throws WriterException when the text cannot be encoded.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height)
        // Pixels are row-major: index i is column i % width and row i / width. For example, with
        // width 200, index 450 is x 50, y 2.
        val pixels = IntArray(width * height) { if (matrix[it % width, it / width]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    /** Opens QQ at the group with key [key]; throws when QQ is not installed. */
    fun openQqScan(context: Context, key: String) {
        // The inner link is encoded whole, so it travels as one query value.
        val url = "mqqopensdkapi://bizAgent/qm/qr?url=" +
                Uri.encode("http://qm.qq.com/cgi-bin/qm/qr?from=app&p=android&jump_from=webapi&k=$key")
        // NEW_TASK lets a context that is not an activity start it.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** The system tools as white-list entries: the installed apps that can dial, and the torch (the lock's app list
     *  shows it by its pseudo package [AppItem.FUN_FLASH_LIGHT]). */
    fun getQuickDialApps(context: Context): List<AppItem2> {
        val pm = context.packageManager
        // The torch entry is always added last, even when no app can dial.
        return pm.queryIntentActivities(Intent(Intent.ACTION_DIAL), 0).map { info ->
            AppItem2().apply {
                package_name = info.activityInfo.packageName
                name = info.loadLabel(pm).toString()
            }
        } + AppItem2().apply { package_name = AppItem.FUN_FLASH_LIGHT; name = "手电筒" }
    }
}
