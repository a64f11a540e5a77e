/*
 * App bottom sheet for top charts. Each constructor first lets the parent settle the context and
 * ad unit id, then installs a chart adapter built from that context and this fragment.
 */
package app.ui.bottomdialog.topchart;

import android.content.Context;

import com.gardadex.installedapps.billion.base.bottomdialog.topchart.BottomDialogTopChartAppAdapter;

import app.ui.bottomdialog.BottomSheetAppFragment;

public class TopChartBottomSheetFragment extends BottomSheetAppFragment {

	public TopChartBottomSheetFragment() {
		super();
		adapter = new BottomDialogTopChartAppAdapter(context, this);
	}

	public TopChartBottomSheetFragment(Context context, String adUnitId) {
		super(context, adUnitId);
		adapter = new BottomDialogTopChartAppAdapter(context, this);
	}

}
