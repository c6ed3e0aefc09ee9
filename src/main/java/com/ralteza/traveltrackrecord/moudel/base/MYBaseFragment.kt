/*
 * Base for pages built on a data binding class and a view model. onCreateView finds the binding
 * class from the subclass's generic superclass and calls its static inflate method;
 * onActivityCreated, which runs after the view exists, hands the page arguments to the view model
 * and turns its loading message into a loading dialog. The binding field is only usable after
 * onCreateView, and loadingDialog holds at most one dialog at a time. The closing helpers finish
 * or go back through the hosting activity.
 */
package com.ralteza.traveltrackrecord.moudel.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.ralteza.traveltrackrecord.moudel.page.vip.VipFragment
import com.welsalia.common.AhzyLib
import java.lang.reflect.ParameterizedType

/**
 * A page on the layout of its binding class B, with its view model, which receives the page's
 * arguments.
 */
abstract class MYBaseFragment<B : ViewDataBinding, VM : MYBaseViewModel> : Fragment() {
    /**
     * Set in onCreateView; reading it earlier throws.
     */
    lateinit var binding: B

    abstract val viewModel: VM

    private var loadingDialog: QMUITipDialog? = null

    open fun isSwipeBackEnabled() = true

    open fun showTitleBar() = true

    open val isAdShowEnabled: Boolean = true

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        var type = javaClass.genericSuperclass
        // Walks up until a generic superclass with type arguments is found, so a page that extends
        // another page subclass still reaches its binding type; for a MYBaseListFragment subclass
        // the first argument is also the binding.
        while (type !is ParameterizedType) type = (type as Class<*>).genericSuperclass
        val bindingClass = type.actualTypeArguments[0] as Class<B>
        // Binding classes offer a static inflate(LayoutInflater, ViewGroup, boolean); Kotlin's
        // Boolean::class.java is the primitive boolean, which matches it. False leaves attaching
        // the view to the fragment manager.
        binding = bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, inflater, container, false) as B
        return binding.root
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Arguments go to the view model before the loading observer is set up, on every activity
        // creation.
        viewModel.onArguments(arguments)
        // Tied to the view's lifecycle, so the observer ends when the view is destroyed.
        viewModel.loading.observe(viewLifecycleOwner) { message ->
            loadingDialog?.dismiss()
            // The old dialog is dismissed first; a null message leaves no dialog, any other
            // message shows a new loading dialog with that text.
            loadingDialog = message?.let {
                QMUITipDialog.Builder(requireContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord(it).create().apply { show() }
            }
        }
    }

    fun finishPage() = requireActivity().finish()

    @Suppress("DEPRECATION")
    fun navigateBack() = requireActivity().onBackPressed()

    /** VIP users go on at once; others are shown the VIP page and the other path runs. */
    fun checkAndNavigateToVipPage(onVip: () -> Unit, onNotVip: () -> Unit) {
        if (AhzyLib.r2(requireContext())) {
            onVip()
        } else {
            // onNotVip runs right after the start call returns, with this page still the caller.
            VipFragment.start(this)
            onNotVip()
        }
    }
}
