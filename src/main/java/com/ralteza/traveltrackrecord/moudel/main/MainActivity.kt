/*
 * Hosts three tab pages in one container and switches between them by showing one and hiding the
 * rest. The pages are added once with fixed tags; later, every change of the view model's
 * currentTab looks them up by tag, updates which is shown and which tab view is selected, and
 * shows the add entry only on the first tab. Tab clicks only write the index, so the observer is
 * the single place where the screen changes.
 */
package com.ralteza.traveltrackrecord.moudel.main

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.ralteza.traveltrackrecord.R
import com.ralteza.traveltrackrecord.databinding.LocationItemAddBinding
import com.ralteza.traveltrackrecord.moudel.mine.MineFragment
import com.ralteza.traveltrackrecord.moudel.page.addPerson.AddPersonFragment
import com.ralteza.traveltrackrecord.moudel.secure.SecureFragment
import com.welsalia.base.util.IntentStarter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The tab pages (add person, secure, mine) behind a bottom bar; the chosen one shows. Above the
 * add-person tab, an add entry opens the page with the add form.
 */
class MainActivity : AppCompatActivity() {
    private val viewModel: MainViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val tags = listOf("person", "secure", "mine")
        // On recreation the fragment manager restores the pages with their tags, so adding them
        // again would create duplicates.
        if (savedInstanceState == null) {
            val pages = listOf(
                AddPersonFragment().apply { arguments = bundleOf("intent_is_tab_of_main" to true) },
                SecureFragment(),
                MineFragment()
            )
            // commitNow adds the pages at once, so the lookups by tag in the observer below find
            // them.
            supportFragmentManager.beginTransaction().apply {
                // Page i gets tags[i], so indices in pages, tags and tabs refer to the same tab.
                pages.forEachIndexed { i, page -> add(R.id.main_container, page, tags[i]) }
            }.commitNow()
        }
        val addEntry = LocationItemAddBinding.bind(findViewById(R.id.add_entry))
        addEntry.onClickItem = View.OnClickListener { AddPersonFragment.launch(this) }
        val tabs = listOf<TextView>(findViewById(R.id.tab_person), findViewById(R.id.tab_secure), findViewById(R.id.tab_mine))
        tabs.forEachIndexed { i, tab -> tab.setOnClickListener { viewModel.currentTab.value = i } }
        // Runs at once with the current value, 0 on first start or the retained index after
        // recreation, so the right page shows without a click.
        viewModel.currentTab.observe(this) { current ->
            val transaction = supportFragmentManager.beginTransaction()
            tags.forEachIndexed { i, tag ->
                val page = supportFragmentManager.findFragmentByTag(tag)!!
                if (i == current) transaction.show(page) else transaction.hide(page)
                tabs[i].isSelected = i == current
            }
            transaction.commitNow()
            // The add entry shows only for tab 0, the add-person page.
            addEntry.root.isVisible = current == 0
        }
    }

    companion object {
        fun start(any: Any) = IntentStarter.create(any).startActivity(MainActivity::class.java)
    }
}
