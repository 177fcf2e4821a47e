/*
 * Every method has an empty default body, so an implementer overrides only what it needs. Since
 * one sure tap calls four of these methods, overriding two of them runs both.
 */
package base

/**
 * What a dialog reports to the screen that showed it (BaseDialog2.callback). The hosts name the
 * two answers differently: the sure button reaches onSure, onConfirm, onConfirmClick and
 * onDismiss; the cancel button reaches onCancel, onClose and onCancelClick. Each does nothing
 * unless overridden.
 */
interface ActivityCallback {
    fun onSure() {}

    fun onConfirm() {}

    fun onConfirmClick() {}

    fun onDismiss() {}

    fun onCancel() {}

    fun onClose() {}

    fun onCancelClick() {}
}
