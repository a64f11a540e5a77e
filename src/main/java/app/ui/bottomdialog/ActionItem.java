/*
 * A titled list entry that also carries an icon resource id and the kind of action it stands for.
 */
package app.ui.bottomdialog;

public class ActionItem extends TitledItem {
    public int iconResId;
    public ActionType actionType;

    public ActionItem(String title, int iconResId, ActionType actionType) {
        super(title);
        this.iconResId = iconResId;
        this.actionType = actionType;
    }

    public enum ActionType {
        OpenAppGooglePlay,
        OpenDeveloperGooglePlay,
        ShowDeveloperApps,
        Share,
    }
}
