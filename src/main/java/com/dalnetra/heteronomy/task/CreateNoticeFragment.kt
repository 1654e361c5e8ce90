package com.dalnetra.heteronomy.task

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.adapter.TitleTextBinder
import app.dialog.CustomDatePickerDialog
import app.dialog.OptionBottomDialog
import app.imagechooser.ItemsCallback
import app.model.NoticeInfo
import app.model.SimpleChooseBean
import app.tools.NoticeStore
import app.ui.BaseVmFragment
import com.blankj.utilcode.util.ToastUtils
import com.dalnetra.heteronomy.CommonViewModel
import com.dalnetra.heteronomy.databinding.FragmentCreateNoticeBinding
import com.dalnetra.heteronomy.mine.VideoPreviewActivity
import com.dalnetra.heteronomy.view.GridTitleRecyclerView
import entity.SelectableItem
import ext.onClick
import util.DateUtil
import java.util.UUID

/**
 * 新建/编辑提醒. The backend has no reminders, so they are kept on the device (NoticeStore); with an
 * id the reminder of that id is loaded and saved back under it.
 */
class CreateNoticeFragment : BaseVmFragment<CommonViewModel, FragmentCreateNoticeBinding>() {
    companion object {
        fun newInstance(id: String? = null): CreateNoticeFragment {
            val fragment = CreateNoticeFragment()
            fragment.arguments = Bundle().apply { id?.let { putString("id", it) } }
            return fragment
        }
    }

    override val viewModel: CommonViewModel by viewModels()
    private val noticeId by lazy { arguments?.getString("id") }
    private var time: String? = null
    private var targetId: String? = null
    private var targetName: String? = null
    private var fileType = 0
    private var file: String? = null
    private var fileName: String? = null
    private var pickingType = 0
    // The student list is asked for when the target is tapped; only then does its arrival open the choice.
    private var choosingTarget = false

    private val filePicker = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        uri?.let {
            requireContext().contentResolver.takePersistableUriPermission(it, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            showFile(pickingType, it.toString(), displayName(it))
        }
    }

    override fun initBinding(binding: FragmentCreateNoticeBinding) = with(binding) {
        repeatModeGroup.showRepeatTypes()
        taskTimeText.onClick {
            CustomDatePickerDialog.newInstance(2).setOnConfirmListener { millis ->
                time = DateUtil.format(millis, DateUtil.DATE_TIME)
                taskTimeText.text = time
            }.show(childFragmentManager)
        }
        targetText.onClick {
            choosingTarget = true
            viewModel.queryFamilyStudentList()
        }
        defaultLayout.onClick { showFile(0, null, null) }
        listOf(voiceLayout, uploadVoiceText).forEach { it.onClick { pickFile(1, "audio/*") } }
        listOf(videoLayout, uploadVideoText).forEach { it.onClick { pickFile(2, "video/*") } }
        // A picked video is previewed from its place on the device.
        filePreviewText.onClick { file?.takeIf { fileType == 2 }?.let { VideoPreviewActivity.launch(requireContext(), it, true) } }
        createText.onClick { saveNotice() }
    }

    override fun afterBinding(binding: FragmentCreateNoticeBinding) = with(binding) {
        val notice = noticeId?.let { NoticeStore.getNotice(it) }
        if (notice == null) {
            showFile(fileType, file, fileName)
            return@with
        }
        taskNameText.setText(notice.name)
        time = notice.time
        taskTimeText.text = time
        repeatModeGroup.showRepeatTypes(notice.type)
        targetId = notice.target_id
        targetName = notice.target_name
        targetText.text = targetName
        showFile(notice.file_type, notice.file, notice.file_name)
        createText.text = "确认编辑"
    }

    override fun bindViewModel(viewModel: CommonViewModel) {
        viewModel.students.observe(viewLifecycleOwner) { students ->
            if (!choosingTarget) return@observe
            choosingTarget = false
            val options = students.mapIndexed { index, student -> SimpleChooseBean(index, student.nickname.orEmpty()) }
            OptionBottomDialog<SimpleChooseBean>()
                .setOptions(options)
                .setAdapter(TitleTextBinder())
                .setItemsCallback(object : ItemsCallback<SimpleChooseBean> {
                    override fun onItems(items: List<SimpleChooseBean>?) {
                        val chosen = items?.firstOrNull() ?: return
                        targetId = students[chosen.value].id
                        targetName = chosen.content
                        binding.targetText.text = targetName
                    }
                })
                .show(childFragmentManager)
        }
    }

    private fun pickFile(type: Int, mimeType: String) {
        pickingType = type
        filePicker.launch(arrayOf(mimeType))
    }

    private fun displayName(uri: Uri): String =
        requireContext().contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null }
            ?: uri.lastPathSegment.orEmpty()

    private fun showFile(type: Int, file: String?, name: String?) {
        fileType = type
        this.file = file
        fileName = name
        binding.defaultChooseStatusImage.isSelected = type == 0
        binding.voiceChooseStatusImage.isSelected = type == 1
        binding.videoChooseStatusImage.isSelected = type == 2
        binding.filePreviewText.text = name.orEmpty()
    }

    private fun saveNotice() {
        val name = binding.taskNameText.text.toString()
        if (name.isBlank()) {
            ToastUtils.showShort("请填写提醒名称")
            return
        }
        if (time.isNullOrBlank()) {
            ToastUtils.showShort("请选择提醒时间")
            return
        }
        val type = binding.repeatModeGroup.repeatType()
        if (type == null) {
            ToastUtils.showShort("请选择重复频次")
            return
        }
        val notice = NoticeInfo()
        notice.id = if (noticeId.isNullOrBlank()) UUID.randomUUID().toString() else noticeId
        notice.name = name
        notice.time = time
        notice.type = type
        notice.target_id = targetId
        notice.target_name = targetName
        notice.file_type = fileType
        notice.file = file
        notice.file_name = fileName
        NoticeStore.saveNotice(notice)
        ToastUtils.showShort("操作成功")
        activity?.finish()
    }
}

/** The repeats a task has (CreateTaskActivity), by the name sent for each; "week" repeats on the chosen day's weekday. */
private val repeatTypes = listOf("day" to "每天", "week" to "每周", "no" to "不重复")

/** Shows the repeats, [type] chosen (none when null). */
internal fun GridTitleRecyclerView.showRepeatTypes(type: String? = null) {
    val items = repeatTypes.mapIndexed { index, repeat -> SelectableItem(repeat.second, index) }
    setItems(items, repeatTypes.indexOfFirst { it.first == type }.takeIf { it >= 0 })
}

/** The chosen repeat ("day", "week" or "no"), null when none is chosen. */
internal fun GridTitleRecyclerView.repeatType(): String? = getSelectedItem()?.let { repeatTypes[it.value].first }
