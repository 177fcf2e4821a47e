/*
 * Plain public fields; BaseDialog reads them once in its constructor, so changes made after that
 * have no effect on an existing dialog.
 */
package com.comm.regular.bean;

/**
 * What one dialog shows. Texts are plain strings. Colours may be colour ints or colour resource
 * ids; backgrounds are drawable or colour resource ids; 0 leaves the dialog's own look.
 */
public class DialogBean {
    public String title;
    public String content;
    /**
     * Parts of content drawn in the highlight colour.
     */
    public String[] highLightText;
    /**
     * A line under the content, shown by the permission and consent dialogs.
     */
    public String permissionTips;
    /**
     * An empty ok or cancel text keeps the label from the layout.
     */
    public String ok;
    public String cancel;

    /**
     * A drawable resource shown above the title.
     */
    public int icon;
    /**
     * A colour int or a colour resource id, since BaseDialog.setTextColor tries the id first; 0
     * leaves the colour unchanged.
     */
    public int titleColor;
    public int contentColor;
    public int okColor;
    public int cancelColor;
    /**
     * A resource id passed to setBackgroundResource; a colour int does not work here.
     */
    public int okBgColor;
    /**
     * The cancel button's background when pressed, and otherwise (cancelNormalColor).
     */
    public int cancelBgColor;
    public int cancelNormalColor;
    /**
     * The background of the whole dialog, and of its text part.
     */
    public int bigBackground;
    public int smallBackground;
    /**
     * Blurs what lies behind the dialog where the system can.
     */
    public boolean isBlur;

    /**
     * The permissions the dialog asks for.
     */
    public String[] permissions;
    /**
     * OK opens the system settings instead of asking: the app's page, or with isOpenSuspend the
     * page of drawing over other apps.
     */
    public boolean isSetting;
    public boolean isOpenSuspend;
}
