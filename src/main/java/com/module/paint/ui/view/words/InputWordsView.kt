/*
 * Shows the tag titles from TagRepository in a RecyclerView, with a MagicIndicator tab strip kept
 * in step with it. Tapping a tab smooth-scrolls the list so that tag reaches the top. Scrolling
 * the list selects the tab for the first visible item. Both directions use the same titles list,
 * so list positions and tab indexes line up.
 */
package com.module.paint.ui.view.words

import app.paint.adapter.OnSelectListener
import app.paint.adapter.TagSelectAdapter
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.framework.base.BaseView
import com.drameria.yee.common.ui.tabadaper.IndicatorCommonNavigator
import net.lucode.hackware.magicindicator.MagicIndicator
import res.R
import scroller.TopSmoothScroller
import app.tag.TagRepository

class InputWordsView(context: Context, attrs: AttributeSet) : BaseView(context, attrs) {

    /**
     * Starts at 0, so scrolling that keeps item 0 first never reselects its tab.
     */
    private var lastPosition = 0
    override fun getLayoutId(): Int = R.layout.wv

    private var adapter: TagSelectAdapter? = null
    private var navigator: IndicatorCommonNavigator? = null
    private var recyclerView: RecyclerView? = null
    private var magicIndicator: MagicIndicator? = null

    fun setInput(text: String){

    }

    /**
     * The adapter exists only after initView, so a listener given before then is dropped.
     */
    fun setListener(listener: OnSelectListener?){
        listener?.let {
            adapter?.setListener(it)
        }
    }

    private fun addScrollListener(){
        recyclerView?.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Assumes the RecyclerView uses a LinearLayoutManager; any other manager makes
                // this cast throw.
                val layoutManager = this@InputWordsView.recyclerView?.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // The tab changes only when the first visible item changes, not on every scroll
                // frame.
                if (firstVisibleItemPosition != lastPosition) {
                    lastPosition = firstVisibleItemPosition
                    if (firstVisibleItemPosition < TagRepository.instance.titles.size) {
                        val currentTypeName = TagRepository.instance.titles[firstVisibleItemPosition]
                        navigator?.setSelectIndex(currentTypeName)
                    }
                }
            }
        })
    }

    /**
     * An empty list leaves navigator null, so the later setSelectIndex calls do nothing.
     */
    private fun initNavigator( list: ArrayList<String> ){
        if(list.isNotEmpty()){

            // The style is set through a static call before the navigator is built.
            IndicatorCommonNavigator.setCurrentStyle(IndicatorCommonNavigator.STYLE_SIX)
            navigator = IndicatorCommonNavigator(
                context, list, null,
                magicIndicator, false
            )
            navigator?.setListener { _, text ->

                val linearSmoothScroller: RecyclerView.SmoothScroller
                // indexOf gives -1 for unknown text, which fails the range check. For example,
                // with 5 tags only an index from 0 to 4 scrolls.
                val index = list.indexOf(text)
                if (index in 0 until list.size) {
                    linearSmoothScroller =
                        TopSmoothScroller(context, true)
                    linearSmoothScroller.targetPosition = index
                    recyclerView?.layoutManager?.startSmoothScroll(linearSmoothScroller)
                }
            }
        }
    }

    /**
     * Runs in this order: find views, build the tabs, attach the adapter, then listen for scrolls.
     * The tabs and list are both filled from TagRepository.instance.titles.
     */
    override fun initView() {
        magicIndicator = findViewById(R.id.ymmvvm)
        recyclerView = findViewById(R.id.mwmwvww)
        val tags = TagRepository.instance.titles
        initNavigator(tags)
        val adapter = TagSelectAdapter()
        adapter.setItems(tags)
        recyclerView?.adapter = adapter
        this.adapter = adapter
        addScrollListener()
    }
}
