// Stand-in for the com.rainy.dialog library (not served): a dialog fragment on a data-bound
// layout, set up through the bindDialog DSL.
package com.rainy.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

open class BindViewCallback<B : ViewDataBinding> {
    var binding: B? = null
    var dialog: CommonBindDialog<B>? = null

    open fun onBind() {}

    open fun onShow() {}
}

class CommonBindDialog<B : ViewDataBinding> : CommonDialog() {
    private var layoutId = 0
    private var dimAmount = 0.5f
    private var widthScale = 0f
    private var heightScale = 0f
    private var cancelOnTouchOutside = true
    private var callback: BindViewCallback<B>? = null
    private var bindBlock: ((B, CommonBindDialog<B>?) -> Unit)? = null
    private var shown = false

    fun layout(layoutId: Int) { this.layoutId = layoutId }

    fun dimAmount(amount: Float) { dimAmount = amount }

    fun widthScale(scale: Float) { widthScale = scale }

    fun heightScale(scale: Float) { heightScale = scale }

    fun cancelable(cancelable: Boolean) { isCancelable = cancelable }

    fun cancelOnTouchOutside(cancel: Boolean) { cancelOnTouchOutside = cancel }

    fun onBindView(callback: BindViewCallback<B>) { this.callback = callback }

    fun onBindView(block: (B, CommonBindDialog<B>?) -> Unit) { bindBlock = block }

    fun show(fragment: Fragment) = showInFragment(fragment)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<B>(inflater, layoutId, container, false)
        callback?.binding = binding
        callback?.dialog = this
        callback?.onBind()
        bindBlock?.invoke(binding, this)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val metrics = resources.displayMetrics
        dialog?.setCanceledOnTouchOutside(cancelOnTouchOutside)
        dialog?.window?.apply {
            setDimAmount(dimAmount)
            setLayout(
                if (widthScale > 0) (metrics.widthPixels * widthScale).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT,
                if (heightScale > 0) (metrics.heightPixels * heightScale).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        if (!shown) {
            shown = true
            callback?.onShow()
        }
    }
}

fun <B : ViewDataBinding> bindDialog(block: CommonBindDialog<B>.() -> Unit) = CommonBindDialog<B>().apply(block)
