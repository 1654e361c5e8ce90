package app.dialog

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.view.View
import com.dalnetra.heteronomy.databinding.DialogAddAppQrCodeBinding
import com.blankj.utilcode.util.ToastUtils
import permission.PermissionConstants
import tools.loadImage
import app.ui.BindingDialogFragment
import app.ui2.ImageSaver
import ui2.requestPermissions
import ext.onClick

class QrCodeDialog(private val imageUrl: String) : BindingDialogFragment<DialogAddAppQrCodeBinding>() {
    override fun getDialogWidth(): Int {
        return (resources.displayMetrics.widthPixels * 0.8).toInt()
    }

    override fun DialogAddAppQrCodeBinding.bindViews() {
        qrCodeImage.loadImage(imageUrl)
    }

    override fun DialogAddAppQrCodeBinding.setListeners() {
        closeImage.onClick {
            dismissSafely()
        }

        saveImageText.onClick {
            val permission = mutableListOf<String>() //存储空间授权权限
            if (Build.VERSION.SDK_INT >= 30) {
                permission.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            } else {
                permission.addAll(PermissionConstants.Storage.STORAGE)
            }
            requestPermissions(
                permission.toTypedArray(),
                this@QrCodeDialog,
                "存储空间授权提示",
                "为了实现上传头像，上传背景图，保存图片等功能，需要访问您的存储空间权限，您如果拒绝开启，将无法正常使用上述功能。"
            ) {
                try {
                    closeImage.visibility = View.GONE
                    saveImageText.visibility = View.GONE
                    val bitmap = Bitmap.createBitmap(rootLayout.width, rootLayout.height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    rootLayout.draw(canvas)
                        val fileName = "${System.currentTimeMillis()}.png"
                        val file = ImageSaver.saveBitmap(
                            bitmap,
                            requireContext(),
                            fileName
                        )

                        if (file != null) {
                            ToastUtils.t("保存成功")
                            dismissSafely()
                        } else {
                            ToastUtils.t("保存失败")
                        }
                } catch (e: Exception) {
                    ToastUtils.t("保存失败")
                } finally {
                    closeImage.visibility = View.VISIBLE
                    saveImageText.visibility = View.VISIBLE
                }
            }
        }
    }
}
