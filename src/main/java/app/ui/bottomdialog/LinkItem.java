/*
 * A titled list entry that also carries a link URL.
 */
package app.ui.bottomdialog;

public class LinkItem extends TitledItem {
	public String url;

	public LinkItem(String title, String url) {
		super(title);
		this.url = url;
	}
}
