/*
 * Shows a full-screen word-selection dialog whose left panel can be pushed down by a
 * caller-supplied offset and whose content area collapses and expands behind an arrow. create
 * assigns topOffset and listener before show, and onViewCreated reads both. Tapping the right area
 * or the close image dismisses, while the left image toggles expanded, animates the content height
 * and rotates the arrow.
 */
package dialog

import app.paint.adapter.OnSelectListener
import app.analytics.PaintTracker
import android.animation.ValueAnimator
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import anim.ViewAnimUtil
import base.BaseDialog2
import app.util.setOnDebounceClick
import app.ui.binding.InputWordsBinding
import app.util.ScreenUtils

/**
 * 修饰词的弹框
 */
class WordLibraryDialog : BaseDialog2() {

    private var listener: OnSelectListener? = null
    private var topOffset = 0
    lateinit var viewBing: InputWordsBinding
    var expanded = true // 默认展开
    val baseHeight = ScreenUtils.dp2px(0)

    override val isFullWidth: Boolean
        get() = true
    override val isFullHeight: Boolean
        get() = true
    override val isCanceledOnTouchOutside: Boolean
        get() = true

    override fun getRootView(): View {
        viewBing = InputWordsBinding.inflate(layoutInflater)
        return viewBing.root
    }

    override fun onViewCreated() {
        // A positive offset is added to a 102 dp top margin on layoutLeft; zero or a negative
        // offset leaves the layout's own margin.
        if (topOffset > 0) {
            val topMargin = ScreenUtils.dp2px(102) + topOffset
            (viewBing.layoutLeft.layoutParams as LinearLayout.LayoutParams).topMargin = topMargin

        }
        viewBing.layoutRight.setOnClickListener { dismissAllowingStateLoss() }
        // 正文拦截点击
        viewBing.layoutLeft.setOnClickListener { }
        //关闭按钮
        viewBing.imageRight.setOnDebounceClick {
            dismissAllowingStateLoss()
        }
        viewBing.titleBar.contentLayout.layoutParams.height = baseHeight
        viewBing.imageLeft.setOnDebounceClick {
            animateArrow()

            // Runs after animateArrow has flipped expanded, so the rotation follows the new state:
            // 0 when expanded, -90 when collapsed.
            ViewAnimUtil.rotate(it, 300, if (expanded) 0 else -90)
        }
        viewBing.inputWords.setListener(listener)
    }


    private fun animateArrow() {
        expanded = !expanded

        val layout = viewBing.titleBar.contentLayout
        val animator = ValueAnimator.ofInt(100)
        val initialHeight = ScreenUtils.dp2px(220)

        animator.duration = 800
        animator.addUpdateListener { animation ->

            val value = animation.animatedValue as Int
            // value runs from 0 to 100; at 50 either branch gives baseHeight plus half of 220 dp,
            // while at 0 the expanded branch gives the full 220 dp and the other branch adds
            // nothing.
            if (expanded) layout.layoutParams.height =
                baseHeight + (initialHeight - value / 100f * initialHeight).toInt() else layout.layoutParams.height =
                baseHeight + (initialHeight * (value / 100f)).toInt()
            // Setting the same params object again makes the view request a new layout, so the
            // changed height shows.
            layout.layoutParams = layout.layoutParams
        }
        animator.start()
    }
    companion object Factory {

        fun create(fm: FragmentManager, topOffset: Int, listener: OnSelectListener): WordLibraryDialog {
            // 创建对象的逻辑
            return WordLibraryDialog().apply {
                this.topOffset = topOffset
                this.listener = listener

                this.show(fm, "PAgreeDialog")
                PaintTracker.trackPaintDialogShow("修饰词库弹窗")
            }
        }
    }

}
