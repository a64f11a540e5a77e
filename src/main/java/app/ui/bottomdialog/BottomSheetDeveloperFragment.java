/*
 * Bottom sheet whose list uses a developer adapter. Both constructors defer to the banner sheet
 * first, so the adapter receives the context the parent has already set.
 */
package app.ui.bottomdialog;

import android.content.Context;

import com.gardadex.installedapps.billion.base.bottomdialog.BottomDialogDeveloperAdapter;

public class BottomSheetDeveloperFragment extends BannerBottomSheetFragment {


	public BottomSheetDeveloperFragment() {
		super();
		adapter = new BottomDialogDeveloperAdapter(context, this);
	}

	public BottomSheetDeveloperFragment(Context context, String adUnitId) {
		super(context, adUnitId);
		adapter = new BottomDialogDeveloperAdapter(context, this);
	}


}
