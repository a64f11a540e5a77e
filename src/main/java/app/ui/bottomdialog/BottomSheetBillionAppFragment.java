package app.ui.bottomdialog;

import android.content.Context;

import com.gardadex.installedapps.billion.base.bottomdialog.BottomDialogBillionAppAdapter;

public class BottomSheetBillionAppFragment extends BottomSheetAppFragment {


	public BottomSheetBillionAppFragment() {
        super();
		// Assigned in both constructors because the parent's onCreateView() attaches this adapter
		// to the RecyclerView.
		adapter = new BottomDialogBillionAppAdapter(context, this);
	}

	public BottomSheetBillionAppFragment(Context context, String adUnitId) {
        super(context, adUnitId);
	adapter = new BottomDialogBillionAppAdapter(context, this);
	}


}
