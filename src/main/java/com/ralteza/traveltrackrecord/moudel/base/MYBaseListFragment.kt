/*
 * Gives list pages a shared list: the view model holds the items as LiveData and the fragment
 * shows them in the layout's recyclerView through its adapter. After the base setup,
 * onActivityCreated attaches a vertical layout manager and the adapter, routes row child clicks to
 * the fragment, and submits each new item list to the adapter. The fragment is also a coroutine
 * scope bound to its own lifecycle.
 */
package com.ralteza.traveltrackrecord.moudel.base

import android.app.Application
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralteza.traveltrackrecord.R
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import kotlinx.coroutines.CoroutineScope
import listener.OnItemChildClickListener

open class MYBaseListViewModel<T>(app: Application) : MYBaseViewModel(app) {
    /**
     * Each value set here is handed whole to the adapter by the fragment's observer.
     */
    val items = MutableLiveData<List<T>>()
}

/**
 * A page whose layout holds a list (id recyclerView) showing the view model's items through
 * listAdapter(); clicks in a row reach onItemChildClick(...).
 */
abstract class MYBaseListFragment<B : ViewDataBinding, VM : MYBaseListViewModel<T>, T> : MYBaseFragment<B, VM>(),
    OnItemChildClickListener<T>, CoroutineScope {
    /**
     * Coroutines launched from the page are cancelled when the fragment is destroyed.
     */
    override val coroutineContext get() = lifecycleScope.coroutineContext

    abstract fun loadMoreType(): LoadMoreType

    abstract fun listAdapter(): CommonAdapter<T>

    /**
     * Looked up on each call, so it only works once the binding exists.
     */
    fun recyclerView(): RecyclerView = binding.root.findViewById(R.id.recyclerView)

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The base setup runs first, so the binding exists and the view model has its arguments
        // before the list is wired.
        super.onActivityCreated(savedInstanceState)
        recyclerView().layoutManager = LinearLayoutManager(requireContext())
        // listAdapter() is called three times here; it must return the same adapter each time, or
        // the shown adapter would not get the click listener or the items.
        recyclerView().adapter = listAdapter()
        listAdapter().onItemChildClickListener = this
        viewModel.items.observe(viewLifecycleOwner) { listAdapter().submitList(it) }
    }
}
