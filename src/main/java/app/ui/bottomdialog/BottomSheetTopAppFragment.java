/*
 * App bottom sheet that installs a top-app adapter in each constructor, after the parent has fixed
 * the context that the adapter is given.
 */
package app.ui.bottomdialog;

import android.content.Context;

import com.gardadex.installedapps.billion.base.bottomdialog.BottomDialogTopAppAdapter;

public class BottomSheetTopAppFragment extends BottomSheetAppFragment {

	public BottomSheetTopAppFragment() {
		super();
		adapter=new BottomDialogTopAppAdapter(context,this);
	}

	public BottomSheetTopAppFragment(Context context, String adUnitId) {
		super(context,adUnitId);
		adapter=new BottomDialogTopAppAdapter(context,this);
	}


}
