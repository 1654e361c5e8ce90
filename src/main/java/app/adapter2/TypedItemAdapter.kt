package app.adapter2

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 *     类描述：以 ExpandableItem 为数据类型的条目适配器基类
 */
abstract class TypedItemAdapter : BaseItemAdapter<BaseNode>()
