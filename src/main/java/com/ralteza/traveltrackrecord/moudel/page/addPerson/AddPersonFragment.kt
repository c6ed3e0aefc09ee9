/*
 * Shows the signed-in user's list of linked people, lets them delete or rename entries, and sends
 * add requests by phone number. The number lives in viewModel.phone and is either typed in or
 * filled by the contact picker through onPermissionClick, onActivityResult and onContactPicked.
 * onAddClick sends signed-out users to verifyPhone, VIP users and ad-free builds straight to
 * submitPerson, and everyone else through showRewardDialog first. submitPerson validates the
 * number and asks for a remark, then requestAddPerson sends it and shows a result dialog chosen by
 * status code. The list reloads after edits and on each LoginStateEvent, and every reload hands
 * adapter a fresh copy of viewModel.personList.
 */
package com.ralteza.traveltrackrecord.moudel.page.addPerson

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.ContactsContract
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.util.AdOptionUtil
import com.welsalia.permission.PermissionRequester
import com.ralteza.traveltrackrecord.BR
import com.ralteza.traveltrackrecord.R
import com.ralteza.traveltrackrecord.data.bean.AddPersonItemBean
import com.ralteza.traveltrackrecord.data.constant.AdManager
import com.ralteza.traveltrackrecord.databinding.ActivityAddpersonBinding
import com.ralteza.traveltrackrecord.databinding.DialogRewardBinding
import com.ralteza.traveltrackrecord.moudel.base.MYBaseFragment
import com.ralteza.traveltrackrecord.utils.AppUtils
import com.ralteza.traveltrackrecord.utils.DialogHelper
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.rainy.dialog.CommonBindDialog
import bean.LoginStateEvent
import com.ralteza.traveltrackrecord.data.constant.AppConstants
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import lg.c_2
import listener.OnItemChildClickListener
import model.AddPersonRequest
import model.DialogBean
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import util.FragmentHelper
import util.ToastUtils

