/*
 * A floating panel, docked at the bottom of the screen and as wide as it, shows the apps in
 * LockController's list as a paged icon grid with a page indicator. onLayoutAttached looks up the
 * grid, indicator and exit image in the root it is given, then fills the shared adapter. A tap
 * either toggles the flashlight or launches the app. The exit image asks FloatWindowManager to
 * remove a window by class.
 */
package com.dalnetra.heteronomy.common.window

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.adapter.IconTextAdapter
import ext.onClick
import app.lock.LockController
import app.model.AppItem
import app.tools.DeviceTools
import app.ui2.bindIndicator
import com.dalnetra.heteronomy.App
import com.dalnetra.heteronomy.R
import com.blankj.utilcode.util.AppUtils
import com.shencoder.pagergridlayoutmanager.PagerGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class AppListFloatWindow : BaseFloatWindow(), OnItemClickListener {

    /**
     * One adapter instance is shared: onLayoutAttached fills it, and onItemClick reads the tapped
     * entry from it instead of from the adapter argument.
     */
    val adapter by lazy { IconTextAdapter() } // 延迟加载 RecyclerView 适配器实例

    override fun configureLayoutParams(params: FrameLayout.LayoutParams) {
        params.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT // 设置宽度为屏幕宽度
            gravity = Gravity.BOTTOM // 设置窗口显示在屏幕底部
        }
    }

    override fun onLayoutAttached(rootView: FrameLayout) {
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.recyclerView) // 获取 RecyclerView 实例
        val indicatorLayout = rootView.findViewById<LinearLayout>(R.id.indicatorLayout) // 获取 PageIndicator 实例
        val exitImage = rootView.findViewById<ImageView>(R.id.exitImage) // 获取退出按钮实例

        exitImage.onClick {
            FloatWindowManager.getInstanceLazy().removeWindow(target = this.javaClass) // 设置退出按钮点击事件
        }

        // Two rows by four columns, paged horizontally, gives eight icons per page. For example,
        // 11 apps span two pages, and the second page holds three.
        val layoutManager = PagerGridLayoutManager(2, 4, RecyclerView.HORIZONTAL, false) // 创建网格布局管理器
        recyclerView.layoutManager = layoutManager // 设置 RecyclerView 布局管理器
        layoutManager.bindIndicator(indicatorLayout) // 绑定 PageIndicator 到 RecyclerView
        // Limits the fling scroll time to 200, in the layout manager's own unit.
        layoutManager.setMaxScrollOnFlingDuration(200)

        val list = mutableListOf<AppItem>()
        // Items keep the order of LockController's list. If a package is not among the installed
        // apps, or that list is null, the item is null and is dropped, so the grid can hold fewer
        // items than the list.
        LockController.instance.getAppList().forEach { appInfo -> //设定应用
            var appItem: AppItem? = null
            // "FLASH_LIGHT" is a marker, not a package. It becomes a made-up item with the camera
            // drawable, and onItemClick checks the same string.
            if (appInfo.package_name == "FLASH_LIGHT") {
                appItem = AppItem("FLASH_LIGHT", "手电筒", getApplication()?.getDrawable(R.drawable.uikit_ic_camera), false)
            } else {
                appItem = App.AppConfig.getInstalledApps()?.find {
                    it.packageName == appInfo.package_name
                }
            }

            appItem?.also {
                list.add(it)
            }
        }
        // setList replaces whatever the adapter held, so running this again refills the grid
        // instead of adding to it.
        adapter.setList(list) // 设置 RecyclerView 数据源

        recyclerView.adapter = adapter // 设置 RecyclerView 适配器
        adapter.setOnItemClickListener(this@AppListFloatWindow)
    }

    override fun createContentView(context: Context, rootView: FrameLayout): View {
        return LayoutInflater.from(context).inflate(R.layout.floatwindow_applist, rootView, false) // 创建窗口内容视图
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) { //item点击事件
        try {
            // An out-of-range position or a failed launch throws here and is caught by the empty
            // catch below, so the tap does nothing.
            val item = this.adapter.getItem(position)
            if ("FLASH_LIGHT" == item.packageName) {
                getApplication()?.apply {
                    // Reads the current flashlight state from LockController and sets the
                    // opposite. If getApplication() returns null, nothing happens.
                    val status = LockController.instance.isFlashlightOn().not()
                    DeviceTools.setFlashlight(this, status) //设置手电筒状态
                }
            } else {
                AppUtils.launchApp(item.packageName) //打开应用
            }
        } catch (throwable: Exception) {
        }
    }

}
