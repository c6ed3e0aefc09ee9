/*
 * Shows two lists of applications under two tabs. Choosing a tab asks the view model for that list
 * type, and the view model's items are submitted to the adapter whenever they change. The tab
 * listener is added before the tabs, so the first tab's automatic selection already loads its
 * list.
 */
package com.ralteza.traveltrackrecord.moudel.page.apply

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.ralteza.traveltrackrecord.R
import com.ralteza.traveltrackrecord.data.bean.AddPersonItemBean
import com.ralteza.traveltrackrecord.databinding.ActivityApplyBinding
import com.welsalia.base.arch.list.f
import com.welsalia.base.util.IntentStarter
import org.koin.androidx.viewmodel.ext.android.viewModel

class ApplyActivity : AppCompatActivity() {
    private val viewModel: ApplyViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityApplyBinding>(this, R.layout.activity_apply)
        // The layout's page and vm variables are set before any data arrives.
        binding.setPage(this)
        binding.setVm(viewModel)
        binding.appToolbar.title.text = "申请列表"
        binding.appToolbar.back.setOnClickListener { finish() }
        // The adapter made by f is the one set on the list and fed by the observer below.
        val adapter = f<AddPersonItemBean>(2, R.layout.apply_item, 29)
        binding.applyLiist.layoutManager = LinearLayoutManager(this)
        binding.applyLiist.adapter = adapter
        viewModel.items.observe(this) { adapter.submitList(it) }
        // Tab positions 0 and 1 are passed as the list type, matching the order of the two tabs
        // added below.
        binding.applyTablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = viewModel.loadApplyList(tab.position)

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Adding the first tab to an empty TabLayout selects it, which fires onTabSelected and
        // loads type 0.
        binding.applyTablayout.addTab(binding.applyTablayout.newTab().setText("我的申请"))
        binding.applyTablayout.addTab(binding.applyTablayout.newTab().setText("收到的申请"))
    }

    companion object {
        fun start(any: Any) = IntentStarter.create(any).startActivity(ApplyActivity::class.java)
    }
}
