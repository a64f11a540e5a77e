/*
 * Intermediate bottom sheet for app lists; it only forwards both constructors to the banner sheet.
 */
package app.ui.bottomdialog;

import android.content.Context;

public abstract class BottomSheetAppFragment extends BannerBottomSheetFragment {

    public BottomSheetAppFragment() {
        super();
    }

    public BottomSheetAppFragment(Context context, String adUnitId) {
        super(context, adUnitId);
    }


}
