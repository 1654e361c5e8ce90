/*
 * Shows a paged list of UserAudit entries for one grade and type. Each page request goes to
 * ClassViewModel.auditList, and its audits LiveData feeds results back into the base list through
 * showListResult. Arguments must be set through newInstance, because the grade id and the type are
 * both read lazily from the fragment's bundle. An EventBus message named MESSAGE_CHECK calls
 * showLoading, and tapping an item may open the detail page.
 */
package com.dalnetra.heteronomy.clazz

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AuditAdapter
import app.clazz.ClassViewModel
import app.model.EventMessage
import app.model.UserAudit
import app.ui.BaseListFragment
import app.ui.SpaceItemDecoration
import com.dalnetra.heteronomy.learning.CheckDetailActivity
import util.StringUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CheckListFragment : BaseListFragment<ClassViewModel, UserAudit>() {

    /**
     * This is null only when the fragment has no arguments bundle; a bundle without the key yields
     * 0 through Bundle.getInt.
     */
    private val _gradeId by lazy { arguments?.getInt("gradeId") }
    private val _type by lazy { StringUtils.nonNull(arguments?.getString("type")) }

    override val viewModel: ClassViewModel by viewModels()

    override fun isEventBusEnabled(): Boolean = true

    override fun createAdapter(): AuditAdapter {
        return AuditAdapter(_type)
    }

    override fun isLoadMoreEnabled(): Boolean
        = true

    override fun bindViewModel(viewModel: ClassViewModel) = with(viewModel) {
        audits.observe(this@CheckListFragment) { showListResult(it) }
    }

    override fun onItemClick(item: UserAudit, view: View, position: Int) {
        super.onItemClick(item, view, position)
        // only audits with status 0 open the detail page
        if (item.status == 0) {
            CheckDetailActivity.start(requireContext(), item)
        }
    }

    override fun loadPage(page: Int) {
        if (_gradeId != null) {
            viewModel.auditList(page, _gradeId!!, _type)
        } else {
            // With no grade id, no request is made, and an empty list is passed to showListResult
            // instead.
            showListResult(mutableListOf())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMessage(message: EventMessage) {
        if (message.name == "MESSAGE_CHECK") {
            showLoading()
        }
    }

    override fun createItemDecorations(): List<RecyclerView.ItemDecoration> {
        return mutableListOf(SpaceItemDecoration(15, 12, true))
    }

    companion object {
        fun newInstance(gradeId: Int, type: String): CheckListFragment {
            val fragment = CheckListFragment()
            val args = Bundle().apply {
                putInt("gradeId", gradeId)
                putString("type", type)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
