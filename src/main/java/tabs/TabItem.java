/*
 * An immutable value holding one tab's id, its title and paired resource ids. A reader picks icon
 * or selectedIcon, and color or selectedColor, by the tab's state and resolves them through
 * Resources.
 */
package tabs;

/**
 * One tab of the main screen's bottom bar: its id, title, the icon drawn while not chosen and while
 * chosen (drawable resources), and the title colour in each state (colour resources).
 */
public class TabItem {
    private final String id;
    private final String title;
    /**
     * Drawable resource ids, not bitmaps, for the two states.
     */
    private final int icon;
    private final int selectedIcon;
    /**
     * Colour resource ids, not ARGB values, so each goes through a colour lookup before it is
     * drawn.
     */
    private final int color;
    private final int selectedColor;

    public TabItem(String id, String title, int icon, int selectedIcon, int color, int selectedColor) {
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.selectedIcon = selectedIcon;
        this.color = color;
        this.selectedColor = selectedColor;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public int getSelectedIcon() {
        return selectedIcon;
    }

    public int getColor() {
        return color;
    }

    public int getSelectedColor() {
        return selectedColor;
    }
}
