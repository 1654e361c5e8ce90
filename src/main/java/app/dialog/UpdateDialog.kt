/*
 * Forced version-update dialog that shows the version name and notes from its arguments and drives
 * a single button through download, progress and install. A click with a non-empty link calls
 * installApk. That call downloads into the cache directory when no file is known yet, and installs
 * once the download's onFinish supplies one. Download errors and a missing link show a toast and
 * turn the button into a retry. On dismissal, the forced flag is passed to the listener set with
 * withDismissListener.
 */
package app.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import callback.DownloadListener
import com.dalnetra.heteronomy.databinding.DialogVersionUpdateBinding
import com.blankj.utilcode.util.ToastUtils
import download.DownloadConfig
import download.DownloadRequest
import downloader.DownloadHelper
import installer.ApkInstaller
import java.io.File
import kotlin.math.roundToInt
import app.ui.BindingDialogFragment
import jb.InputLimitUtils

class UpdateDialog : BindingDialogFragment<DialogVersionUpdateBinding>() {
    /**
     * Read lazily from the arguments bundle that newInstance fills, so the values come back when
     * the fragment is recreated.
     */
    private val versionName: String? by lazy { arguments?.getString(KEY_VERSION_NAME) }
    private val content: String? by lazy { arguments?.getString(KEY_CONTENT) }
    private val linkUrl: String? by lazy { arguments?.getString(KEY_LINK_URL) }
    /**
     * Fixed at true, so back press and outside touches cannot cancel the dialog and refreshButton
     * always offers a retry.
     */
    private val forced: Boolean = true
    private var dismissListener: ((Boolean) -> Unit)? = null
    /**
     * Set in onFinish before the attachment check, so a later click installs this file instead of
     * downloading again.
     */
    private var downloadedFile: File? = null

    override fun getDialogWidth(): Int {
        return (resources.displayMetrics.widthPixels * 0.7f).toInt()
    }

    override fun getGravity(): Int = Gravity.CENTER
    override fun isCancelableOnTouchOutside(): Boolean = !forced
    override fun isCancelable(): Boolean = !forced

    override fun initBinding(binding: DialogVersionUpdateBinding) = with(binding) {
        titleText.text = "版本更新"
        versionTitleText.text = "发现新版本(V$versionName)"
        InputLimitUtils.bindText(versionDescText, content.orEmpty())
        positiveText.text = "现在升级"
        positiveText.visibility = View.VISIBLE
    }

    fun installApk(file: File?) {
        // A known file is installed and the button re-enabled so the user can start the install
        // again. Without a file, a download starts and the button stays disabled until a download
        // callback changes it.
        if (file != null) {
            requireBinding().positiveText.text = "安装"
            ApkInstaller.install(requireContext(), file)
            requireBinding().positiveText.isEnabled = true
        } else {
            downloadApk(linkUrl.orEmpty())
            requireBinding().positiveText.isEnabled = false
        }
    }

    override fun afterBinding(binding: DialogVersionUpdateBinding) = with(binding) {
        positiveText.setOnClickListener {
            // A null or empty link skips the download and shows the error toast with the retry
            // state.
            if (!linkUrl.isNullOrEmpty()) {
                installApk(downloadedFile)
            } else {
                showError("下载链接异常")
            }
        }
    }

    fun showError(msg: String) {
        ToastUtils.showShort(msg)
        refreshButton()
    }

    fun refreshButton() {
        if (forced) {
            requireBinding().positiveText.text = "重新下载"
            requireBinding().positiveText.isEnabled = true
        } else {
            dismissSafely()
        }
    }

    fun downloadApk(linkUrl: String?) {
        val request = DownloadRequest().apply {
            config = DownloadConfig().apply {
                url = linkUrl
                savePath = requireContext().getCacheDir().getAbsolutePath()
            }
            overwrite = true
        }
        DownloadHelper.getInstance(requireContext()).downloader().download(
            request, object : DownloadListener {
                override fun onStart() {
                    // Each callback checks isAdded before touching views, because requireContext
                    // throws once the fragment is detached.
                    if (!isAdded) return
                    requireBinding().positiveText.text = "更新中..."
                    requireBinding().positiveText.isEnabled = false
                }

                override fun onProgress(progress: Float, bytes: Long) {
                    if (!isAdded) return
                    // Progress is treated as a fraction, so 0.456 becomes 46 and shows as
                    // "更新中(46%)".
                    val num = (progress * 100).roundToInt()
                    requireBinding().positiveText.text = "更新中($num%)"
                }

                override fun onFinish(file: File): Boolean {
                    downloadedFile = file
                    // Returns true in both cases, and when detached the file is still kept in
                    // downloadedFile.
                    if (!isAdded) return true
                    installApk(file)
                    return true
                }

                override fun onError(throwable: Throwable) {
                    if (!isAdded) return
                    showError("下载失败")
                }
            }
        )
    }

    fun withDismissListener(listener: ((Boolean) -> Unit)?): UpdateDialog {
        this.dismissListener = listener
        return this
    }

    companion object Factory {
        const val KEY_VERSION_NAME = "versionName"
        const val KEY_CONTENT = "content"
        const val KEY_LINK_URL = "linkUrl"

        fun newInstance(
            versionName: String,
            content: String,
            linkUrl: String
        ): UpdateDialog {
            return UpdateDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_VERSION_NAME, versionName)
                    putString(KEY_CONTENT, content)
                    putString(KEY_LINK_URL, linkUrl)
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener receives forced, which is true here.
        dismissListener?.invoke(forced)
    }
}
