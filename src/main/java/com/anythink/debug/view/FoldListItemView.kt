/*
 * Row that turns a comma-separated list of keys into a nested FoldListView. bindFoldItem splits
 * the item's d() string, pairs each key with a readable label from localizeKey, sorts the pairs
 * and hands them to the list view with a title string. Any exception on that path is logged, and
 * the row is left as it was.
 */
package com.anythink.debug.view

import android.content.Context
import com.anythink.debug.R
import e1.DebugLog
import e1.ResUtils
import m0.FoldItem
import m0.FoldListData

class FoldListItemView(
    context: Context
) : BaseFoldItemView(context) {

    private val foldListView: FoldListView? = findViewById(R.id.r)


    override fun getLayoutId(): Int {
        return R.layout.m
    }


    /**
     * Known device and app keys map to fixed labels; any other key is returned unchanged, so "abc"
     * stays "abc".
     */
    private fun localizeKey(key: String): String {
        return when (key) {
            "android_id" -> "Android Id"
            "os_vn" -> "系统版本名"
            "os_vc" -> "系统版本号"
            "model" -> "设备型号"
            "brand" -> "设备品牌"
            "oaid" -> "Oaid信息"
            "imei" -> "Imei信息"
            "gaid" -> "Google Advertising ID"
            "mnc" -> "移动网络代码"
            "mcc" -> "移动国家代码"
            "mac" -> "MAC地址"
            "ua" -> "User Agent"
            "network_type" -> "网络类型"
            "screen" -> "屏幕尺寸"
            "orient" -> "屏幕方向"
            "it_src" -> "安装来源"
            "app_vn" -> "应用版本名"
            "app_vc" -> "应用版本号"
            "language" -> "系统语言"
            "package_name" -> "应用包名"
            "timezone" -> "时区"
            else -> key
        }
    }

    override fun bindFoldItem(foldItem: FoldItem) {
        foldItemData = foldItem
        try {
            // For example, "model,brand" yields two entries. Keys are not trimmed, so " brand"
            // would miss its mapping and be shown as it is.
            val keys = foldItem.d().split(",")
            val descList = keys.map {
                FoldItem(localizeKey(it), it)
            }.sortedWith(FoldItemComparator<Any?>())
            foldListView?.setFoldListDataAndInitView(
                FoldListData(ResUtils.f(R.string.C), descList)
            )

        } catch (e: Exception) {
            DebugLog.output.c(FoldListItemView::class.java.simpleName, e.message ?: "")
        }

    }

    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }


    private class FoldItemComparator<T> : Comparator<T> {

        /**
         * Only FoldItem elements work here; any other type throws a ClassCastException.
         */
        override fun compare(o1: T, o2: T): Int {
            return compareValues((o1 as FoldItem).d(), (o2 as FoldItem).d())
        }

    }


}
