package com.ralteza.traveltrackrecord.moudel.mine

import android.os.Bundle
import android.view.View
import bean.LoginStateEvent
import bean.MineItem
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.f
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.widget.IndexDividerItemDecoration
import com.welsalia.common.AhzyLib
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.mine.privacylist.PrivacyListFragment
import com.ralteza.traveltrackrecord.R
import com.ralteza.traveltrackrecord.data.constant.AdManager
import com.ralteza.traveltrackrecord.databinding.FragmentMineBinding
import com.ralteza.traveltrackrecord.moudel.base.MYBaseListFragment
import com.ralteza.traveltrackrecord.moudel.page.apply.ApplyActivity
import com.ralteza.traveltrackrecord.moudel.page.outlogin.OutLoginActivity
import com.ralteza.traveltrackrecord.utils.AppUtils
import j.c
import j.g
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel

class MineFragment : MYBaseListFragment<FragmentMineBinding, MineViewModel, MineItem>() {

    private val viewModel: MineViewModel by viewModel()

    private val adapter: CommonAdapter<MineItem> = f(40, R.layout.mine_list_item, 29)

    override fun F(): MineViewModel = viewModel

    /**
     * The menu is a fixed list, so no load-more paging is used.
     */
    override fun V(): LoadMoreType = LoadMoreType.NONE

    override fun W(): CommonAdapter<MineItem> = adapter


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        uc.n.t(requireActivity())
        uc.n.n(requireActivity())
        mViewBinding.setViewModel(viewModel)
        mViewBinding.setLifecycleOwner(this)
        mViewBinding.page = this
        viewModel.d()
        X().addItemDecoration(IndexDividerItemDecoration(context, 1))

        AdManager.loadNativeAd(requireActivity(), "native_mine", mViewBinding.adContainer)
    }

    /**
     * Shown and hidden tabs do not get onResume, so user info is refreshed here as well whenever
     * the fragment becomes visible again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            viewModel.refreshUserInfo()
            viewModel.Z()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.G()
        viewModel.refreshUserInfo()
    }

    fun onMemberClick(view: View) {
        // Membership needs a logged-in user. Otherwise login starts with isGoMember set, so that
        // path can lead on to the VIP page.
        if (!AhzyLib.q2(requireContext())) {
            verifyLogin(true)
            return
        }
        if (AhzyLib.r2(requireContext())) {
            g.i(this, "您已经是会员")
            return
        }
        openMemberPage({}, {})
    }

    fun onLoginClick(vie: View) {
        if (AppUtils.isClickBlocked()) return
        if (viewModel.getLoginUser() != null) {
            g.i(this, "您已经登陆")
            return
        }
        verifyLogin()
    }

    override fun a(view: View, view2: View, item: MineItem, position: Int) {
        if (AppUtils.isClickBlocked()) return
        when (item.type) {
            0 -> {
                // The flag is flipped first, so the toast and the stored "locationIsOpen" value
                // both follow the new state, not the old one.
                item.isOpen.set(!item.isOpen.get())
                if (item.isOpen.get()) {
                    g.e(requireContext(), "位置共享已开启,您的位置信息将与所有亲友共享。")
                } else {
                    g.e(requireContext(), "位置共享已关闭")
                }
                c.E(
                    requireContext(),
                    "locationIsOpen",
                    item.isOpen.get()
                )
            }

            1 -> {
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
                if (com.welsalia.common.util.a.a("kf_open")) {
                    viewModel.C("正在跳转...")
                    AhzyLib.Z1(requireActivity(), "https://work.weixin.qq.com/kfid/KF_ID_PLACEHOLDER", {
                        g.i(this, "请稍等...")
                    }) {
                        g.i(this, "跳转异常")
                    }
                    viewModel.G()
                } else {
                    AppUtils.copyToClipboard(requireContext(), "service@contact.example")
                    g.d(this, "复制成功：service@contact.example")
                }
            }

            4 -> {
                PrivacyListFragment.a(this)
            }

            6 -> {
                if (viewModel.getLoginUser() == null) {
                    g.i(this, "您还没有登陆")
                } else {
                    OutLoginActivity.start(this)
                }
            }

            7 -> {
                if (item.hasUpdate.get()) {
                    // The update call runs in a coroutine launched from this fragment, and only
                    // when the item reports an update.
                    launch {
                        AhzyLib.K(requireActivity(), true)
                    }
                } else {
                    g.i(this, "当前已是最新版本")
                }
            }
        }
    }

    fun verifyLogin(isGoMember: Boolean = false) {
        viewModel.D()
        // Every branch of this callback is gated on isSuccess. mVerifyHelper can be null, so each
        // quitLoginPage call is null-safe.
        AppUtils.oneKeyLogin(requireActivity()) { isSuccess, isLogin, code, mVerifyHelper ->
            viewModel.G()
            if (isSuccess && com.welsalia.common.util.a.c()) {
                mVerifyHelper?.quitLoginPage()
                if (!AhzyLib.r2(requireContext())) {
                    viewModel.handleNonVipLogin()
                }
            }
            if (isSuccess && isLogin) {
                // The login event is posted only when the flow reports both success and a
                // logged-in user.
                lg.c.f().q(LoginStateEvent(true))
            }
            if (isSuccess && isGoMember) {
                mVerifyHelper?.quitLoginPage()
                // The VIP page opens only when the flow started from the member button and isLogin
                // is false.
                if (!isLogin && com.welsalia.common.util.a.d()) {
                    AppUtils.goVip(requireContext())
                }
            }
            // Runs on every callback outcome, failure included, so the displayed user info always
            // reflects the latest login attempt.
            viewModel.refreshUserInfo()
        }
    }
}
