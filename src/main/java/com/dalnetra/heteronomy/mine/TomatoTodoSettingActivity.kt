/*
 * Edits tomato timer settings: the bells and shake switches and a background music choice, each
 * change sent straight to updateTomatoSetting. Loading runs in order. afterBinding fetches the
 * system music list, and only when that list arrives is the saved setting fetched. This lets the
 * setting observer match the saved music file against a filled local list. The picker builds its
 * options from the same list and maps the chosen id back to a file.
 */
package com.dalnetra.heteronomy.mine

import app.adapter.TitleTextBinder
import androidx.activity.viewModels
import com.dalnetra.heteronomy.databinding.ActivityTomatoTodoSettingBinding
import app.dialog.OptionBottomDialog
import app.imagechooser.ItemsCallback
import app.model.FileItem
import app.model.SimpleChooseBean
import app.ui.ViewModelActivity
import app.ext.nullToEmpty
import app.ext.parseIntOrZero
import ext.onClick
import app.mine.MineViewModel

class TomatoTodoSettingActivity : ViewModelActivity<MineViewModel, ActivityTomatoTodoSettingBinding>() {
    override val viewModel: MineViewModel by viewModels()
    /**
     * Local copy of the latest music list, read by the setting observer and the picker; empty
     * until the first list arrives.
     */
    private val musicList = mutableListOf<FileItem>()
    override fun getPageTitle(): String = "番茄设置"
    private val viewBinding get() = binding
    override fun initBinding(binding: ActivityTomatoTodoSettingBinding) = with(binding) {
        ringView.setOnCheckedChangeListener { isChecked ->
            viewModel.updateTomatoSetting(is_bells = if (isChecked) 1 else 0)
        }
        shakeView.setOnCheckedChangeListener { isChecked ->
            viewModel.updateTomatoSetting(is_shake = if (isChecked) 1 else 0)
        }
        bgMusicView.onClick {
            showMusicPicker()
        }

    }

    override fun afterBinding(binding: ActivityTomatoTodoSettingBinding) {
        viewModel.fetchSystemMusicList()
    }

    override fun bindViewModel(viewModel: MineViewModel) = with(viewModel) {
        musicList.observe(this@TomatoTodoSettingActivity) {
            // Each new list triggers a fresh setting fetch, so the saved music is matched against
            // current items.
            viewModel.fetchTomatoSetting()
            this@TomatoTodoSettingActivity.musicList.clear()
            this@TomatoTodoSettingActivity.musicList.addAll(it.orEmpty())

        }
        // A null setting turns both switches off and shows an empty music name.
        tomatoSetting.observe(this@TomatoTodoSettingActivity) { setting ->
            viewBinding.ringView.setChecked(setting?.is_bells() == 1)
            viewBinding.shakeView.setChecked(setting?.is_shake() == 1)
            // The saved music is matched against the loaded list by its file
            val music = this@TomatoTodoSettingActivity.musicList.find { it.file == setting?.is_music() }
            viewBinding.bgMusicView.setValue(music?.name.nullToEmpty())
        }
    }

    private fun showMusicPicker() {
        // Each option carries the music id as its value
        val options = musicList.map {
            // Items whose ids parse to the same value share one option value, and the lookup below
            // maps a pick back to the first match.
            SimpleChooseBean(
                value = it.id.parseIntOrZero(),
                content = it.name.nullToEmpty()
            )
        }
        val dialog = OptionBottomDialog<SimpleChooseBean>()
        dialog.setOptions(options)
        dialog.setAdapter(TitleTextBinder())
        dialog.setItemsCallback(object : ItemsCallback<SimpleChooseBean> {
            override fun onItems(items: List<SimpleChooseBean>?) {
                // An empty or null selection returns without changing the view or the setting.
                val selected = items?.firstOrNull() ?: return
                val music = musicList.find { it.id.parseIntOrZero() == selected.value }
                if (music != null) {
                    viewBinding.bgMusicView.setValue(music.name.nullToEmpty())
                    viewModel.updateTomatoSetting(is_music = music.file)
                }

            }
        })
        dialog.show(supportFragmentManager)
    }
}
