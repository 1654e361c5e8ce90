/*
 * Shows the promotion-code page: the current user's name and avatar, a QR image loaded from the
 * view model, share buttons, and a button that saves the page as an image. afterBinding starts
 * both the QR and share-info fetches. bindViewModel copies share info into a field, and the share
 * buttons read that field. Saving asks for storage permission, draws contentLayout into a bitmap
 * while the save button is hidden, and writes it as a PNG.
 */
package com.dalnetra.heteronomy.mine

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.view.View
import androidx.activity.viewModels
import app.mine.MineViewModel
import app.model.ShareInfo
import app.tools.SessionManager
import tools.loadImageDefault
import tools.loadImageWithPlaceholder
import app.ui.ViewModelActivity
import app.ui2.ImageSaver
import app.ui2.requestPermissionsFromActivity
import com.dalnetra.heteronomy.databinding.ActivityPromotionCodeBinding
import com.blankj.utilcode.util.ToastUtils
import app.share.ShareManager
import ext.onClick
import com.hjq.permissions.Permission

class PromotionCodeActivity : ViewModelActivity<MineViewModel, ActivityPromotionCodeBinding>() {

    override val viewModel: MineViewModel by viewModels()

    override fun isLightStatusBar(): Boolean = true

    override fun getPageTitle(): String = ""

    /**
     * No default title bar is built. The layout's commonTitleBar is set up in afterBinding
     * instead.
     */
    override fun createTitleBar() = null

    /**
     * Only the shareInfo observer sets this field, and it stays null until the first fetch
     * succeeds.
     */
    private var shareInfo : ShareInfo? = null

    override fun initBinding(binding: ActivityPromotionCodeBinding) {
        binding.weChatShareText.onClick {
            // If share info has not arrived, the tap only fetches it again and shares nothing. The
            // user has to tap again once the observer has filled the field.
            if(shareInfo == null){
                viewModel.fetchShareInfo()
            }else{
                share(true)
            }
        }
        binding.weChatCircleShareText.onClick {
            if(shareInfo == null){
                viewModel.fetchShareInfo()
            }else{
                share(false)
            }
        }
     binding.saveImage.onClick {
         val permissionArrays = ArrayList<String>()
         // From API 30 the broad storage-management permission is requested. Older versions ask
         // for the storage permission group.
         if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
             permissionArrays.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
         }else{
             permissionArrays.addAll(Permission.Group.STORAGE)
         }
         requestPermissionsFromActivity(
             permissionArrays.toTypedArray(),this,
             "存储空间授权提示","为了实现上传头像，上传背景图，保存图片等功能，需要访问您的存储空间权限，您如果拒绝开启，将无法正常使用上述功能。"
         ){
             try {
                 // The save button is hidden so that it is not drawn into the captured image. The
                 // finally block shows it again even if saving fails.
                 binding.saveImage.visibility = View.GONE
                 // The bitmap takes the layout's current size. A width or height of zero makes
                 // createBitmap throw, and the catch block reports that as a failed save.
                 val bitmap = Bitmap.createBitmap(
                     binding.contentLayout.width,
                     binding.contentLayout.height,
                     Bitmap.Config.ARGB_8888
                 )
                 val canvas = Canvas(bitmap)
                 binding.contentLayout.draw(canvas)
                 // The file name comes from the current time in milliseconds, so saves made in
                 // different milliseconds never overwrite each other. A non-null return counts as
                 // success.
                 if(ImageSaver.saveBitmap(bitmap,this,fileName = "${System.currentTimeMillis()}.png") != null){
                     ToastUtils.showShort("保存成功")
                 }else{
                     ToastUtils.showShort("保存失败")
                 }
             }catch (e :Exception){
                 ToastUtils.showShort("保存失败")
             }finally {
                 binding.saveImage.visibility = View.VISIBLE
             }


         }
     }
    }

    override fun afterBinding(binding: ActivityPromotionCodeBinding) {
        binding.commonTitleBar.setTitle("推广码"){
            finish()
        }
        val userModel = SessionManager.currentUser()
        if(userModel != null){
            binding.nameText.text= userModel.nickname+"的二维码"
            binding.headImage.loadImageDefault(userModel.avatar)
        }
        // The QR result reaches the dealerQrcode observer, and the share info reaches the field
        // through the shareInfo observer.
        viewModel.fetchDealerQrcode()
        viewModel.fetchShareInfo()
    }

    private fun share(toSession : Boolean){
        val userModel = SessionManager.currentUser()
        val inviteCode = userModel?.invite_code
        // The invite code is added as a query parameter. For example, share_url "u" and
        // invite_code "A1" give "u?invite_code=A1".
        val urlStr = "${shareInfo?.share_url}?invite_code=$inviteCode"
        val title = shareInfo?.share_content
        val name = shareInfo?.share_name
        if(shareInfo == null || urlStr.isBlank()){
            ToastUtils.showShort("获取分享内容失败")
            return
        }
        // toSession is true for the first share button and false for the circle share button.
        ShareManager.forActivity(this).shareWebPage(this,urlStr, name,title,toSession)

    }


    override fun bindViewModel(vm: MineViewModel) {
        vm.dealerQrcode.observe(this){
           // Each emission loads the new QR image, and the placeholder is shown while it loads.
           mBinding.qeCodeImage.loadImageWithPlaceholder(it.qrcode)
        }
        vm.shareInfo.observe(this){
            shareInfo = it
        }
    }

}
