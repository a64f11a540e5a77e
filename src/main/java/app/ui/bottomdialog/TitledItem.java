/*
 * Base list entry holding only a display title, extended by the action and link items.
 */
package app.ui.bottomdialog;

public class TitledItem {
    public String title;

    public TitledItem(String title) {
        this.title = title;
    }
}
