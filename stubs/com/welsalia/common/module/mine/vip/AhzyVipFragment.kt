// Stand-in for the maker's VIP page base: binds the page's layout, loads the goods, pays through
// the billing stand-in (always unpaid) and hands back and close to the page.
package com.welsalia.common.module.mine.vip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.common.data.bean.GoodInfo
import java.lang.reflect.ParameterizedType

abstract class AhzyVipFragment<B : ViewDataBinding, VM : AhzyVipViewModel> : Fragment() {
    private lateinit var binding: B

    abstract fun F(): VM

    /** The binding variable of the view model. */
    abstract fun X(): Int

    /** The goods are loaded, or failed to load. */
    abstract fun r0(success: Boolean)

    /** Back; true when the page handled it. */
    abstract fun t(fromBar: Boolean): Boolean

    abstract fun q(): Boolean

    /** The restore-purchase view. */
    abstract fun j0(): TextView

    /** The protocol view. */
    abstract fun g0(): TextView

    abstract fun Y(): Int

    abstract fun k0(): RecyclerView

    abstract fun l0(): Int

    abstract fun o0()

    fun l() = binding

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<B>
        binding = type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, inflater, container, false) as B
        binding.setVariable(X(), F())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!t(false)) u()
            }
        })
        j0().setOnClickListener { toast("未查询到会员") }
        view.post {
            r0(F().loadGoods())
            o0()
        }
    }

    /** Closes the page. */
    fun u() = requireActivity().finish()

    /** Pays for the good through the billing stand-in. */
    fun w0(goodInfo: GoodInfo, fromDialog: Boolean) {
        if (!F().pay(goodInfo, F().getPayChannel().value)) toast("支付未完成")
    }

    fun onBackClick(view: View) {
        if (!t(true)) u()
    }

    fun onPayClick(view: View) {
        F().getSelectGoodWrap().value?.let { w0(it.goodInfo, false) }
    }

    private fun toast(message: String) = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}
