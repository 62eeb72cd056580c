/*
 * Shows a titled, collapsible list of placements under an arrow that rotates when the header is
 * tapped. The arrow's rotation is the only expand or collapse state. At 0 degrees a tap turns it
 * to 90 and hides the list; at any other angle it turns back and shows the list. bindFoldItem
 * attaches a PlaceListAdapter and shows the list. Tapping a place refreshes the item and passes
 * the tapped view and the item to the listener given in setClickListener.
 */
package com.anythink.debug.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import com.anythink.debug.R
import e1.DebugLog
import e1.animateRotation
import e1.hide
import e1.show
import h1.ClickListener
import l0.PlaceListAdapter
import m0.FoldItem
import m0.PlaceData

class ExpandableFoldItemView(context: Context) : BaseFoldItemView(context) {
    private val view_favoriteList: View? = findViewById(R.id.view_favoriteList)
    private val view_title: TextView? = findViewById(R.id.view_title)
    private val view_arrow: ImageView? = findViewById(R.id.view_arrow)
    private val view_placementTips: ListView? = findViewById(R.id.view_placementTips)

    private var mClickListener: ClickListener? = null
    override fun getLayoutId(): Int {
        return R.layout.layout_expandable_fold_item
    }

    init {
        view_favoriteList?.setOnClickListener { view -> handleClick(view) }
    }

    private fun handleClick(view: View?) {
        // Only an exact 0 takes this branch; any other angle counts as collapsed and takes the
        // else branch.
        if (view_arrow?.rotation == 0f) {
            view_arrow?.let {
                animateRotation(it, floatArrayOf(0f, 90f))
            }
            view_placementTips?.let {
                hide(it)
            }
        } else {
            view_arrow?.let {
                animateRotation(it, floatArrayOf(90f, 0f))
            }
            view_placementTips?.let {
                show(it)
            }
        }
    }

    override fun setClickListener(clickListener: ClickListener) {
        mClickListener = clickListener
    }

    override fun bindFoldItem(foldItem: FoldItem) {
        foldItemData = foldItem
        view_title?.text = foldItem.title
        // Without a label the default arrow drawable is used.
        val iconRes = foldItem.label?.iconRes ?: R.drawable.ic_arrow
        view_arrow?.setImageResource(iconRes)
        view_placementTips?.apply {
            foldItem.refresh()
            // The adapter is built from an empty list, so the logged size is 0.
            val placeDataList = emptyList<PlaceData>()
            val placeAdapter = PlaceListAdapter(this@ExpandableFoldItemView.context, placeDataList)
            DebugLog.log(DebugLog.TAG, "PlaceListFoldItemView.initData() >>> placeDataList.size=${placeAdapter.items.size}")
            placeAdapter.setOnPlaceClickListener { view, plcData ->
                foldItem.refresh()
                // mClickListener is read at tap time, so a listener set after binding still
                // receives place taps.
                mClickListener?.onClick(view, foldItem)
            }
            adapter = placeAdapter
        }

        // Binding always shows the list, whatever the arrow's current rotation.
        view_placementTips?.let {show(it)}
    }
}
