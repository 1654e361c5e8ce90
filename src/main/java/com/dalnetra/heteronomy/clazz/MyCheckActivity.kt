/*
 * Shows a three-tab pager of check lists for one grade. Each tab is a CheckListFragment built with
 * the same grade id and a different kind key: "student", "teacher" or "mobile". The grade id
 * arrives as an intent extra that start puts in. afterBinding builds the titles and fragments as
 * parallel lists, links the magic indicator to the pager, and then installs the adapter.
 */
package com.dalnetra.heteronomy.clazz

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.clazz.ClassViewModel
import app.tools.IndicatorBinder
import base.TabPagerAdapter
import app.ui.ViewModelActivity
import com.dalnetra.heteronomy.databinding.ActivityMyCheckBinding

class MyCheckActivity : ViewModelActivity<ClassViewModel, ActivityMyCheckBinding>() {
    override val viewModel by viewModels<ClassViewModel>()
    /**
     * Lazy, so the intent is read only when first used. A missing extra gives 0, which is passed
     * to every fragment unchanged.
     */
    private val gradeId by lazy { intent.getIntExtra("gradeId", 0) }


    override fun getPageTitle(): String = "我的审核"

    override fun initBinding(binding: ActivityMyCheckBinding) {

    }

    override fun afterBinding(binding: ActivityMyCheckBinding) = with(binding) {
        // Titles and fragments must be added in the same order, because the title at index i
        // labels the fragment at index i.
        val titles = ArrayList<String>()
        val fragments = ArrayList<Fragment>()
        titles.add("绑定学生")
        titles.add("绑定老师")
        titles.add("号码变更")
        fragments.add(CheckListFragment.newInstance(gradeId, "student"))
        fragments.add(CheckListFragment.newInstance(gradeId, "teacher"))
        fragments.add(CheckListFragment.newInstance(gradeId, "mobile"))

        val adapter = TabPagerAdapter(this@MyCheckActivity, fragments)
        IndicatorBinder.setupTabs(this@MyCheckActivity, viewPager, magicIndicator, titles)
        IndicatorBinder.bindViewPager(magicIndicator, viewPager)

        viewPager.adapter = adapter
    }

    override fun bindViewModel(viewModel: ClassViewModel) {

    }

    companion object {
        /**
         * Stores the grade id under the same key that gradeId reads back.
         */
        fun start(context: Context, gradeId: Int) {
            val intent = Intent(context, MyCheckActivity::class.java)
            intent.putExtra("gradeId", gradeId)
            context.startActivity(intent)
        }
    }

}
