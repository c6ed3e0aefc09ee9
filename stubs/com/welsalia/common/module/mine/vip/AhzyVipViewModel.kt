// Stand-in for the maker's VIP module. Billing is not rebuilt: the goods come from goods.json
// beside this file and a payment always answers unpaid.
package com.welsalia.common.module.mine.vip

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel
import kotlinx.coroutines.CoroutineScope

open class AhzyVipViewModel(app: Application) : AndroidViewModel(app), CoroutineScope {
    override val coroutineContext get() = viewModelScope.coroutineContext

    private val selectGoodWrap = MutableLiveData<GoodInfoWrap?>()
    private val payChannel = MutableLiveData(PayChannel.WEPAY)
    private var goodList: List<GoodInfoWrap>? = null

    fun getSelectGoodWrap() = selectGoodWrap

    fun getPayChannel() = payChannel

    fun selectPayChannel(channel: PayChannel) {
        payChannel.value = channel
    }

    /** The goods, once loaded. */
    fun Y() = goodList

    fun loadGoods(): Boolean {
        val type = Types.newParameterizedType(List::class.java, GoodInfo::class.java)
        val json = AhzyVipViewModel::class.java.getResource("goods.json")?.readText() ?: return false
        val goods = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter<List<GoodInfo>>(type).fromJson(json)
        goodList = goods?.map { GoodInfoWrap(it) }
        val preselected = goodList?.firstOrNull { it.goodInfo.reducedSwitch == true } ?: goodList?.firstOrNull()
        preselected?.select?.set(true)
        selectGoodWrap.value = preselected
        return !goodList.isNullOrEmpty()
    }

    /** Billing stand-in: never paid. */
    fun pay(goodInfo: GoodInfo, channel: PayChannel?) = false
}