class AddPersonFragment : MYBaseFragment<ActivityAddpersonBinding, AddPersonViewModel>(),
    OnItemChildClickListener<AddPersonItemBean> {
    /**
     * Countdown of the reward dialog, kept on the fragment so each dialog button can cancel it
     * before dismissing. Every time a reward dialog is shown, a new timer replaces this one.
     */
    var timer: CountDownTimer? = null

    /**
     * Koin builds the ViewModel with the fragment arguments as its parameter, so extras written by
     * launch (such as "intent_is_tab_of_main") reach it; onActivityCreated later reads
     * mIsTabOfMain.
     */
    override val viewModel: AddPersonViewModel by viewModel {
        parametersOf(arguments)
    }

    lateinit var dialogBean: DialogBean
    var currentItem: AddPersonItemBean? = null

    /**
     * Every row inflates addperson_item and binds the item to BR.bean and the row click to
     * BR.onClickItem. Child-view clicks inside a row are routed to onItemChildClick on this
     * fragment. Because the adapter diffs submitted lists, callers pass personList.toList() so
     * each submission is a new list instance.
     */
    val adapter: CommonAdapter<AddPersonItemBean> =
        object : CommonAdapter<AddPersonItemBean>(
            ListHelper.getSimpleItemCallback(),
            BR.bean,
            BR.onClickItem,
            onItemChildClickListener = this@AddPersonFragment,
        ) {
            override fun getItemLayoutId(itemType: Int): Int {
                return R.layout.addperson_item
            }
        }
    companion object {
        /**
         * Passing false for isTabOfMain, the default, marks the page as opened on its own, which
         * makes onActivityCreated show the entry interstitial.
         */
        fun launch(any: Any, isTabOfMain: Boolean = false) {
            val intent = IntentStarter.create(any).withData(
                "intent_is_tab_of_main",
                isTabOfMain
            )
            intent.startFragment(AddPersonFragment::class.java)
        }
    }

    // 登录或退出登录后刷新亲友列表
    private val loginStateSubscriber: (Any?) -> Unit = { if (it is LoginStateEvent) loadPersonList() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration here is paired with unregistration in onDestroyView, so a login change only
        // reloads the list while the view and its binding exist.
        c_2.f().register(loginStateSubscriber)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        c_2.f().unregister(loginStateSubscriber)
    }

    override fun showTitleBar(): Boolean {
        return false
    }

    /**
     * Binding page and vm lets the layout's click handlers (onAddClick, onBackClick,
     * onPermissionClick and others) call into this fragment and read ViewModel state. Setting the
     * lifecycle owner lets LiveData in the layout refresh on its own. The list must be set up
     * before loadPersonList so the first result has an adapter to land in.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        QMUIStatusBarHelper.translucent(requireActivity())
        QMUIStatusBarHelper.setStatusBarLightMode(requireActivity())
        binding.page = this
        binding.vm = viewModel
        binding.setLifecycleOwner(this)

        // 设置RecyclerView
        initList()
        // 加载亲友列表
        loadPersonList()
        // 非主导航页进入时展示插屏广告
        if (viewModel.mIsTabOfMain.value == false) {
            AdManager.showInterstitialAd(requireActivity(), AdManager.interEntryAddPerson)
        }
        // 请求原生广告
        AdManager.loadNativeAd(requireActivity(), AdManager.nativeAddPerson, binding.nativeAdView)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 选择联系人返回
        if (requestCode == AppConstants.requestCode) {
            onContactPicked(data)
        }
    }

    fun initList(){
        // 设置RecyclerView
        binding.addpersonList.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        binding.addpersonList.setAdapter(adapter)
    }
    fun onBackClick(view: View) {
        navigateBack()
    }
    //recycleview中按钮点击事件
    override fun onItemChildClick(
        itemView: View,
        view: View,
        item: AddPersonItemBean,
        position: Int
    ) {
        // position comes from the adapter, and since the adapter only ever receives copies of
        // personList, the same index points at the same row in personList.
        when (view.id) {
            R.id.delect -> {
                // 显示删除确认弹窗
                DialogHelper.getInstance()?.showDialog(
                    requireActivity(),
                    DialogBean(
                        dialogBg = R.drawable.dialog_bg,
                        icon = requireActivity().getDrawable(R.drawable.ic_person_delete),
                        imgWidthFactor = 0.3f,
                        title = "删除确认",
                        text = "是否删除当前亲友",
                        cancelText = "取消",
                        confirmText = "确定",
                        ishorizontalDivider = true,
                        cancel = {
                                isConfirmed ->
                            if (isConfirmed) {
                                // 保存列表项
                                currentItem = item
                                // 从UI移除该项，提供即时反馈
                                viewModel.personList.removeAt(position)
                                adapter.submitList(viewModel.personList.toList())
                                // Delete requires a non-null id. A null one throws here, after
                                // the row has already been taken out of personList.
                                viewModel.deletePerson(item.id!!)
                            }
                        },
                    ),
                )
            }
            R.id.edit -> {
                DialogHelper.getInstance()?.showEditNameDialog(requireActivity(),
                    item.nickName) { isConfirmed, input ->
                    if (isConfirmed) {
                        // 保存当前项到成员变量
                        currentItem = item
                        // Unlike delete, the id is passed as it is, and the list is not changed
                        // locally; the callback reloads it from the ViewModel instead.
                        viewModel.editNickName(
                            item.id,
                            input,
                        ) {
                            // 修改后刷新亲友列表
                            loadPersonList()
                        }
                    }
                }
            }
        }
    }

    /**
     * Example: a signed-in non-VIP user with ads enabled sees the reward dialog. Choosing VIP
     * submits only if checkAndNavigateToVipPage runs its success lambda (its other lambda is
     * empty). Choosing the ad submits after the rewarded-ad callback. Closing shows an
     * interstitial and submits nothing. A signed-out user only gets verifyPhone(true), and nothing
     * is submitted.
     */
    fun onAddClick(view: View) {
        val user = viewModel.getLoginUser()
        val isVip = viewModel.isVip()
        if (user == null) {
            // 未登录
            verifyPhone(true)
        } else {
            if (isVip || !AdOptionUtil.isAdEnabled()) {
                submitPerson()
            } else {
                showRewardDialog({
                    // VIP
                    checkAndNavigateToVipPage({
                        submitPerson()
                    }, {
                    })
                },  {
                    // 观看广告
                    AdManager.showRewardedAd(requireActivity(), AdManager.rewardAddPerson) {
                        submitPerson()
                    }
                }, {
                    AdManager.showInterstitialAd(requireActivity(), AdManager.interAddPersonCloseDialog)
                })
            }
        }
    }
    // 处理提交逻辑
    private fun submitPerson() {
        // If phone holds null, toString() gives "null", which is not empty and is then rejected by
        // isPhoneNumber.
        if (viewModel.phone.value.toString().isEmpty()) {
            ToastUtils.showToast(this, "请输入手机号")
            return
        }
        if (!AppUtils.isPhoneNumber(viewModel.phone.value.toString())) {
            ToastUtils.showToast(this, "手机号不正确")
            return
        }
        // 输入框确认
        DialogHelper.getInstance()?.showRemarkDialog(requireActivity(),
            viewModel.isVip(),) {remark ->
            requestAddPerson(remark)
        }
    }
    // 添加亲友申请
    private fun requestAddPerson(remark: String)  {
        // 获取用户信息
        val user = viewModel.getLoginUser()
        // The number is read into AddPersonRequest here, before the field is cleared below. If no
        // user is signed in, getUsername() is skipped and toString() turns the null into "null".
        viewModel.addPerson(
            AddPersonRequest(
                // 被添加用户手机号
                userReMoNumber = viewModel.phone.value.toString(),
                // 用户信息
                userMoNumber = user?.getUsername().toString(), remark = remark
            )) {
                statusCode ->
            when(statusCode) {
                // Status 0 shows the failure dialog with a share button and status 1 shows the
                // sent dialog; any other code shows nothing.
                0 -> {
                    val icon : Drawable = requireActivity().getDrawable(R.drawable.ic_add_error)!!
                    showResultDialog(R.drawable.dialog_bg, icon,
                        "添加失败", "暂无该用户, 请先通知对方下载本APP后", "分享下载链接给朋友", "稍后通知", true, true)
                }
                1 -> {
                    val icon : Drawable = requireActivity().getDrawable(R.drawable.ic_person_apply)!!
                    showResultDialog(R.drawable.dialog_bg, icon,
                        "申请已发送", "请等待对方同意申请, 对方同意后, 您可实时查看对方的位置", "我知道了", null, false, false)
                }
            }
        }
        // The input is cleared as soon as the request is sent, not in its callback, so it is empty
        // whatever the outcome.
        viewModel.phone.value = ""
    }

    /**
     * 解析选中后的联系人信息
     */
    @SuppressLint("Range")
    private fun onContactPicked(data: Intent?) {
        if (data == null) {
            return
        }
        val uri = data.data
        val cr: ContentResolver = requireActivity().contentResolver
        val cursor: Cursor? = cr.query(uri!!, null, null, null, null)
        if (cursor != null && cursor.moveToFirst()) {
            var number = ""
            // The picked contact's _ID is used as the CONTACT_ID filter on the phone table to find
            // that contact's numbers.
            val value = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
            val phone = requireActivity().contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + value,
                null,
                null
            )
            /*
             * 有号码的前提下，才可以拿到号码
             */
            if (phone != null) {
                // Each row overwrites number, so when a contact has several numbers the last one
                // returned wins.
                while (phone.moveToNext()) {
                    number =
                        phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                }
                phone.close()
            }
            if (number != "") {
                // Spaces are stripped so a formatted entry such as "138 0013 8000" becomes
                // "13800138000" before isPhoneNumber sees it.
                viewModel.phone.value = number.replace(" ", "")
            } else {
                ToastUtils.showToast(this, "手机号为空!")
            }
        }
        cursor?.close()
    }

    // 实现权限申请的文字提示
    fun onPermissionClick(view: View) {
        // Granting the permissions marks the fragment arguments with isPhone = true and opens the
        // contact picker. Denying them opens the app settings page.
        PermissionRequester.requestPermissionsInFragment(
            this@AddPersonFragment,
            mutableListOf(
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_PHONE_STATE
            ),
            "权限信息:\n获取此权限仅为了读取您的手机信息。若拒绝该功能将无法使用。",
            "权限已经拒绝",
            fail = {
                // 跳转到设置页面
                AppUtils.openAppSettings(requireActivity())
            },
            success = {
                // 添加isPhone参数
                FragmentHelper.putArgument(this, "isPhone", true)
                startActivityForResult(Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), AppConstants.requestCode)
            }
        )
    }

    fun onLocateClick(view: View) {
        // Opens the share flow with the download page address, a title and a description;
        // showResultDialog also calls this when adding fails and the user taps the long button.
        AppUtils.share(requireActivity(), "http://share.example:36667/share/sjdw.html", "查位置，看轨迹，定位寻人", "防走丢，关心亲人，保障外出安全，输入手机号一键定位")
    }
    // 获取分享提示的点击事件
    fun onShareTipClick(view: View) {
        showShareTip(view)
    }
    // 亲友列表获取
    fun loadPersonList() {
        // When nobody is signed in, only the ViewModel's needLogin flag is set; the adapter keeps
        // whatever it last showed.
        if (viewModel.getLoginUser() != null) {
            val user = viewModel.getLoginUser()
            viewModel.loadPersonList(user?.getUsername().toString()) {
                adapter.submitList(viewModel.personList.toList())
            }
        } else {
            viewModel.needLogin.set(true)
        }
    }
    /**
     * Every result dialog uses a 0.33 icon width and no horizontal divider. The cancel callback
     * gets isConfirmed, and only the error variant acts on it by starting a share.
     */
    private fun showResultDialog(
        @DrawableRes mBg: Int,
        icon: Drawable?,
        title: String?,
        text: String?,
        longBtnText: String?,
        bottomText: String?,
        mIsError: Boolean,
        showShareLinkInterAd: Boolean,
    ) {
        DialogHelper.getInstance()?.showDialog(
            requireActivity(),
            DialogBean(
                dialogBg = mBg,
                icon = icon,
                imgWidthFactor = 0.33f,
                title = title,
                text = text,
                longBtnText =longBtnText,
                ishorizontalDivider = false,
                bottomText = bottomText,
                cancel = {isConfirmed ->
                    // 添加失败时点击长按钮，分享下载链接给朋友
                    if (mIsError && isConfirmed) {
                        onLocateClick(binding.root)
                    }
                }
            )
        )
    }

    /**
     * 验证手机号
     */
    fun verifyPhone(mIsGoMember: Boolean = false) {
        // Loading stays visible until oneKeyLogin calls back. On success a LoginStateEvent is
        // sent, the same event type loginStateSubscriber reloads the list for.
        viewModel.showLoading()
        AppUtils.oneKeyLogin(requireActivity()) { result, isSuccess, code, helper ->
            viewModel.hideLoading()
            if (result && helper != null) {
                helper.quitLoginPage()
            }
            if (result && isSuccess) {
                // 登录成功
                c_2.f().q(LoginStateEvent(true))
            }
            // From the add flow, a failed one-key login falls back to the regular login page once
            // the login page is closed.
            if (result && mIsGoMember) {
                // 关闭授权页
                helper?.quitLoginPage()
                // 未登录显示登录页面
                if (!isSuccess) {
                    AppUtils.toLoginPage(requireActivity())
                }
            }
        }
    }
    /**
     * Builds a 20dp-padded black 12sp TextView and shows it in a 250dp-wide popup below the tapped
     * view. The popup keeps a 20dp margin from the screen edges and dims the background to 0.6.
     */
    private fun showShareTip(view: View) {
        val tipView =
            TextView(requireActivity()).apply {
                setLineSpacing(QMUIDisplayHelper.dp2px(requireActivity(), 4).toFloat(), 1f)
                setPadding(
                    QMUIDisplayHelper.dp2px(requireActivity(), 20),
                    QMUIDisplayHelper.dp2px(requireActivity(), 20),
                    QMUIDisplayHelper.dp2px(requireActivity(), 20),
                    QMUIDisplayHelper.dp2px(requireActivity(), 20)
                )
                text = "1.分享位置双方均需下载安装此app\n2.分享到亲人微信并按照页面提示安装"
                setTextColor(Color.BLACK)
                textSize = 12f
            }
        QMUIPopups.popup(requireActivity(), QMUIDisplayHelper.dp2px(requireActivity(), 250))
            .preferredDirection(QMUIPopup.DIRECTION_BOTTOM)
            .view(tipView)
            .edgeProtection(QMUIDisplayHelper.dp2px(requireActivity(), 20))
            .dimAmount(0.6f)
            .animStyle(QMUIPopup.ANIM_GROW_FROM_CENTER)
            .skinManager(QMUISkinManager.defaultInstance(requireActivity()))
            .show(view)
    }
    /**
     * Each of the three buttons cancels the countdown, dismisses the dialog, then runs its own
     * callback. bindDialog is read inside the listeners when they are clicked, so the assignment
     * below must happen before show.
     */
    private fun showRewardDialog(vipRun: () -> Unit, adRun: () -> Unit, cancelRun: () -> Unit) {
        var bindDialog: CommonBindDialog<DialogRewardBinding>? = null
        val closeClickListener = View.OnClickListener {
            timer?.cancel()
            bindDialog?.dismiss()
            cancelRun()
        }
        val adClickListener = View.OnClickListener {
            timer?.cancel()
            bindDialog?.dismiss()
            adRun()
        }
        val confirmPayClickListener = View.OnClickListener {
            timer?.cancel()
            bindDialog?.dismiss()
            vipRun()
        }
        val rewardDialog = com.rainy.dialog.bindDialog<DialogRewardBinding> {
            this.layout(R.layout.dialog_reward)
            this.dimAmount(0.0f)
            this.widthScale(1.0f)
            this.onBindView(object : RewardDialogCallback(){
                 val startTimerRun: () -> Unit = {
                     timer = object : CountDownTimer(3_000, 1_000) {
                         override fun onTick(millisUntilFinished: Long) {
                             binding?.let {
                                 it.rewardBtn.text = "不消耗VIP次数 (${millisUntilFinished / 1000L})"
                             }
                         }

                         // When the countdown ends, adRun runs and the dialog closes, the same
                         // outcome as tapping the ad button, but only while the dialog binding
                         // still exists.
                         override fun onFinish() {
                             binding?.let {
                                 it.rewardBtn.text = "不消耗VIP次数 (0)"
                                 adRun()
                                 dialog?.dismiss()
                             }
                         }
                     }
                     timer?.start()
                 }
                // Connects the three listeners to the dialog layout's onClickClose, onClickAd and
                // onClickVip variables.
                override fun onBind() {
                    super.onBind()
                    binding?.let {
                        it.onClickClose = closeClickListener
                        it.onClickAd = adClickListener
                        it.onClickVip = confirmPayClickListener
                    }
                }
                // The countdown starts when the dialog is shown, not when it is bound, so the
                // three seconds count from when the user can see it.
                override fun onShow() {
                    super.onShow()
                    startTimerRun()
                }
            })
        }
        bindDialog = rewardDialog
        rewardDialog.show(this@AddPersonFragment)
    }
}
