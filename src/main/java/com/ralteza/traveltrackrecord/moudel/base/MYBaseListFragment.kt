package com.ralteza.traveltrackrecord.moudel.base

import android.app.Application
import android.os.Bundle
import android.view.View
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
    val items = MutableLiveData<List<T>>()
}

/**
 * A page whose layout holds a list (id recyclerView) showing the view model's items through W();
 * clicks in a row reach a(...).
 */
abstract class MYBaseListFragment<B : ViewDataBinding, VM : MYBaseListViewModel<T>, T> : MYBaseFragment<B, VM>(),
    OnItemChildClickListener<T>, CoroutineScope {
    override val coroutineContext get() = lifecycleScope.coroutineContext

    abstract fun F(): VM

    abstract fun V(): LoadMoreType

    abstract fun W(): CommonAdapter<T>

    fun X(): RecyclerView = binding.root.findViewById(R.id.recyclerView)

    open fun a(view: View, view2: View, item: T, position: Int) {}

    override fun onItemChildClick(itemView: View, view: View, item: T, position: Int) = a(itemView, view, item, position)

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        X().layoutManager = LinearLayoutManager(requireContext())
        X().adapter = W()
        W().onItemChildClickListener = this
        F().items.observe(viewLifecycleOwner) { W().submitList(it) }
    }
}
