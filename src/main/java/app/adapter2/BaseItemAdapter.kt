package app.adapter2

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.lang.ref.WeakReference
import com.chad.library.adapter.base.util.getItemView

/**
 * 类描述: 多类型列表中单一类型条目的适配器基类
 */
abstract class BaseItemAdapter<T> {

    /**
     * 布局资源ID
     * 实现时必须返回有效的布局资源ID
     */
    abstract fun getLayoutRes(): Int

    /**
     * 项类型标识
     */
    abstract fun getItemType(): Int

    /**
     * Item点击事件
     *
     * @param helper   ViewHolder
     * @param view     点击的View
     * @param data     点击项的数据对象
     * @param position 点击项的位置
     */
    open fun onItemClick(helper: BaseViewHolder, view: View, data: T, position: Int) {}

    /**
     * Item子View点击事件
     * 处理itemView内部子View的点击事件
     *
     * @param helper   ViewHolder
     * @param view     被点击的子View
     * @param data     相关联的数据对象
     * @param position 相关联的数据位置
     */
    open fun onItemChildClick(helper: BaseViewHolder, view: View, data: T, position: Int) {}

    /**
     * Item长按事件
     *
     * @param helper   ViewHolder
     * @param view     长按的View
     * @param data     长按项的数据对象
     * @param position 长按项的位置
     * @return 是否消费该事件，返回true表示消费
     */
    open fun onItemLongClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean {
        // Default leaves the long press unconsumed.
        return false
    }

    /**
     * Item子View长按事件
     * 处理itemView内部子View的长按事件
     *
     * @param helper   ViewHolder
     * @param view     被长按的子View
     * @param data     相关联的数据对象
     * @param position 相关联的数据位置
     * @return 是否消费该事件，返回true表示消费
     */
    open fun onItemChildLongClick(
        helper: BaseViewHolder, view: View, data: T, position: Int
    ): Boolean {
        return false
    }

    /**
     * 视图从窗口分离时的回调
     *
     * @param holder 即将从窗口分离的视图持有者
     */
    open fun onViewDetachedFromWindow(holder: BaseViewHolder) {}

    /**
     * View附加到窗口时调用
     *
     * @param holder 正在观察的BaseViewHolder
     */
    open fun onViewAttachedToWindow(holder: BaseViewHolder) {}

    /**
     * 当View被回收时调用
     *
     * @param viewHolder 相关联的BaseViewHolder
     */
    open fun onViewRecycled(viewHolder: BaseViewHolder, position: Int) {}

    /**
     * 使用布局资源创建ViewHolder
     */
    open fun onCreateDefaultViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Inflates getLayoutRes() against parent; override when the item view is not built from a
        // single layout.
        return BaseViewHolder(parent.getItemView(getLayoutRes()))
    }

    /**
     * Lists are created on first access without synchronization, so touch them from one thread
     * only.
     */
    private val itemIds = lazy(LazyThreadSafetyMode.NONE) { ArrayList<Int>() }
    private val headerIds = lazy(LazyThreadSafetyMode.NONE) { ArrayList<Int>() }

    /**
     * Returns the same mutable list every time, so changes made by callers persist.
     */
    val itemIdList: ArrayList<Int>
        get() = itemIds.value

    val headerIdList: ArrayList<Int>
        get() = headerIds.value

    /**
     * Must be assigned before any use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /**
     * Held weakly so this item adapter does not keep the multi-type adapter alive; the reference
     * may already be cleared.
     */
    private var adapterRef: WeakReference<BaseProviderMultiAdapter<T>>? = null

    fun setAdapter(adapter: BaseProviderMultiAdapter<T>) {
        adapterRef = WeakReference(adapter)
    }

    /**
     * 部分刷新
     * @param payloads 局部刷新的数据
     *
     */
    open fun convertPayloads(helper: BaseViewHolder, item: T, payloads: List<Any>) {}

    /**
     * 完整刷新
     * 实现时需要将数据绑定到视图上
     */
    abstract fun convert(helper: BaseViewHolder, item: T)

}
