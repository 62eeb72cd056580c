/*
 * Row with a checkbox whose state is written back into the object returned by the item's b(), plus
 * text fields filled from that object. Field lookups run after the base constructor has inflated
 * R.layout.l, and the init block comes after them, so initListeners sees the looked-up views. The
 * checkbox listener reads foldItemData when the event fires, so it targets the item bound last.
 * setClickListener only stores the listener and registers no click handler.
 */
package com.anythink.debug.view

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.anythink.debug.R
import e1.ResUtils
import h1.ClickListener
import m0.FoldItem
import m0.FoldItemType
import m0.LoadState

class FoldSwitchItemView(
    context: Context
) : BaseFoldItemView(context) {

    private val toggleArea: View? = findViewById(R.id.R)

    private val checkBox: CheckBox? = findViewById(R.id.d)

    private val interceptLayout: InterceptTouchEventFrameLayout? = findViewById(R.id.i)

    /*Title文本 Area*/
    private val titleText: TextView? = findViewById(R.id.r0)
    private val subtitleText: TextView? = findViewById(R.id.B0)
    private val countText: TextView? = findViewById(R.id.A0)
    private val descText: TextView? = findViewById(R.id.z0)


    private val priceText: TextView? = findViewById(R.id.E0)
    private val extraText: TextView? = findViewById(R.id.x0)
    private val statusText: TextView? = findViewById(R.id.w0)
    private var clickListener: ClickListener? = null

    init {
        initListeners()
    }

    override fun getLayoutId(): Int {
        return R.layout.l
    }

    private fun initListeners() {
        checkBox?.setOnCheckedChangeListener { buttonView, isChecked ->
            foldItemData?.b()?.a(isChecked)
        }
        toggleArea?.setOnClickListener {
            // Flipping the checkbox here also fires its change listener, so a tap on this area
            // updates the item too.
            checkBox?.apply { isChecked = !isChecked }
        }
    }

    override fun bindFoldItem(foldItem: FoldItem) {
        // This is set before isChecked below because a changed check state fires the listener. The
        // listener then writes the value into this item rather than the previous one.
        foldItemData = foldItem
        // If b() is null, nothing is updated, and the views keep whatever an earlier bind put
        // there.
        foldItem.b()?.let { placementTitle ->
            checkBox?.apply {
                isChecked = placementTitle.i()
            }
            titleText?.apply {
                // For type WF the title is emptied and hidden; every other type shows the name of
                // its enum constant.
                text = if (placementTitle.b() != FoldItemType.WF) {
                    placementTitle.b().name
                } else {
                    ""
                }
                visibility = if (placementTitle.b() != FoldItemType.WF) {
                    VISIBLE
                } else {
                    GONE
                }
            }
            subtitleText?.text = placementTitle.f()
            countText?.text = ResUtils.f(R.string.G0, placementTitle.c())
            descText?.apply {
                text = placementTitle.e()
                visibility = if (placementTitle.e().isEmpty()) {
                    GONE
                } else {
                    VISIBLE
                }
                if (placementTitle.e().isNotEmpty()) {
                    setTextColor(context.resources.getColor(R.color.d))
                }
            }

            // Non-WF rows show the fixed F0 string, while WF rows show "$" followed by h().
            priceText?.text = if (placementTitle.b() != FoldItemType.WF) {
                ResUtils.f(R.string.F0)
            } else {
                "$" + placementTitle.h()
            }
            extraText?.text = placementTitle.g()
            statusText?.apply {
                text = placementTitle.d().b()
                // Only the LOAD_SUCCEED state makes the status text visible.
                visibility = if (placementTitle.d() == LoadState.LOAD_SUCCEED) {
                    VISIBLE
                } else {
                    GONE
                }
            }
        }
    }

    override fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }
}
