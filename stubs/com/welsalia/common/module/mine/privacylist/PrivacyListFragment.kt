// Stand-in for the maker's privacy list page: a plain page that opens.
package com.welsalia.common.module.mine.privacylist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.welsalia.base.util.IntentStarter

class PrivacyListFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        TextView(requireContext()).apply { text = "隐私政策" }

    companion object {
        fun a(any: Any) = IntentStarter.create(any).startFragment(PrivacyListFragment::class.java)
    }
}
