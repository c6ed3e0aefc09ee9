/*
 * Shows a membership purchase page by filling in the hooks of a shared base fragment. When goods
 * load, r0 prices each of the first three goods per day, centers the horizontal row of options and
 * keeps the first discounted good. A failed load shows a toast and calls u(). When t is called,
 * that discounted good, if there is one, is first offered in a full-screen dialog with a countdown
 * and a pay-channel choice. A looping lane of fixed messages runs on the page, and on destroy a
 * time value is written to preferences for VipViewModel to read back.
 */
package com.ralteza.traveltrackrecord.moudel.page.vip

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.ralteza.traveltrackrecord.BR
import com.ralteza.traveltrackrecord.R
import com.ralteza.traveltrackrecord.databinding.DialogVipDiscountBinding
import com.ralteza.traveltrackrecord.databinding.FragmentVipBinding
import com.ralteza.traveltrackrecord.moudel.main.MainActivity
import com.ralteza.traveltrackrecord.utils.LaneView
import com.rainy.dialog.bindDialog
import java.text.DecimalFormat
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import prefs.SpHelper
import util.ToastUtils

class VipFragment : AhzyVipFragment<FragmentVipBinding, VipViewModel>() {

    /**
     * Returns the Koin-created view model held by viewModelLazy, so every call yields the same
     * instance.
     */
    override fun F(): VipViewModel {
        return viewModelLazy.value
    }

    override fun X(): Int {
        return BR.viewModel
    }


    /**
     * Binding fields are set after super so the binding exists. Setting lifecycleOwner lets
     * LiveData-backed expressions in the layout refresh while the view lives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        QMUIStatusBarHelper.translucent(requireActivity())
        QMUIStatusBarHelper.setStatusBarLightMode(requireActivity())
        l().lifecycleOwner = this
        l().viewModel = F()
        l().onClickListener = this
        setupLaneView()
    }


    override fun r0(success: Boolean) {
        if (success) {
            // Picks the first good whose reducedSwitch is true. If none is flagged, selectedGood
            // becomes null and t later skips the discount dialog.
            F().selectedGood = F().Y()?.find { it.goodInfo.reducedSwitch == true }?.goodInfo
            F().goods.value = F().Y()
            // Per-day price; adding 0.0005 rounds up at the third decimal
            try {
                // Example: realPrice 10.0 over dayNum 3 gives 3.3333, plus 0.0005 gives 3.3338,
                // shown as "3.334". A null goods value, a null dayNum or fewer than one good
                // throws, and the catch then hides this price text.
                val month0 = F().goods.value!![0].goodInfo.realPrice
                //noinspection all
                val hideDay0 = F().goods.value!![0].goodInfo.dayNum
                val result0 = (month0/hideDay0!!)
                val priceDay0 = "%.3f".format(result0+0.0005)
                l().goods0.pricePerDayTV.text = priceDay0
            } catch (e2: Exception) {
                try {
                    l().goods0.pricePerDayTV.visibility = View.GONE
                } catch (e2: Exception) {
                }
            }
            // Same steps for the second good, hiding its text on any failure.
            try {
                val month1 = F().goods.value!![1].goodInfo.realPrice
                //noinspection all
                val hideDay1 = F().goods.value!![1].goodInfo.dayNum
                val result1 = (month1/hideDay1!!)
                val priceDay1 = "%.3f".format(result1+0.0005)
                l().goods1.pricePerDayTV.text = priceDay1
            } catch (e2: Exception) {
                try {
                    l().goods1.pricePerDayTV.visibility = View.GONE
                } catch (e2: Exception) {
                }
            }
            // Same steps for the third good, so a list of only two goods hides this price text.
            try {
                val month2 = F().goods.value!![2].goodInfo.realPrice
                //noinspection all
                val hideDay2 = F().goods.value!![2].goodInfo.dayNum
                val result2 = (month2/hideDay2!!)
                val priceDay2 = "%.3f".format(result2+0.0005)
                l().goods2.pricePerDayTV.text = priceDay2
            } catch (e2: Exception) {
                try {
                    l().goods2.pricePerDayTV.visibility = View.GONE
                } catch (e2: Exception) {
                }
            }
            // Centering waits for layout because widths are zero before it. Example: a 1200 px row
            // in a 1000 px scroll view with 20 px padding on each side scrolls to (1200 - 1000 +
            // 40) / 2 = 120. The listener removes itself so later layouts do not reset a scroll
            // the user made.
            l().purchaseOptionLL.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Remove the listener to prevent being called multiple times
                    l().purchaseOptionLL.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // 计算需要滚动的距离
                    val scrollAmount = (l().purchaseOptionLL.width - l().purchaseOptionHSL.width + l().purchaseOptionHSL.paddingLeft + l().purchaseOptionHSL.paddingRight) / 2
                    // 滚动 HorizontalScrollView
                    l().purchaseOptionHSL.scrollTo(scrollAmount, 0)
                }
            })
        } else {
            ToastUtils.showToast(this, "加载商品信息失败，请稍后再试")
            u()
        }
    }

    /**
     * Returns true in both branches. When a discounted good exists, finishToMain runs only through
     * the dialog's close button, and paying from the dialog does not call it.
     */
    override fun t(fromBar: Boolean): Boolean {
        val selectedGood = F().selectedGood
        if (selectedGood != null) {
           showDiscountDialog(selectedGood) {
                finishToMain()
           }
        } else {
            finishToMain()
        }
        return true
    }

