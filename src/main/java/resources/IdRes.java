/*
 * Gives the view ids of row and detail layouts constant names: many text views for labels, values,
 * contact details, notes and messages, plus header, body and footer layouts and row and column
 * containers. Each field copies its generated id unchanged, in alphabetical order.
 */
package resources;

import com.dravetix.paint.R;

/**
 * Stands for aapt's R under this name: the id resources its readers use.
 */
public final class IdRes {
    public static final int actionText = R.id.actionText;
    public static final int addressText = R.id.addressText;
    public static final int avatarImage = R.id.avatarImage;
    public static final int badgeText = R.id.badgeText;
    public static final int bodyLayout = R.id.bodyLayout;
    public static final int bottomLayout = R.id.bottomLayout;
    /**
     * bottomRow and bottomLayout are separate ids, so a reader must use the one its layout
     * declares.
     */
    public static final int bottomRow = R.id.bottomRow;
    public static final int buttonText = R.id.buttonText;
    public static final int cancelText = R.id.cancelText;
    public static final int captionText = R.id.captionText;
    public static final int codeText = R.id.codeText;
    public static final int confirmText = R.id.confirmText;
    public static final int contentLayout = R.id.contentLayout;
    public static final int countText = R.id.countText;
    public static final int dateText = R.id.dateText;
    public static final int descriptionText = R.id.descriptionText;
    public static final int detailText = R.id.detailText;
    public static final int emailText = R.id.emailText;
    public static final int errorText = R.id.errorText;
    public static final int extraText = R.id.extraText;
    /**
     * firstRow, secondRow, thirdRow, topRow and bottomRow are five distinct ids.
     */
    public static final int firstRow = R.id.firstRow;
    /**
     * firstValueText and secondValueText are separate from valueText, so all three can appear in
     * one layout.
     */
    public static final int firstValueText = R.id.firstValueText;
    public static final int footerLayout = R.id.footerLayout;
    public static final int footerText = R.id.footerText;
    public static final int headView = R.id.headView;
    public static final int headerLayout = R.id.headerLayout;
    public static final int helpText = R.id.helpText;
    public static final int hintText = R.id.hintText;
    public static final int iconImage = R.id.iconImage;
    public static final int infoText = R.id.infoText;
    public static final int labelText = R.id.labelText;
    public static final int leftColumn = R.id.leftColumn;
    public static final int linkText = R.id.linkText;
    public static final int moreText = R.id.moreText;
    public static final int nameText = R.id.nameText;
    public static final int noteText = R.id.noteText;
    /**
     * pairTitleText and pairSubtitleText are separate from titleText and subtitleText.
     */
    public static final int pairSubtitleText = R.id.pairSubtitleText;
    public static final int pairTitleText = R.id.pairTitleText;
    public static final int phoneText = R.id.phoneText;
    public static final int priceText = R.id.priceText;
    public static final int rightColumn = R.id.rightColumn;
    public static final int secondRow = R.id.secondRow;
    public static final int secondValueText = R.id.secondValueText;
    /**
     * Same id as statusText in res.ViewIds and resources.Ids; resources.Colors.statusText shares
     * the name but is a colour resource.
     */
    public static final int statusText = R.id.statusText;
    public static final int subtitleText = R.id.subtitleText;
    public static final int summaryText = R.id.summaryText;
    public static final int tagText = R.id.tagText;
    public static final int thirdRow = R.id.thirdRow;
    public static final int timeText = R.id.timeText;
    /**
     * titleText and subtitleText read the same ids as the fields of those names in res.ViewIds.
     */
    public static final int titleText = R.id.titleText;
    public static final int topRow = R.id.topRow;
    public static final int valueText = R.id.valueText;
    public static final int warningText = R.id.warningText;
}
