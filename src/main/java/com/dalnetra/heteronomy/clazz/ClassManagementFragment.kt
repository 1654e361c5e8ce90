/*
 * Shows the user's classes, keeps one of them selected, and sends every button on the screen to
 * that selected class. afterBinding and pull-to-refresh call loadClassList; the classListData
 * observer then picks the selection from the saved class id, or else the first class.
 * updateSelectedClassUi then loads that class's chart data and sets which buttons teachers and
 * members can see. classList and selectedClass are shared by the click handlers, the class picker
 * and the observers, and handlers do nothing while no class is selected. The scan button asks for
 * camera permission, then reads the QR result either as a JSON action record or as a link that
 * carries an invite code.
 */
package com.dalnetra.heteronomy.clazz

import app.adapter.TitleTextBinder
import android.Manifest
import android.net.Uri
import android.view.View
import androidx.fragment.app.viewModels
import app.ui.BaseVmFragment
import app.imagechooser.ItemsCallback
import com.dalnetra.heteronomy.databinding.FragmentClassManagmentBinding
import com.dalnetra.heteronomy.mine.BecomeDistributorActivity
import com.dalnetra.heteronomy.mine.BuyVipForStudentActivity
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import util.StringUtils
import ext.onClick
import app.dialog.NoticeDialog2
import app.dialog.OptionBottomDialog
import app.dialog.QrCodeDialog2
import ext.requestPermissions
import app.ext.toIntOrDefault
import com.blankj.utilcode.util.GsonUtils
import app.model.ActionRecord
import app.model.SimpleChooseBean
import app.model.StudentInfo2
import app.tools.SessionManager
import app.clazz.ClassViewModel

