/*
 * Builds a DialogFragment from a few overridable answers: where the content comes from, how it is
 * set up, and how the window is sized, placed and dimmed. onCreate fixes the style and
 * cancelability, and onCreateDialog sets whether an outside touch closes the dialog. onCreateView
 * takes the first content view offered, and onViewCreated runs the set-up hooks. Once the window
 * exists, onStart applies the background, dim, size and gravity. Button results go to callback
 * through onSureAction and onCancelAction.
 */
package base

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.dravetix.paint.R

/**
 * Base of the app's dialogs. A dialog gives its content view through one of getRootView,
 * onCreateView() or createContentView, then sets its views up in onViewCreated(), initViews() or
 * setupViews() (called in that order). Its window follows the settings below; where the dialogs
 * name one setting differently, each name reads the next, so overriding any of them decides it.
 */
abstract class BaseDialog2 : DialogFragment() {

    enum class Style {
        /** Centred. */
        STYLE_NORMAL,

        /** At the top left corner. */
        STYLE_LEFT_TOP,

        /** At the bottom edge. */
        STYLE_BOTTOM
    }

    /**
     * The showing screen's listener for the dialog's buttons.
     */
    var callback: ActivityCallback? = null

    open fun getRootView(): View? = null

    open fun onCreateView(): View? = null

    open fun createContentView(): View? = null

    open fun onViewCreated() {}

    open fun initViews() {}

    open fun setupViews() {}

    open val style: Style
        get() = getDialogStyle()

    open fun getDialogStyle(): Style = Style.STYLE_NORMAL

    /**
     * False keeps Back and outside touches from closing the dialog.
     */
    open val isDialogCancelable: Boolean
        get() = true

    open val isCanceledOnTouchOutside: Boolean
        get() = isOutsideTouchable()

    open fun isOutsideTouchable(): Boolean = shouldDismissOnTouchOutside()

    open fun shouldDismissOnTouchOutside(): Boolean = isCancelableOnTouchOutside()

    open fun isCancelableOnTouchOutside(): Boolean = dismissOnOutside

    open val dismissOnOutside: Boolean
        get() = true

    /**
     * Fills the screen, whatever isFullWidth and isFullHeight say.
     */
    open val isFullScreen: Boolean
        get() = false

    open val isFullWidth: Boolean
        get() = shouldSetFullWidth()

    open fun shouldSetFullWidth(): Boolean = true

    open val isFullHeight: Boolean
        get() = false

    open fun isDimBehind(): Boolean = true

    /**
     * True shows only the content view, without the theme's dialog frame.
     */
    open fun isTransparentBackground(): Boolean = true

    /**
     * True lets the user drag the content down to close the dialog.
     */
    open fun isDraggable(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to come before the dialog is created, which is why it sits in onCreate and
        // not later.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Framework_Dialog)
        isCancelable = isDialogCancelable
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Overriding dismissOnOutside to false gives false here, unless a link above it in the
        // chain, such as isOutsideTouchable, is overridden and ignores it.
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        getRootView() ?: onCreateView() ?: createContentView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isDraggable()) {
            // The drag is installed before the subclass hooks run, so a hook that sets its own
            // touch listener on this root view replaces it.
            dragToDismiss(view)
        }
        onViewCreated()
        initViews()
        setupViews()
    }

    override fun onStart() {
        super.onStart()
        // After super.onStart the dialog is shown and its window exists; with no dialog there is
        // nothing to adjust.
        val window = dialog?.window ?: return
        if (isTransparentBackground()) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        if (!isDimBehind()) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        // With the defaults, the width is MATCH_PARENT because isFullWidth is true, and the height
        // is WRAP_CONTENT; isFullScreen set to true makes both MATCH_PARENT.
        window.setLayout(
            if (isFullScreen || isFullWidth) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
            if (isFullScreen || isFullHeight) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window.setGravity(
            when (style) {
                Style.STYLE_LEFT_TOP -> Gravity.TOP or Gravity.START
                Style.STYLE_BOTTOM -> Gravity.BOTTOM
                Style.STYLE_NORMAL -> Gravity.CENTER
            }
        )
    }

    /**
     * The sure button: the callback hears it under each of its sure names.
     */
    fun onSureAction() {
        // Calls the four names in order, with onDismiss last; with no callback nothing happens,
        // and the dialog itself is not closed here.
        callback?.run {
            onSure()
            onConfirm()
            onConfirmClick()
            onDismiss()
        }
    }

    /**
     * The cancel button: the callback hears it under each of its cancel names.
     */
    fun onCancelAction() {
        callback?.run {
            onCancel()
            onClose()
            onCancelClick()
        }
    }

    fun onPositiveClick() = onSureAction()

    fun onNegativeClick() = onCancelAction()

    /**
     * The user agreed: reported as the sure button.
     */
    fun onAgreed() = onSureAction()

    /**
     * The dialog closed without agreement: reported as the cancel button.
     */
    fun onNotAgreed() = onCancelAction()

    /**
     * The content follows the finger downwards; let go past a third of its height, the dialog
     * closes, otherwise it springs back.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun dragToDismiss(view: View) {
        var startY = 0f
        view.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> startY = event.rawY
                // rawY is measured on the screen, so moving the view does not shift it. The offset
                // is clamped at 0, so dragging upwards leaves the content in place.
                MotionEvent.ACTION_MOVE -> v.translationY = (event.rawY - startY).coerceAtLeast(0f)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                    if (v.translationY > v.height / 3f) dismissAllowingStateLoss() else v.translationY = 0f
            }
            // Returning true consumes the events that reach the root, so the root receives the
            // whole gesture after ACTION_DOWN.
            true
        }
    }
}
