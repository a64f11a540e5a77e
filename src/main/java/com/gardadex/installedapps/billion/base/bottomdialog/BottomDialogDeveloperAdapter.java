/*
 * Builds the bottom-sheet menu for a top developer: a title-only header and two action rows.
 * Tapping an action row dismisses the sheet and then either opens the developer's link through the
 * interstitial flow in showAd or starts DeveloperAppsActivity with no ad. developerInfo is not set
 * by the constructor, and it must be assigned before either action runs because both read it. View
 * types are decided by testing for ActionItem, because the header here is a plain TitledItem
 * rather than a LinkItem.
 */
package com.gardadex.installedapps.billion.base.bottomdialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gardadex.installedapps.billion.R;
import com.gardadex.installedapps.billion.topdevelopers.TopDeveloperInfo;
import com.gardadex.installedapps.billion.ui.main.DeveloperAppsActivity;

import common.callback.AdShowCallback;
import app.ad.appopen.AdGate;
import app.ui.bottomdialog.ActionItem;
import app.ui.bottomdialog.BannerBottomSheetFragment;
import app.ui.bottomdialog.TitledItem;

public class BottomDialogDeveloperAdapter extends BottomDialogBaseAdapter {

    /**
     * Read only when an action runs, not when rows are built or bound.
     */
    public TopDeveloperInfo developerInfo;

    public BottomDialogDeveloperAdapter(Context context, BannerBottomSheetFragment listener) {
        super(context, listener);
    }

    @Override
    public String getAdUnitId() {
        return context.getString(R.string.admob_ad_unit_top_developers_unified_full_id);
    }

    @Override
    public void initItems() {
        // A plain TitledItem rather than a LinkItem, so only the override below maps it to
        // VIEW_TYPE_LINK, and onBindViewHolder sets only its title.
        items.add(0, new TitledItem(null));
        items.add(new ActionItem(context.getString(R.string.dialog_open_developer_on_google_play),
                R.drawable.ic_domain_black_24dp, ActionItem.ActionType.OpenDeveloperGooglePlay));
        items.add(new ActionItem(context.getString(R.string.dialog_show_developer_top_apps),
                R.drawable.ic_apps_black_24dp, ActionItem.ActionType.ShowDeveloperApps));

    }

    @Override
    public int getItemViewType(int position) {
        // The inverse of the base test: any row that is not an ActionItem, including this header,
        // is a link row. The base version would class the header as an action row, since it is not
        // a LinkItem.
        boolean isAction = (items.get(position) instanceof ActionItem);
        return (isAction ? VIEW_TYPE_ACTION : VIEW_TYPE_LINK);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != VIEW_TYPE_LINK) { // ActionItem
            View v = inflater.inflate(R.layout.bottom_dialog_item, parent, false);
            return new ItemViewHolder(v);
        }
        // Link rows use the layout without an icon, which matches onBindViewHolder never touching
        // iconView for them.
        View v = inflater.inflate(R.layout.bottom_dialog_title_without_icon_item, parent, false);
        return new ItemViewHolder(v);
    }

    /**
     * The link is read inside the callback, so it uses developerInfo as it stands when the ad
     * closes or fails, or at once when no ad is loaded.
     */
    public final void openDeveloperWebsite() {
        AdGate.isEnabled();
        showAd(new AdShowCallback() {
            @Override
            public void execute() {
                final String authorLink = developerInfo.author_link;
                context.startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse(authorLink)));
            }
        });
    }

    public final void openDeveloperApps() {
        // No ad before this action; the author goes under the extra key "author", as in
        // BottomDialogAppAdapter.handleItemClick.
        String author = this.developerInfo.author;
        Intent devAppsIntent = new Intent(context, DeveloperAppsActivity.class);
        devAppsIntent.putExtra("author", author);
        context.startActivity(devAppsIntent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header rows get only their title set, with no icon and no click listener.
        boolean isAction = (items.get(position) instanceof ActionItem);
        final TitledItem item = items.get(position);

        ItemViewHolder itemHolder = (ItemViewHolder) holder;

        itemHolder.titleView.setText(item.title);

        if (isAction) {
            final ActionItem actionItem = (ActionItem) item;
            itemHolder.iconView.setImageResource(actionItem.iconResId);
            // The sheet is dismissed before any action runs, and the listener is replaced on every
            // bind, so a recycled row acts on its current item.
            itemHolder.rootView.setOnClickListener(v -> {
                listener.dismiss();
                if (actionItem.actionType == ActionItem.ActionType.OpenDeveloperGooglePlay) {
                    openDeveloperWebsite();
                } else if (actionItem.actionType == ActionItem.ActionType.ShowDeveloperApps) {
                    openDeveloperApps();
                } else if (actionItem.actionType == ActionItem.ActionType.Share) {
                }
            });
        }
    }

}