    /**
     * Configures the lane view before giving it items: a factory for each item view, a binder that
     * writes item.toString() into it, then loop and speed modes.
     */
    fun setupLaneView() {

        l().laneView.setCreateView {
            TextView(requireContext()).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                textSize = 12f
                setTextColor(Color.parseColor("#000000"))
                setBackgroundResource(R.drawable.shape_bg_user_reviews)
                setPadding(QMUIDisplayHelper.dp2px(requireContext(), 32), QMUIDisplayHelper.dp2px(requireContext(), 6), QMUIDisplayHelper.dp2px(requireContext(), 32), QMUIDisplayHelper.dp2px(requireContext(), 6))
                // The icon is first set at intrinsic size, then its bounds are forced to 50 by 50
                // pixels and set again with setCompoundDrawables, which keeps those bounds. The
                // final icon is therefore 50 px square whatever the drawable's own size.
                val drawable = resources.getDrawable(R.drawable.icon_firework)
                setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                drawable.setBounds(0, 0, 50, 50);
                setCompoundDrawables(drawable, null, null, null);

            }
        }

        l().laneView.setBindView { item, view ->
            val itemView = view as TextView
            itemView.text = item.toString()
        }
        l().laneView.setLoopMode(LaneView.LoopMode.Loop)
        l().laneView.setSpeedMode(LaneView.SpeedMode.Default)
        // 设置固定文本内容
        val fixedTexts = listOf(
            "恭喜星河入梦用户成为 终身会员!",
            "恭喜云间月用户成为 年会员!",
            "恭喜风轻云淡用户成为 月会员!",
            "恭喜花落知多少用户成为 终身会员!",
            "恭喜梦里花用户成为 月会员!",
            "恭喜吃瓜群众用户成为 终身会员!",
            "恭喜皮皮虾我们走用户成为 年会员!",
            "恭喜一只废喵用户成为 月会员!",
            "恭喜咸鱼翻身用户成为 终身会员!",
            "恭喜躺平大师用户成为 月会员!"
        )
        // Ten fixed strings are shown, and nothing here loads them from elsewhere.
        l().laneView.showItems(fixedTexts)
    }

    override fun q() = false

    override fun onDestroy() {
        super.onDestroy()
        // The stored value is elapsed time plus the saved start, under the key that VipViewModel
        // reads. A null elapsed time counts as 0.
        SpHelper.putLong(requireContext(), VipViewModel.getLastVipTimeKey(), (F().elapsedTime.value ?: 0L) + F().savedVipStart)
    }

    /**
     * j0, g0, Y, k0 and l0 hand the base class two text views from the binding, the item layout, a
     * list view and a color.
     */
    override fun j0(): TextView {
        return l().reCheckVip
    }

    override fun g0(): TextView {
        return l().protocol
    }

    override fun Y(): Int {
        return R.layout.item_good
    }


    /**
     * Builds a new RecyclerView from the fragment context on each call rather than returning one
     * from the binding.
     */
    override fun k0(): RecyclerView {
        return RecyclerView(this.requireContext())
    }

    override fun l0(): Int {
        // Written as a literal, this opaque ARGB color exceeds Int's range and is a Long, so
        // toInt() is needed; the 32-bit color value is unchanged.
        return 0xFF5EA9FF.toInt()
    }


    override fun o0() {

    }

   

    fun finishToMain() {
        // MainActivity is started only when the page was opened from the guide. Otherwise the
        // page only closes.
        if (F().fromGuide) {
             MainActivity.start(this)
        }
        u()
    }

    /**
     * Formats with exactly two decimals using DecimalFormat's default half-even rounding, so 5.0
     * becomes "5.00". The result is never null despite the nullable return type.
     */
    fun formatPrice(price: Double): String? {
            val decimalFormat = DecimalFormat("0.00")
            return decimalFormat.format(price)
    }

    fun showDiscountDialog(goodInfo: GoodInfo, cancelRun: Runnable) {
        // The countdown starts before the dialog appears, so the bound countDown is already
        // running. Both cancelable and cancelOnTouchOutside are off, so the dialog is meant to end
        // through its close or pay buttons.
        F().startCountDown()
        bindDialog<DialogVipDiscountBinding> {
                widthScale(1.0f)
                heightScale(1.0f)
                layout(R.layout.dialog_vip_discount)
                cancelable(false)
                cancelOnTouchOutside(false)
                onBindView { dialogVipBackBinding, dialog ->
                    dialogVipBackBinding.lifecycleOwner = this@VipFragment
                    dialogVipBackBinding.countDown = this@VipFragment.F().countDown
                    dialogVipBackBinding.viewModel = goodInfo
                    dialogVipBackBinding.onClickClose = View.OnClickListener {
                        // Dismisses before running cancelRun, so the dialog is gone before
                        // finishToMain may start MainActivity.
                        dialog?.dismiss()
                        cancelRun.run()
                    }
                    dialogVipBackBinding.onClickPay = View.OnClickListener {
                        // Passes the good and true to w0, then dismisses. cancelRun does not run
                        // on this path.
                        this@VipFragment.w0(goodInfo, true)
                        dialog?.dismiss()
                    }
                    // reducedPrice must be non-null here or binding throws. Example: realPrice
                    // 68.0 and reducedPrice 20.0 show 20.0 as the discount, 68.0 as the original
                    // and 48.0 as the price after discount.
                    dialogVipBackBinding.discountPrice.text = "%.1f".format(goodInfo.reducedPrice!!)
                    dialogVipBackBinding.originPrice.text = "%.1f".format(goodInfo.realPrice)
                    dialogVipBackBinding.discountedPrice.text = "%.1f".format(goodInfo.realPrice - goodInfo.reducedPrice!!)
                    dialogVipBackBinding.onClickWechat = View.OnClickListener {
                        // Each pay-channel click swaps the two icons and passes the matching
                        // channel to the view model. Until a click, the icons keep whatever state
                        // the layout sets.
                        dialogVipBackBinding.ivWechat.setImageResource(R.drawable.vip_ic_select_2)
                        dialogVipBackBinding.ivAli.setImageResource(R.drawable.vip_ic_unselect_2)
                        this@VipFragment.F().selectPayChannel(PayChannel.WEPAY)
                    }
                    dialogVipBackBinding.onClickAli = View.OnClickListener {
                        dialogVipBackBinding.ivWechat.setImageResource(R.drawable.vip_ic_unselect_2)
                        dialogVipBackBinding.ivAli.setImageResource(R.drawable.vip_ic_select_2)
                        this@VipFragment.F().selectPayChannel(PayChannel.ALIPAY)
                    }
                }
            }
            .show(this)
    }

    companion object {
        fun start(any: Any, fromGuide: Boolean = false) {
            // fromGuide is stored under "intent_from_guide" in the intent data and defaults to
            // false.
            IntentStarter.create(any).withData("intent_from_guide", fromGuide)
                .startFragment(VipFragment::class.java)
        }
    }


    /**
     * Koin resolves the view model lazily. The parametersOf lambda runs on first access, so it
     * passes the arguments the fragment holds at that moment.
     */
    private val viewModelLazy = viewModel<VipViewModel> {
        parametersOf(arguments)
    }
}
