/*
 * Shows the "mine" menu list bound to MineViewModel and handles taps on its rows and header
 * actions. onActivityCreated sets up the status bar and the binding, loads the menu, adds a
 * divider and loads a native ad. User info is refreshed on every resume and whenever the fragment
 * is shown again. Row taps are dispatched by MineItem.type to a toggle, a page, a contact action
 * or an update check. Actions that need a login go through verifyLogin, whose callback always
 * hides loading and refreshes user info at the end.
 */
package com.ralteza.traveltrackrecord.moudel.mine

import android.os.Bundle
import android.view.View
import bean.LoginStateEvent
import bean.MineItem
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.f
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.widget.IndexDividerItemDecoration
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.welsalia.common.AhzyLib
import com.welsalia.common.util.AdOptionUtil
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.mine.privacylist.PrivacyListFragment
import com.ralteza.traveltrackrecord.BR
import com.ralteza.traveltrackrecord.R
import com.ralteza.traveltrackrecord.data.constant.AdManager
import com.ralteza.traveltrackrecord.databinding.FragmentMineBinding
import com.ralteza.traveltrackrecord.moudel.base.MYBaseListFragment
import com.ralteza.traveltrackrecord.moudel.page.apply.ApplyActivity
import com.ralteza.traveltrackrecord.moudel.page.outlogin.OutLoginActivity
import com.ralteza.traveltrackrecord.moudel.page.vip.VipFragment
import com.ralteza.traveltrackrecord.utils.AppUtils
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import prefs.SpHelper
import util.ToastUtils

class MineFragment : MYBaseListFragment<FragmentMineBinding, MineViewModel, MineItem>() {

    override val viewModel: MineViewModel by viewModel()

    /**
     * Held in a field so listAdapter returns the same instance on every call.
     */
    private val adapter: CommonAdapter<MineItem> = f(BR.viewModel, R.layout.mine_list_item, BR.onClickItem)

    /**
     * Paging is switched off for this menu list.
     */
    override fun loadMoreType(): LoadMoreType = LoadMoreType.NONE

    override fun listAdapter(): CommonAdapter<MineItem> = adapter


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        QMUIStatusBarHelper.translucent(requireActivity())
        QMUIStatusBarHelper.setStatusBarLightMode(requireActivity())
        // The binding variables are set before loadMenu runs, and page gives the layout a
        // reference to this fragment.
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)
        binding.page = this
        viewModel.loadMenu()
        // The decoration is added again each time this method runs.
        recyclerView().addItemDecoration(IndexDividerItemDecoration(context, 1))

        AdManager.loadNativeAd(requireActivity(), AdManager.nativeMine, binding.adContainer)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only showing the fragment triggers a refresh; hiding it does nothing.
        if (!hidden) {
            viewModel.refreshUserInfo()
            viewModel.refreshUpdate()
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears a loading state that may still be showing from before the screen was left.
        viewModel.hideLoading()
        viewModel.refreshUserInfo()
    }

    fun onMemberClick(view: View) {
        // When AhzyLib.q2 is false, login starts with isGoMember set, so its callback may open the
        // VIP page. When r2 is true, only a toast is shown.
        if (!AhzyLib.q2(requireContext())) {
            verifyLogin(true)
            return
        }
        if (AhzyLib.r2(requireContext())) {
            ToastUtils.showToast(this, "您已经是会员")
            return
        }
        checkAndNavigateToVipPage({}, {})
    }

    fun onLoginClick(view: View) {
        if (AppUtils.isClickBlocked()) return
        if (viewModel.getLoginUser() != null) {
            ToastUtils.showToast(this, "您已经登陆")
            return
        }
        verifyLogin()
    }

    override fun onItemChildClick(itemView: View, view: View, item: MineItem, position: Int) {
        if (AppUtils.isClickBlocked()) return
        when (item.type) {
            0 -> {
                // The toast and the stored value both read isOpen after the flip. For example,
                // false becomes true, so the opened message is shown and true is saved under
                // "locationIsOpen".
                item.isOpen.set(!item.isOpen.get())
                if (item.isOpen.get()) {
                    ToastUtils.show(requireContext(), "位置共享已开启,您的位置信息将与所有亲友共享。")
                } else {
                    ToastUtils.show(requireContext(), "位置共享已关闭")
                }
                SpHelper.putBoolean(
                    requireContext(),
                    "locationIsOpen",
                    item.isOpen.get()
                )
            }

            1 -> {
                // Logged-out users are sent to login instead of opening the application page.
                if (viewModel.getLoginUser() != null) {
                    ApplyActivity.start(this)
                } else {
                    verifyLogin()
                }
            }

            2 -> {
                FeedbackFragment.a(this)
            }

            3 -> {
                // 客服入口开关，关闭时改为复制邮箱
                if (AdOptionUtil.isAdOpen("kf_open")) {
                    // hideLoading runs as soon as Z1 returns, not inside its callbacks.
                    viewModel.showLoading("正在跳转...")
                    AhzyLib.Z1(requireActivity(), "https://work.weixin.qq.com/kfid/KF_ID_PLACEHOLDER", {
                        ToastUtils.showToast(this, "请稍等...")
                    }) {
                        ToastUtils.showToast(this, "跳转异常")
                    }
                    viewModel.hideLoading()
                } else {
                    AppUtils.copyToClipboard(requireContext(), "service@contact.example")
                    ToastUtils.showToast(this, "复制成功：service@contact.example")
                }
            }

            4 -> {
                PrivacyListFragment.a(this)
            }

            6 -> {
                if (viewModel.getLoginUser() == null) {
                    ToastUtils.showToast(this, "您还没有登陆")
                } else {
                    OutLoginActivity.start(this)
                }
            }

            7 -> {
                // hasUpdate chooses between running AhzyLib.K in a coroutine and an up-to-date
                // toast. Types without a branch, such as 5, do nothing.
                if (item.hasUpdate.get()) {
                    launch {
                        AhzyLib.K(requireActivity(), true)
                    }
                } else {
                    ToastUtils.showToast(this, "当前已是最新版本")
                }
            }
        }
    }

    /**
     * The three checks below run independently on the same result. Example: isSuccess true,
     * isLogin false, isGoMember true and a.d() true, so the login page is quit and VipFragment
     * starts.
     */
    fun verifyLogin(isGoMember: Boolean = false) {
        viewModel.showLoading()
        AppUtils.oneKeyLogin(requireActivity()) { isSuccess, isLogin, code, mVerifyHelper ->
            viewModel.hideLoading()
            if (isSuccess && com.welsalia.common.util.a.c()) {
                mVerifyHelper?.quitLoginPage()
                if (!AhzyLib.r2(requireContext())) {
                    viewModel.handleNonVipLogin()
                }
            }
            if (isSuccess && isLogin) {
                // LoginStateEvent(true) is passed on only when the attempt succeeded and isLogin
                // is true.
                lg.c_2.f().q(LoginStateEvent(true))
            }
            if (isSuccess && isGoMember) {
                mVerifyHelper?.quitLoginPage()
                if (!isLogin && com.welsalia.common.util.a.d()) {
                    VipFragment.start(requireContext())
                }
            }
            // Runs whatever the outcome, so the header reflects the latest login state.
            viewModel.refreshUserInfo()
        }
    }
}
