/*
 * Builds the bottom-sheet menu for a single app: a header row followed by action rows, and handles
 * taps on those rows. initItems runs from the base constructor, so the list is filled before any
 * caller can set appInfo, and appInfo must be assigned before the developer-apps row is tapped.
 * Each tap dismisses the sheet first. The two Google Play actions then go through the base class's
 * interstitial flow in showAd, while the developer-apps action starts DeveloperAppsActivity
 * directly. Concrete subclasses only supply the ad unit id.
 */
package com.gardadex.installedapps.billion.base.bottomdialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gardadex.installedapps.billion.R;
import com.gardadex.installedapps.billion.base.bottomdialog.topchart.BottomDialogTopChartAppAdapter;
import com.gardadex.installedapps.billion.base.bottomdialog.topchart.BottomDialogTopChartGameAdapter;
import com.gardadex.installedapps.billion.base.model.AppInfoBase;
import com.gardadex.installedapps.billion.ui.main.DeveloperAppsActivity;

import app.ad.appopen.AdGate;
import app.ui.bottomdialog.ActionItem;
import app.ui.bottomdialog.BannerBottomSheetFragment;
import app.ui.bottomdialog.CopyPackageNameAction;
import app.ui.bottomdialog.LinkItem;
import app.ui.bottomdialog.OpenAuthorLinkAction;
import app.ui.bottomdialog.TitledItem;

public abstract class BottomDialogAppAdapter extends BottomDialogBaseAdapter {

    /**
     * Set by the caller after construction and read only when an action runs; a null value when
     * the developer-apps row is tapped throws NullPointerException.
     */
    public AppInfoBase appInfo;

    public BottomDialogAppAdapter(Context context, BannerBottomSheetFragment listener) {
        super(context, listener);
    }

    @Override
    public void initItems() {
        // Inserted at index 0 so it is the header row; getItemViewType maps it to VIEW_TYPE_LINK,
        // which selects the title-with-icon layout.
        items.add(0, new LinkItem(null,""));
        items.add(new ActionItem(context.getString(R.string.dialog_open_app_on_google_play),
                R.drawable.ic_google_play_black_24dp, ActionItem.ActionType.OpenAppGooglePlay));
        items.add(new ActionItem(context.getString(R.string.dialog_open_developer_on_google_play),
                R.drawable.ic_domain_black_24dp, ActionItem.ActionType.OpenDeveloperGooglePlay));
        // The top-chart app and game subclasses stop here, so their menus have three rows (header
        // plus two actions), while every other subclass gets a fourth row for ShowDeveloperApps.
        if (this instanceof BottomDialogTopChartAppAdapter) {
            return;
        }
        if (this instanceof BottomDialogTopChartGameAdapter) {
            return;
        }
        items.add(new ActionItem(context.getString(R.string.dialog_show_developer_top_apps),
                R.drawable.ic_apps_black_24dp, ActionItem.ActionType.ShowDeveloperApps));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than VIEW_TYPE_LINK is treated as an action row; both layouts are
        // wrapped in the same ItemViewHolder, which looks up item_icon_img and item_title_txt in
        // either one.
        if (viewType != VIEW_TYPE_LINK) { // ActionItem
            View v = inflater.inflate(R.layout.bottom_dialog_item, parent, false);
            return new ItemViewHolder(v);
        }
        View v = inflater.inflate(R.layout.bottom_dialog_title_with_icon_item, parent, false);
        return new ItemViewHolder(v);
    }

    /**
     * showAd runs the given callback after the interstitial is dismissed or fails to show, or at
     * once when no ad is loaded, so the two Google Play actions may be delayed by an ad; the
     * developer-apps branch shows no ad.
     */
    public void handleItemClick(ActionItem item, View itemView) {
        listener.dismiss();
        if (item.actionType == ActionItem.ActionType.OpenAppGooglePlay) {
            AdGate.isEnabled();
            showAd(new CopyPackageNameAction(this));
        } else if (item.actionType == ActionItem.ActionType.OpenDeveloperGooglePlay) {
            AdGate.isEnabled();
            showAd(new OpenAuthorLinkAction(this));
        } else if (item.actionType == ActionItem.ActionType.ShowDeveloperApps) {
            String author = this.appInfo.author;
            Intent devAppsIntent = new Intent(context, DeveloperAppsActivity.class);
            // Passes the developer under the extra key "author", the same key
            // BottomDialogDeveloperAdapter.openDeveloperApps uses.
            devAppsIntent.putExtra("author", author);
            context.startActivity(devAppsIntent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Anything that is not a LinkItem is cast to ActionItem below, so the list must hold only
        // these two kinds; any other TitledItem subclass would throw ClassCastException.
        boolean isAction = !(items.get(position) instanceof LinkItem);
        final TitledItem item = items.get(position);

        ItemViewHolder itemHolder = (ItemViewHolder) holder;

        itemHolder.titleView.setText(item.title);

        if (isAction) {
            final ActionItem actionItem = (ActionItem) item;
            itemHolder.iconView.setImageResource(actionItem.iconResId);
            // The listener is replaced on every bind, so a recycled holder always acts on the item
            // it currently shows.
            itemHolder.rootView.setOnClickListener(v -> handleItemClick(actionItem, v));
        } else {
            LinkItem linkItem = (LinkItem) item;
            // Link rows get no click listener; their icon is loaded asynchronously from the item's
            // url with Glide, bound to the adapter's context.
            Glide.
                    with(context).
                    load(linkItem.url).
                    b().
                    into(itemHolder.iconView);
        }
    }

}
