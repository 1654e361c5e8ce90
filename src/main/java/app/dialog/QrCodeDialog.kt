/*
 * Shows an image loaded from imageUrl and lets the user save the dialog's rendered content as a
 * PNG. The save button asks for storage access. In the block passed to requestPermissions, it
 * draws rootLayout into a bitmap with the close and save controls hidden, then hands the bitmap to
 * ImageSaver. A toast reports the outcome, and the dialog is dismissed only on success.
 */
package app.dialog

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.view.View
import com.dalnetra.heteronomy.databinding.DialogAddAppQrCodeBinding
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.Permission
import tools.loadImage
import app.ui.BindingDialogFragment
import app.ui2.ImageSaver
import app.ui2.requestPermissions
import ext.onClick

class QrCodeDialog(private val imageUrl: String) : BindingDialogFragment<DialogAddAppQrCodeBinding>() {
    override fun getDialogWidth(): Int {
        // The dialog is 80% of the screen width, so a 1080 px screen gives 864 px.
        return (resources.displayMetrics.widthPixels * 0.8).toInt()
    }

    override fun initBinding(binding: DialogAddAppQrCodeBinding) = with(binding) {
        qrCodeImage.loadImage(imageUrl)
    }

    override fun afterBinding(binding: DialogAddAppQrCodeBinding) = with(binding) {
        closeImage.onClick {
            dismissSafely()
        }

        saveImageText.onClick {
            val permission = mutableListOf<String>() //存储空间授权权限
            // From API 30 the all-files access permission is requested, and older versions request
            // the library's storage permission group.
            if (Build.VERSION.SDK_INT >= 30) {
                permission.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            } else {
                permission.addAll(Permission.Group.STORAGE)
            }
            permission.toTypedArray().requestPermissions(this@QrCodeDialog,
                "存储空间授权提示",
                "为了实现上传头像，上传背景图，保存图片等功能，需要访问您的存储空间权限，您如果拒绝开启，将无法正常使用上述功能。"
            ) {
                try {
                    // Both controls are hidden before drawing so they do not appear in the saved
                    // image. The finally block shows them again whether saving succeeds, returns
                    // null or throws.
                    closeImage.visibility = View.GONE
                    saveImageText.visibility = View.GONE
                    // The bitmap matches rootLayout's current size. A zero width or height makes
                    // createBitmap throw, and the catch turns that into the failure toast.
                    val bitmap = Bitmap.createBitmap(rootLayout.width, rootLayout.height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    rootLayout.draw(canvas)
                        // The current time in milliseconds names the file, so saves made at
                        // different times get different names.
                        val fileName = "${System.currentTimeMillis()}.png"
                        val file = ImageSaver.saveBitmap(
                            bitmap,
                            requireContext(),
                            fileName
                        )

                        if (file != null) {
                            ToastUtils.showShort("保存成功")
                            dismissSafely()
                        } else {
                            ToastUtils.showShort("保存失败")
                        }
                } catch (e: Exception) {
                    ToastUtils.showShort("保存失败")
                } finally {
                    closeImage.visibility = View.VISIBLE
                    saveImageText.visibility = View.VISIBLE
                }
            }
        }
    }
}
