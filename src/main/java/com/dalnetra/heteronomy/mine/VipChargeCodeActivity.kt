/*
 * Shows the signed-in user's name, ID, avatar and a QR code, and lets the user save that code as
 * an image. afterBinding builds the QR bitmap from a JSON action record once the views are bound.
 * initBinding wires the save button: it asks for storage permission, then draws the QR view onto a
 * new bitmap and hands it to ImageSaver.
 */
package com.dalnetra.heteronomy.mine

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.view.View
import app.ui.BindingActivity
import com.dalnetra.heteronomy.databinding.ActivityVipChargeBinding
import com.blankj.utilcode.util.ToastUtils
import common.DimenUtils
import ext.onClick
import com.blankj.utilcode.util.GsonUtils
import app.model.ActionRecord
import com.hjq.permissions.Permission
import app.tools.DeviceTools
import app.tools.ScheduleHelper
import app.tools.SessionManager
import tools.loadImageDefault
import app.ui2.ImageSaver
import util.StringUtils
import app.ui2.requestPermissionsFromActivity

class VipChargeCodeActivity : BindingActivity<ActivityVipChargeBinding>() {

    override fun getPageTitle(): String {
        return "VIP${ScheduleHelper.dealerRateText()}折充值码"
    }

    override fun afterBinding(binding: ActivityVipChargeBinding): Unit = with(binding) {
        // With no user info nothing is filled in; any exception inside leaves the remaining views
        // empty and is silently dropped.
        SessionManager.getUserInfo()?.run {
            try {
                nameText.text = "${nickname}的二维码"
                idText.text = "ID：${id}"
                headImage.loadImageDefault(avatar)
                val inviteCode = StringUtils.encode(invite_code)
                val bean = ActionRecord()
                bean.action = "buy_vip"
                bean.id = inviteCode
                // The QR payload is the JSON of an ActionRecord with action "buy_vip" and the
                // StringUtils-encoded invite code as id, not the raw invite code.
                val qrCode = GsonUtils.toJson(bean)
                val bitmap = DeviceTools.createQrCode(
                    qrCode,
                    DimenUtils.dpToPx(500),
                    DimenUtils.dpToPx(500)
                )
                qeCodeImage.setImageBitmap(bitmap)
            } catch (e: Exception) {

            }

        }
    }

    override fun initBinding(binding: ActivityVipChargeBinding): Unit = with(binding) {
        saveImage.onClick {
            val strings = ArrayList<String>()
            // API 30 and later ask for MANAGE_EXTERNAL_STORAGE alone; older versions ask for the
            // permission library's storage group.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                strings.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            } else {
                strings.addAll(Permission.Group.STORAGE)
            }
            requestPermissionsFromActivity(
                strings.toTypedArray(),
                this@VipChargeCodeActivity,
                "存储空间授权提示", "为了实现上传头像，上传背景图，保存图片等功能，需要访问您的存储空间权限，您如果拒绝开启，将无法正常使用上述功能。"
            ) {
                try {
                    // The save button is hidden while the capture runs, and the finally block
                    // shows it again whether saving worked, failed or threw.
                    saveImage.visibility = View.GONE
                    // The bitmap takes the view's current laid-out size; a zero width or height
                    // makes createBitmap throw, which lands in the catch and shows the failure
                    // toast.
                    val bitmap = Bitmap.createBitmap(
                        qeCodeImage.width,
                        qeCodeImage.height,
                        Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(bitmap)
                    qeCodeImage.draw(canvas)
                    // The file is named by the current millisecond timestamp; a null return from
                    // ImageSaver counts as a failed save.
                    if (ImageSaver.saveBitmap(
                            bitmap,
                            this@VipChargeCodeActivity,
                            "${System.currentTimeMillis()}.png"
                        ) != null
                    ) {
                        ToastUtils.showShort("保存成功")
                    } else {
                        ToastUtils.showShort("保存失败")
                    }
                } catch (e: Exception) {
                    ToastUtils.showShort("保存失败")
                } finally {
                    saveImage.visibility = View.VISIBLE
                }
            }
        }
    }

}