class ClassManagementFragment :
    BaseVmFragment<ClassViewModel, FragmentClassManagmentBinding>() {

    override val viewModel: ClassViewModel by viewModels()
    /**
     * Latest list delivered by classListData; null until the first load finishes, and the picker
     * builds its options from it.
     */
    private var classList: List<StudentInfo2>? = null
    /**
     * Class that every button acts on; replaced on each list load and by the picker, and while
     * null the click handlers silently do nothing.
     */
    private var selectedClass: StudentInfo2? = null

    /**
     * Activity result launchers must be registered before the fragment starts, so this is set up
     * at construction; each result from the scanner is handed to handleScanResult.
     */
    private val scanLauncher = registerForActivityResult(ScanContract()) { result ->
        handleScanResult(result)
    }

    override fun initBinding(binding: FragmentClassManagmentBinding) {
        binding.scanBindClassText.onClick { requestCameraScan() }
        binding.qeCodeImage.onClick {
            // The dialog receives both the student and the teacher QR code of the selected class.
            selectedClass?.let { classroom ->
                QrCodeDialog2(
                    classroom.student_qrcode,
                    classroom.teacher_qrcode
                )
                    .show(childFragmentManager)
            }
        }

        binding.studentText.onClick {
            selectedClass?.let { classroom ->
                val isMine =
                    classroom.teacher_id == SessionManager.getUserProfile()?.id.toIntOrDefault(-1)
                classroom.id?.toInt()?.let { id ->
                    StudentListActivity.start(
                        requireContext(),
                        id.toString(), isMine
                    )
                }
            }
        }

        // Unlike the other handlers, the teacher id passed below is read again from selectedClass
        // rather than from the captured classroom.
        binding.teacherText.onClick {
            selectedClass?.let { classroom ->
                classroom.id?.toInt()?.let { id ->
                    TeacherListActivity.start(
                        requireContext(),
                        id.toString(),
                        selectedClass?.teacher_id
                    )
                }
            }
        }
        binding.scheduleText.onClick {
            selectedClass?.let { classroom ->
                val isMine =
                    classroom.teacher_id == SessionManager.getUserProfile()?.id.toIntOrDefault(-1)
                classroom.id?.toInt()?.let { id ->
                    ScheduleSettingActivity.start(
                        requireContext(), id.toString(), isMine
                    )
                }

            }
        }

        // This button is only visible to the class teacher, as set in updateSelectedClassUi.
        binding.checkText.onClick {
            selectedClass?.let { classroom ->
                classroom.id?.toInt()?.let { id ->
                    MyCheckActivity.start(context = requireContext(), gradeId = id)
                }
            }
        }

        binding.currentClassName.onClick { showClassPicker() }
        binding.scanImage.onClick { requestCameraScan() }
        // Hidden for the class teacher; after confirmation exitClass runs, and the exitResult
        // observer then reloads the list.
        binding.exitClassText.onClick {
            selectedClass?.let { info ->
                val className = "${info.grade?.name}${info.name}"
                NoticeDialog2()
                    .setTitle("提示")
                    .setContent("是否确认退出${className}")
                    .setConfirm("确认") {
                        val uId = SessionManager.getUserProfile()?.id.toIntOrDefault()
                        viewModel.exitClass(uId, false, "${info.id}".toIntOrDefault())
                    }
                    .show(childFragmentManager)
            }
        }

    }

    override fun afterBinding(binding: FragmentClassManagmentBinding) {
        reloadClasses()
        binding.smartRefreshLayout.setOnRefreshListener {
            reloadClasses()
        }
        // Load-more is switched off, so only the refresh gesture or an exit result triggers
        // loading.
        binding.smartRefreshLayout.setEnableLoadMore(false)

    }

    override fun bindViewModel(vm: ClassViewModel) {
        // A join request only shows a toast; the list is not reloaded here.
        vm.joinClassLiveData.observe(this) {
            ToastUtils.showShort("申请成功,等待审核中")
        }

        // A null index is passed on to both charts unchanged.
        vm.classIndex.observe(this) { data ->
            binding.onlineChartView.setData("在线", "离线率", data?.getOnlineChart())
            binding.timeChartView.updateData(data?.getTimeChart())
        }

        vm.exitResult.observe(this) {
            reloadClasses()
        }

        vm.classListData.observe(this) { data ->
            binding.smartRefreshLayout.visibility = View.VISIBLE
            binding.smartRefreshLayout.finishRefresh()
            classList = data
            // With no classes, the content area and its buttons are hidden, and the method returns
            // before the selection step.
            if (classList.isNullOrEmpty()) {
                binding.noBindLayout.visibility = View.VISIBLE
                binding.contentLayout.visibility = View.GONE
                return@observe
            }

            binding.noBindLayout.visibility = View.GONE
            binding.contentLayout.visibility = View.VISIBLE

            // Example: saved id "12" and a list with ids 5 and 12 gives class 12; if 12 is no
            // longer in the list, for example after exiting it, class 5 is chosen.
            val currentClassId = SessionManager.getLastChooseClassId()
            selectedClass = classList?.find {
                it.id == currentClassId.toIntOrDefault()
            }
            if (selectedClass == null) {
                selectedClass = classList?.firstOrNull()
            }
            updateSelectedClassUi()
        }
    }

    fun reloadClasses() {
        viewModel.loadClassList()
    }

    private fun updateSelectedClassUi() {
        // Does nothing when no class is selected. The teacher check here compares teacher_id as a
        // string with the profile id, while the click handlers compare them as Ints.
        val current = selectedClass ?: return
        binding.currentClassName.text = "${current.grade?.name}${current.name}"
        viewModel.loadClassIndex("${current.id}")
        val isTeacher = "${current.teacher_id}" == SessionManager.getUserProfile()?.id
        binding.checkText.visibility = if (isTeacher) View.VISIBLE else View.GONE
        binding.exitClassText.visibility = if (isTeacher) View.GONE else View.VISIBLE
    }

    private fun requestCameraScan() {
        // The scanner is opened only inside the callback that runs once CAMERA is granted; if
        // permission is refused, the settings dialog with the given title and message is shown
        // instead.
        requestPermissions(
            permissions = arrayOf(
                Manifest.permission.CAMERA
            ),
            showPermissionsSettingDialog = this,
            showPermissionsSettingDialogTitle = "相机授权提示",
            showPermissionsSettingDialogMessage = "为了实现扫码功能，需要访问您的相机拍摄照片权限，您如果拒绝开启，将无法正常使用上述功能。"
        ) {
            // 启动扫码界面
            val options = ScanOptions()
            options.setDesiredBarcodeFormats(ScanOptions.QR_CODE) // 设置扫描二维码格式
            options.setPrompt("") // 设置扫描窗口下面的提示文字
            options.setCameraId(0); // 设置摄像头ID（0/1）
            options.setBeepEnabled(false) // 设置是否启用扫描成功后的提示音
            options.setOrientationLocked(true) // 设置是否允许扫描方向锁定
            options.setBarcodeImageEnabled(true) // 设置是否保存扫描到的图像
            scanLauncher.launch(options)
        }
    }

    private fun showClassPicker() {
        // Classes whose id cannot be turned into an Int are left out, and each option's value is
        // the class id used to find the class again.
        val options = ArrayList<SimpleChooseBean>()
        classList?.forEach { option ->
            option.id?.toInt()?.let {
                options.add(
                    SimpleChooseBean(
                        it,
                        "${option.grade?.name}${option.name}"
                    )
                )
            }
        }
        OptionBottomDialog<SimpleChooseBean>()
            .setOptions(options)
            .setAdapter(TitleTextBinder())
            .setItemsCallback(object : ItemsCallback<SimpleChooseBean> {
                override fun onItems(items: List<SimpleChooseBean>?) {
                    // Only the first picked item counts. If no class matches, selectedClass
                    // becomes null and the buttons do nothing until the next list load.
                    val value = items?.firstOrNull()?.value
                    val selectedClassroom = classList?.find {
                        it.id == value
                    }
                    selectedClass = selectedClassroom

                    if (selectedClass != null) {
                        // The saved id is read back by the classListData observer on later loads,
                        // so the choice survives refreshes.
                        selectedClass?.id?.toInt()?.let { id -> SessionManager.saveLastChooseClassId(id.toString()) }
                        updateSelectedClassUi()
                    }
                }
            })
            .show(childFragmentManager)
    }

    /**
     * Accepts two QR formats: a JSON ActionRecord, or a link with an invite_code query parameter.
     */
    fun handleScanResult(result: ScanIntentResult) {
        // 获取扫码结果
        val contents = StringUtils.normalize(result.contents)
        // Any parse exception becomes null, which sends the contents to the invite-link branch.
        val record = try {
            GsonUtils.fromJson<ActionRecord>(contents, TypeToken.get(ActionRecord::class.java).type)
        } catch (e: Exception) {
            null
        }
        if (record != null) {
            val studentId = record.id
            val targetType = record.target
            val action = record.action
            // A buy_vip record opens the purchase screen for the record's id without the blank
            // checks used below.
            if (action == "buy_vip") {
                BuyVipForStudentActivity.start(requireContext(), studentId)
            } else {
                // Other actions need non-empty contents and a non-blank id; joinClass then sends
                // the id and target type, and success is shown by the joinClassLiveData observer.
                if (contents.isNotEmpty() && studentId.isNotBlank()) {
                    viewModel.joinClass(studentId, targetType)
                } else {
                    ToastUtils.showShort("未识别到二维码")
                }
            }
        } else {

            //代理
            try {
                // Example: contents ending in "?invite_code=AB12" yield inviteCode "AB12";
                // contents with no such parameter fall through to the toast below.
                val uri = Uri.parse(StringUtils.normalize(contents))
                uri.getQueryParameter("invite_code")?.let { inviteCode ->
                    if (inviteCode.isNotBlank()) {
                        // A user whose is_dealer is above 0 only gets a toast; a null is_dealer
                        // counts as not a dealer and opens the distributor screen with the code.
                        if (SessionManager.getUserProfile()?.is_dealer?.let { it > 0 } == true) {
                            ToastUtils.showShort("已是导销商")
                        } else {
                            BecomeDistributorActivity.start(requireActivity(), inviteCode)
                        }
                    } else {
                        ToastUtils.showShort("未识别到二维码")
                    }
                } ?: run {
                    ToastUtils.showShort("未识别到二维码")
                }
            } catch (e: Exception) {
                // Parse errors show the same toast as a missing code.
                ToastUtils.showShort("未识别到二维码")
                return
            }
        }
    }

}
