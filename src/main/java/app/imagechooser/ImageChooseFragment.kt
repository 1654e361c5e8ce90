/*
 * Fragment added without a container that gets storage permission, opens a single-image gallery,
 * uploads the chosen file through the view model and passes the resulting URL to a stored
 * callback. Control runs setCallback, requestPermissionsAndPick, onResult, upload and then
 * viewModel.uploadFile; the reply comes back on the view model's url LiveData, which bindViewModel
 * observes and forwards to the callback.
 */
package app.imagechooser

import android.Manifest
import android.content.pm.ActivityInfo
import android.os.Build
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.hjq.permissions.Permission as Permissions
import app.ui.BaseVmFragment
import com.dalnetra.heteronomy.CommonViewModel
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.xp.base.databinding.BaseEmptyBindingBinding
import java.io.File

class ImageChooseFragment : BaseVmFragment<CommonViewModel,BaseEmptyBindingBinding >() {

  companion object {
    private const val TAG = "ImageChooseFragment"

    /**
     * Reuses the instance registered under TAG in this manager or adds a new one;
     * executePendingTransactions attaches it before returning, so a pick can start at once.
     */
    fun getOrCreate(manager: FragmentManager): ImageChooseFragment {
      return (manager.findFragmentByTag(TAG) as? ImageChooseFragment) ?: ImageChooseFragment().also { f ->
        manager.beginTransaction().add(f, TAG).commit()
        manager.executePendingTransactions()
      }
    }
  }

  override val viewModel: CommonViewModel by viewModels()

  /**
   * Picker size limit in KB; 20 becomes 20 * 1024 = 20480 bytes.
   */
  private var maxSizeKb: Int = 20
  private var callback: ((String?) -> Unit)? = null

  /**
   * A null URL is dropped here and never reaches onPicked.
   */
  fun pickImage(onPicked: (String) -> Unit) = setCallback { it?.let(onPicked) }

  private fun showToast(message: String) {
    ToastUtils.showShort(message)
  }

  /**
   * Built on first use: from API 30 (R) only MANAGE_EXTERNAL_STORAGE is requested, below that the
   * library's storage group.
   */
  private val permissions: Array<String> by lazy {
    val list = ArrayList<String>()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) list.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
    else {
      list.addAll(Permissions.Group.STORAGE)
    }
    list.toTypedArray()
  }

  private fun requestPermissionsAndPick() {
    app.ui2.requestPermissions(
      permissions = permissions,
      context = this,
      title = "存储空间授权提示",
      message = "为了实现上传头像，上传背景图，保存图片等功能，需要访问您的存储空间权限，您如果拒绝开启，将无法正常使用上述功能。",
      onAllowed = {
        val ofImage = SelectMimeType.ofImage()
        PictureSelector.create(this)
          .openGallery(ofImage) // 仅图片
          .setMaxSelectNum(1) // 最大选择数量
          .isPreviewImage(false) // 是否可预览图片
          .setSelectionMode(SelectModeConfig.SINGLE)
          .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
          .isDisplayCamera(false) // 是否显示拍照按钮
          .setFilterMaxFileSize((maxSizeKb * 1024).toLong())
          .setImageEngine(
            ImageEngineFactory.create()
          ).forResult(object : OnResultCallbackListener<LocalMedia> {
            // A null or empty list, or a blank path, shows a toast instead of uploading.
            override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
              val path = result?.firstOrNull()?.realPath
              if (path == null || path.isBlank()) {
                showToast("选择失败")
              } else {
                upload(path)
              }
            }

            override fun onCancel() {}
          })
      }
    )
  }

  override fun bindViewModel(viewModel: CommonViewModel) {
    // A null or empty URL shows a toast and is not passed to the callback.
    viewModel.url.observe(this@ImageChooseFragment, Observer {
      if (it == null || it.isEmpty()) {
        showToast("选择文件失败")
      } else {
        callback?.invoke(it)
      }
    })
  }

  /**
   * Each call replaces the previous callback and starts a new flow, so only the latest caller
   * receives the URL.
   */
  fun setCallback(callback: (String?) -> Unit) {
    this.callback = callback
    requestPermissionsAndPick()
  }

  /**
   * choose and onImageSelected behave exactly like setCallback.
   */
  fun choose(onChosen: (String?) -> Unit) = setCallback(onChosen)

  fun onImageSelected(callback: (String?) -> Unit) = setCallback(callback)

  private fun upload(path: String?) {
    if (path == null || path.isBlank()) {
      showToast("选择文件失败")
    } else {
      viewModel.uploadFile(File(path))
    }
  }

  /**
   * Dropping the callback keeps a late upload result from reaching a caller that has gone.
   */
  override fun onDetach() {
    super.onDetach()
    callback = null
  }
}
