/*
 * Robolectric tests inflate generated binding classes and check that their variables reach views:
 * click listeners fire on their buttons, generated fields carry the expected ids, and a bean's
 * icon string loads a drawable.
 */
package com.ralteza.traveltrackrecord

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.ralteza.traveltrackrecord.data.bean.AddPersonItemBean
import com.ralteza.traveltrackrecord.databinding.DialogEditeLayoutBinding
import com.ralteza.traveltrackrecord.databinding.DialogLayoutBinding
import com.ralteza.traveltrackrecord.databinding.DialogRewardBinding
import com.ralteza.traveltrackrecord.databinding.DiloagAutoStartBinding
import com.ralteza.traveltrackrecord.databinding.HomeListItemBinding
import com.ralteza.traveltrackrecord.databinding.LocationItemAddBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    /**
     * The AppTheme wrapper lets theme attributes in the layouts resolve during inflation.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun rewardDialogListenersReachTheirButtons() {
        val binding = DataBindingUtil.inflate<DialogRewardBinding>(inflater, R.layout.dialog_reward, null, false)
        val clicked = mutableListOf<String>()
        binding.onClickAd = View.OnClickListener { clicked.add("ad") }
        binding.onClickVip = View.OnClickListener { clicked.add("vip") }
        binding.onClickClose = View.OnClickListener { clicked.add("close") }
        binding.rewardBtn.performClick()
        binding.goVipBtn.performClick()
        findClose(binding.root).performClick()
        // The list proves each listener ran once, in click order, and reached its own button.
        assertEquals(listOf("ad", "vip", "close"), clicked)
    }

    /**
     * Returns the first ImageView depth-first. A nested group without one throws
     * NoSuchElementException, which runCatching swallows so the loop moves on. A found view
     * returns from findClose itself.
     */
    private fun findClose(root: View): View {
        val group = root as android.view.ViewGroup
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is ImageView) return child
            if (child is android.view.ViewGroup) runCatching { return findClose(child) }
        }
        throw NoSuchElementException()
    }

    @Test
    fun layoutBindingsFindTheirViewsAndBindTheirVariables() {
        val dialog = DialogLayoutBinding.inflate(inflater)
        assertNotNull(dialog.dialogImage)
        // Generated fields are checked by id, so a renamed id in a layout fails here.
        assertEquals(R.id.dialog_submit, dialog.dialogSubmit.id)
        assertEquals(R.id.dialog_bottom_title, dialog.dialogBottomTitle.id)
        val edit = DialogEditeLayoutBinding.inflate(inflater)
        assertEquals(R.id.dialog_text, edit.dialogText.id)
        assertEquals(R.id.rl_bg, edit.rlBg.id)
        val autoStart = DiloagAutoStartBinding.inflate(inflater)
        assertEquals(R.id.center_banner, autoStart.centerBanner.id)

        val item = LocationItemAddBinding.inflate(inflater)
        var clicks = 0
        item.onClickItem = View.OnClickListener { clicks++ }
        // One click on locationAdd must reach the onClickItem variable exactly once.
        item.locationAdd.performClick()
        assertEquals(1, clicks)

        val icon = HomeListItemBinding.inflate(inflater)
        // The item's root is the ImageView; it stays empty until a bean with an android.resource
        // icon URI is bound.
        assertEquals(null, (icon.root as ImageView).drawable)
        icon.bean = AddPersonItemBean(icon = "android.resource://com.ralteza.traveltrackrecord/" + R.drawable.ic_person_apply)
        assertNotNull((icon.root as ImageView).drawable)
    }
}
