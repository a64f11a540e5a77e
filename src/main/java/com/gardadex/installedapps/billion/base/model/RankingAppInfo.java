/*
 * Adds a chart rank to the base listing model and replaces its ordering, so lists of these sort by
 * ascending rank instead of by title.
 */
package com.gardadex.installedapps.billion.base.model;

public class RankingAppInfo extends AppInfoBase {
    public int rank;

    public RankingAppInfo(final int rank, final String pkg_name, final String title, final String author, final String author_link,
                          final float rating, final int reviews, final String downloads, final String app_icon) {
        super(pkg_name, title, author, author_link, rating, reviews, downloads, app_icon);
        this.rank = rank;
    }

    @Override
    public int compareTo(AppInfoBase rankingAppInfo) {
        // Subtraction gives ascending order: rank 3 against rank 7 yields -4, so rank 3 comes
        // first. The cast throws ClassCastException if the other object is a plain AppInfoBase.
        return rank - ((RankingAppInfo)rankingAppInfo).rank;
    }

    @Override
    public String toString() {
        return "RankingAppInfo{" +
                "pkg_name='" + pkg_name + '\'' +
                ", title='" + title + '\'' +
                ", author='" + author + '\'' +
                ", author_link='" + author_link + '\'' +
                ", rating=" + rating +
                ", reviews=" + reviews +
                ", downloads='" + downloads + '\'' +
                ", app_icon='" + app_icon + '\'' +
                ", rank=" + rank +
                '}';
    }
}
