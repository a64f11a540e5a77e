/*
 * Ranking model for the billion-download list. It keeps the inherited rank-based ordering and only
 * changes toString, so the debug text names this class and lists rank first. Gson builds it from
 * the raw JSON in BillionAppUtils, so the JSON keys must match the inherited field names, such as
 * pkg_name and app_icon.
 */
package com.gardadex.installedapps.billion.billionapps;

import com.gardadex.installedapps.billion.base.model.RankingAppInfo;

public class BillionAppInfo extends RankingAppInfo {
    public BillionAppInfo(final int rank, final String pkg_name, final String title, final String author, final String author_link,
                          final float rating, final int reviews, final String downloads, final String app_icon) {
        super(rank, pkg_name, title, author, author_link, rating, reviews, downloads,app_icon);
    }

    @Override
    public String toString() {
        return "BillionAppInfo{" +
                "rank=" + rank +
                ", pkg_name='" + pkg_name + '\'' +
                ", title='" + title + '\'' +
                ", author='" + author + '\'' +
                ", author_link='" + author_link + '\'' +
                ", rating=" + rating +
                ", reviews=" + reviews +
                ", downloads='" + downloads + '\'' +
                ", app_icon='" + app_icon + '\'' +
                '}';
    }
}
