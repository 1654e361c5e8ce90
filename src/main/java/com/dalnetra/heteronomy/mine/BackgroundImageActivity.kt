/*
 * Shows the current custom background and lets the user replace it. Binding triggers a fetch, and
 * the URL comes back through backImage to load into the preview. Picking an image sends it to
 * changeBackgroundImage. Each result on resultLiveData shows a toast and fetches again, which
 * refreshes the preview through the same backImage observer.
 */
package com.dalnetra.heteronomy.mine

import androidx.activity.viewModels
import com.dalnetra.heteronomy.databinding.ActivityBackgroundImageBinding
import com.blankj.utilcode.util.ToastUtils
import ext.onClick
import app.imagechooser.ImageChooseFragmentProvider
import tools.loadImageUrl
import app.ui.ViewModelActivity
import app.mine.MineViewModel

/**
 * 自定义背景图片 Activity
 * - 显示当前背景图片预览
 * - 点击更换后选择图片并提交, 更换成功后重新获取背景图片
 */
class BackgroundImageActivity : ViewModelActivity<MineViewModel, ActivityBackgroundImageBinding>() {
    override fun getPageTitle(): String =
        "背景图片"

    override val viewModel: MineViewModel by viewModels()

    override fun initBinding(binding: ActivityBackgroundImageBinding): Unit = with(binding) {
        changeImageText.onClick {
            ImageChooseFragmentProvider.forActivity(this@BackgroundImageActivity)
                .pickImage {
                    viewModel.changeBackgroundImage(it)
                }
        }
    }

    override fun afterBinding(binding: ActivityBackgroundImageBinding) {
        viewModel.fetchBackgroundImageList()
    }

    override fun bindViewModel(viewModel: MineViewModel): Unit = with(viewModel) {
        // 背景图片 URL 变化: 加载到 ImageView
        backImage.observe(this@BackgroundImageActivity) { url ->
            if (!url.isNullOrBlank()) {
                // A null or blank URL skips loading, so the previous image stays on screen.
                mBinding.bgImageView.loadImageUrl(url)
            }
        }

        // 更换成功: 重新获取图片列表
        resultLiveData.observe(this@BackgroundImageActivity) {
            ToastUtils.showShort("更换成功")
            // Refetching rather than loading the picked image locally keeps the preview on
            // whatever URL the server returns.
            viewModel.fetchBackgroundImageList()
        }
    }
}
