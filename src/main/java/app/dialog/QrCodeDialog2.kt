/*
 * Shows a fixed-width dialog with one QR image that switches between a student URL and a teacher
 * URL through two text tabs, starting on the student image in afterBinding. Saving first asks for
 * storage access, then hides the close and save controls, renders rootLayout into a bitmap and
 * hands it to ImageSaver. The controls are restored in a finally block whatever the outcome.
 */
package app.dialog

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.view.View
import tools.loadImageWithOptions
import app.ui.BindingDialogFragment
import app.ui2.ImageSaver
import app.ui2.requestPermissions
import com.dalnetra.heteronomy.databinding.DialogClassQrCodeBinding
import com.blankj.utilcode.util.ToastUtils
import common.DimenUtils
import ext.onClick
import com.hjq.permissions.Permission

/**
 * Both URLs default to null and are passed as they are to loadImageWithOptions.
 */
class QrCodeDialog2(private val studentUrl: String? = null, private val teacherUrl:String? = null) : BindingDialogFragment<DialogClassQrCodeBinding>() {

    override fun getDialogWidth(): Int = DimenUtils.dp(270)

    override fun initBinding(binding: DialogClassQrCodeBinding) {
        binding.closeImage.onClick {
            this@QrCodeDialog2.dismissSafely()
        }
        // Each tab click recolors both labels so only the tapped one carries the active color,
        // then reloads the same ImageView; no field records which tab is active.
        binding.studentQrcode.onClick {
            binding.studentQrcode.setTextColor(Color.parseColor("#ff1dca87"))
            binding.teacherQrcode.setTextColor(Color.parseColor("#ff666666"))
            binding.qrCodeImage.loadImageWithOptions(studentUrl)
        }
        binding.teacherQrcode.onClick {
            binding.studentQrcode.setTextColor(Color.parseColor("#ff666666"))
            binding.teacherQrcode.setTextColor(Color.parseColor("#ff1dca87"))
            binding.qrCodeImage.loadImageWithOptions(teacherUrl)
        }
        binding.saveImageText.onClick {
            val permissions = mutableListOf<String>()
            // From Android 11 (API 30) the request is for MANAGE_EXTERNAL_STORAGE; older versions
            // ask for the library's STORAGE group.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            } else {
                permissions.addAll(Permission.Group.STORAGE)
            }
            // The trailing lambda runs once access is granted; the two strings are the prompt's
            // title and explanation.
            permissions.toTypedArray().requestPermissions(this@QrCodeDialog2,
                "存储空间授权提示",
                "为了实现上传头像，上传背景图，保存图片等功能，需要访问您的存储空间权限，您如果拒绝开启，将无法正常使用上述功能。"){
                try {
                    // The controls are hidden before drawing so they do not appear in the saved
                    // image.
                    binding.closeImage.visibility = View.GONE
                    binding.saveImageText.visibility = View.GONE
                    // 1. 创建和 rootLayout 同样大小的 Bitmap
                    val width = binding.rootLayout.width
                    val height = binding.rootLayout.height
                    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    // 2. 把 rootLayout 画到 Bitmap 上
                    val canvas = Canvas(bitmap)
                    binding.rootLayout.draw(canvas)
                    // The file name is the current epoch milliseconds, so separate saves get
                    // distinct names unless made within the same millisecond.
                    val uri = ImageSaver.saveBitmap(bitmap, requireContext(), "${System.currentTimeMillis()}.png")
                    // Only a non-null uri dismisses the dialog; on failure it stays open.
                    if(uri != null) {
                        ToastUtils.showShort("保存成功")
                        dismissSafely()
                    }
                    else ToastUtils.showShort("保存失败")
                } catch (e: Exception) {
                    ToastUtils.showShort("保存失败")
                }finally {
                    // This runs in finally, so a thrown draw or save never leaves the controls
                    // hidden.
                    binding.closeImage.visibility = View.VISIBLE
                    binding.saveImageText.visibility = View.VISIBLE
                }
            }

        }
    }

    override fun afterBinding(binding: DialogClassQrCodeBinding) {
        binding.qrCodeImage.loadImageWithOptions(studentUrl)
    }

}
