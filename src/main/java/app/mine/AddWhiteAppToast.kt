/*
 * Toasts success, adding a pending-review note unless type is "self", then reloads the view
 * model's white apps.
 */
package app.mine

import com.blankj.utilcode.util.ToastUtils

object AddWhiteAppToast {

    operator fun invoke(type: String, viewModel: MineViewModel) {
        ToastUtils.showShort(if (type == "self") "添加成功" else "添加成功，等待审核")
        viewModel.fetchWhiteApps()
    }
}
