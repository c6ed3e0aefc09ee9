/*
 * Shows two kinds of dialogs through one shared instance. showDialog fills a general dialog from a
 * DialogBean, choosing between a two-button row and one long button, and reports to bean.cancel
 * whether the user confirmed. The edit and remark dialogs both go through showInputDialog, which
 * reports the entered text with a confirmed flag; every button dismisses its dialog before calling
 * back.
 */
package com.ralteza.traveltrackrecord.utils

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import com.ralteza.traveltrackrecord.databinding.DialogEditeLayoutBinding
import com.ralteza.traveltrackrecord.databinding.DialogLayoutBinding
import model.DialogBean

class DialogHelper private constructor() {

    fun showDialog(activity: Activity, bean: DialogBean) {
        val binding = DialogLayoutBinding.inflate(activity.layoutInflater)
        val dialog = Dialog(activity).apply { setContentView(binding.root) }
        // Each button dismisses the dialog and then reports true for confirm and false for cancel.
        fun closing(confirmed: Boolean) = View.OnClickListener {
            dialog.dismiss()
            bean.cancel(confirmed)
        }
        binding.rlBg.setBackgroundResource(bean.dialogBg)
        binding.dialogImage.setImageDrawable(bean.icon)
        // The image is sized from the screen width; for example 1080 px times a factor of 0.5
        // gives 540 px.
        binding.dialogImage.layoutParams.width = (activity.resources.displayMetrics.widthPixels * bean.imgWidthFactor).toInt()
        binding.dialogTitle.text = bean.title
        binding.dialogText.text = bean.text
        binding.dialogBtnLayout.orientation = if (bean.ishorizontalDivider) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
        // A null longBtnText shows the two-button row and hides the long button; any other value
        // shows only the long button.
        binding.dialogBtnLayout.visibility = if (bean.longBtnText == null) View.VISIBLE else View.GONE
        binding.dialogBtnSubmit.visibility = if (bean.longBtnText != null) View.VISIBLE else View.GONE
        binding.dialogBottomTitle.visibility = if (bean.bottomText != null) View.VISIBLE else View.GONE
        binding.dialogOut.text = bean.cancelText
        binding.dialogSubmit.text = bean.confirmText
        binding.dialogBtnSubmit.text = bean.longBtnText
        binding.dialogBottomTitle.text = bean.bottomText
        binding.dialogOut.setOnClickListener(closing(false))
        binding.dialogSubmit.setOnClickListener(closing(true))
        binding.dialogBtnSubmit.setOnClickListener(closing(true))
        // Tapping the bottom text counts as not confirmed.
        binding.dialogBottomTitle.setOnClickListener(closing(false))
        dialog.show()
    }

    fun showEditNameDialog(activity: Activity, name: String?, callback: (Boolean, String) -> Unit) =
        showInputDialog(activity, "修改昵称", name, callback)

    fun showRemarkDialog(activity: Activity, isVip: Boolean, callback: (String) -> Unit) =
        showInputDialog(activity, if (isVip) "添加亲友 (VIP)" else "添加亲友", "") { confirmed, remark ->
            if (confirmed) callback(remark)
        }

    private fun showInputDialog(activity: Activity, title: String, text: String?, callback: (Boolean, String) -> Unit) {
        val binding = DialogEditeLayoutBinding.inflate(activity.layoutInflater)
        val dialog = Dialog(activity).apply { setContentView(binding.root) }
        binding.dialogTitle.text = title
        binding.dialogText.setText(text)
        binding.dialogOut.setOnClickListener {
            dialog.dismiss()
            // Cancel still passes the current text, with false.
            callback(false, binding.dialogText.text.toString())
        }
        binding.dialogSubmit.setOnClickListener {
            dialog.dismiss()
            callback(true, binding.dialogText.text.toString())
        }
        dialog.show()
    }

    companion object {
        /**
         * Created once when the class is first used and handed out by getInstance.
         */
        private val instance = DialogHelper()

        fun getInstance(): DialogHelper? = instance
    }
}
