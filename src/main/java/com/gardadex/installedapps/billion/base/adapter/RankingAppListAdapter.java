/*
 * Binds a ranked list whose mDataset holds native ad views, the user's own app entries, and
 * ranking entries. getItemViewType picks the type from each object's class, and onCreateViewHolder
 * inflates the matching layout and holder. onBindViewHolder either moves the stored ad view into
 * the row, or fills a ranking row and wires its click to the bottom-sheet dialog from
 * AppListAdapter. The constructor fills the data at once through fillData.
 */
package com.gardadex.installedapps.billion.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.gardadex.installedapps.billion.R;
import com.gardadex.installedapps.billion.base.model.RankingAppInfo;
import com.gardadex.installedapps.billion.billionapps.MyApplicationInfo;

import com.gardadex.installedapps.billion.base.AppInfoUtils;

public abstract class RankingAppListAdapter extends AppListAdapter {
    /**
     * NATIVE_AD_VIEW_TYPE is used for native ad slots. These two values must differ from it and from each other.
     */
    public static final int APP_ITEM_VIEW_TYPE = 1;
    public static final int MY_APP_ITEM_VIEW_TYPE = 2;

    public static class RankingViewHolder extends DetailedViewHolder {
        public final View container;
        public final TextView rankView;

        public RankingViewHolder(View view) {
            super(view);

            container = view;
            rankView = view.findViewById(R.id.app_list_item_rank_txt);
        }
    }

    public RankingAppListAdapter(Context context) {
        super(context);

        // fillData runs from this constructor, before the concrete subclass's field initializers,
        // so it must not read fields set there.
        fillData();

        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        Object obj = mDataset.get(position);
        if (obj instanceof NativeAdView) {
            return NATIVE_AD_VIEW_TYPE;
        } else if (obj instanceof MyApplicationInfo) {
            return MY_APP_ITEM_VIEW_TYPE;
        }
        // Any object that is neither an ad view nor a MyApplicationInfo is treated as a ranking
        // row and later cast to RankingAppInfo.
        return APP_ITEM_VIEW_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = mInflater;

        switch (viewType) {
            case NATIVE_AD_VIEW_TYPE: {
                View v = inflater.inflate(getNativeAdLayoutResId(), parent, false);
                viewHolder = new NativeAdViewHolder(v);
            }
            break;

            case MY_APP_ITEM_VIEW_TYPE: {
                View v = inflater.inflate(R.layout.ranking_my_app_list_item, parent, false);
                viewHolder = new AppItemViewHolder(v);
            }
                break;

            case APP_ITEM_VIEW_TYPE: {
                View view = inflater.inflate(R.layout.ranking_app_list_item, parent, false);
                viewHolder = new RankingViewHolder(view);
            }
            break;
        }

        // A view type other than the three handled yields null.
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case NATIVE_AD_VIEW_TYPE: {
                ViewGroup parent;
                NativeAdView nativeAdView = (NativeAdView) mDataset.get(position);

                synchronized (this) {
                    // Visibility follows the loaded flag, so a slot whose ad is still loading or
                    // failed stays collapsed.
                    nativeAdView.setVisibility(mNativeAdLoaded.get(position) ? View.VISIBLE : View.GONE);
                }

                parent = (ViewGroup) holder.itemView;

                // A recycled holder may still contain another slot's ad view, so it is emptied
                // first.
                if (parent.getChildCount() > 0) {
                    parent.removeAllViews();
                }

                // A view can have only one parent and addView throws if it already has one, so the
                // ad view is detached from wherever an earlier bind put it.
                if (nativeAdView.getParent() != null) {
                    ViewGroup adViewParent = (ViewGroup) nativeAdView.getParent();
                    adViewParent.removeView(nativeAdView);
                }

                parent.addView(nativeAdView);
                break;
            }

            case MY_APP_ITEM_VIEW_TYPE: {
                MyApplicationInfo appInfo = (MyApplicationInfo) mDataset.get(position);
                AppItemViewHolder viewHolder = (AppItemViewHolder) holder;
                break;
            }

            case APP_ITEM_VIEW_TYPE: {
                RankingAppInfo appInfo = (RankingAppInfo) mDataset.get(position);
                setApplicationView((RankingViewHolder) holder, appInfo, position);
            }
            break;
        }
    }

    @Override
    public int getNativeAdLayoutResId() {
        return R.layout.ranking_app_list_native_ad_item;
    }

    public void setApplicationView(RankingViewHolder viewHolder, final RankingAppInfo info, int position) {
        viewHolder.rankView.setText(String.valueOf(info.rank));
        Glide.with(mContext).load(info.app_icon).b().into(viewHolder.iconView);
        viewHolder.nameView.setText(info.title);
        viewHolder.companyView.setText(info.author);

        String download = AppInfoUtils.getDownloadCountText(mContext, info.downloads);

        viewHolder.downloadCountView.setText(download);

        // Rounds to one decimal place: 4.26 becomes 42.6, rounds to 43, then divides back to 4.3.
        float rating = Math.round(info.rating * 10.0f) / 10.0f;
        String ratingOfReviews = AppInfoUtils.getRatingText(mContext, rating, info.reviews);

        viewHolder.ratingsView.setText(ratingOfReviews);

        viewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Holding the adapter lock keeps another click from replacing mAppInfo between
                // this assignment and its use in onClickItem, which takes the same lock again
                // re-entrantly.
                synchronized (RankingAppListAdapter.this) {
                    mAppInfo = info;
                    onClickItem();
                }
            }
        });
    }
}
