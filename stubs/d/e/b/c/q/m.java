// Stand-in for the bottom sheet dialog fragment: a framework DialogFragment shown full width at the bottom of the screen.
package d.e.b.c.q;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class m extends DialogFragment {
    /** The tag the fragment is shown with. */
    public String J;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        P(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return S(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        f0(outState);
    }

    /**
     * onCreate.
     */
    public void P(Bundle savedInstanceState) {
    }

    /**
     * onCreateView.
     */
    public View S(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /**
     * onSaveInstanceState.
     */
    public void f0(Bundle outState) {
    }

    public Context j() {
        return getContext();
    }

    public Activity g() {
        return getActivity();
    }

    public boolean E() {
        return isAdded();
    }

    /**
     * Shows the dialog.
     */
    public void H0(FragmentManager manager, String tag) {
        J = tag;
        show(manager, tag);
    }

    /**
     * Dismisses the dialog.
     */
    public void I0() {
        dismiss();
    }
}
