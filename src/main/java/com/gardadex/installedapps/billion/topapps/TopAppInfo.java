/*
 * Defines a top-app record whose fields are all held by AppInfoBase. It is what Gson builds from
 * each element of the "topapps" JSON array, and it adds only a readable toString.
 */
package com.gardadex.installedapps.billion.topapps;

import com.gardadex.installedapps.billion.base.model.AppInfoBase;

public class TopAppInfo extends AppInfoBase {

    public TopAppInfo(String pkg_name, String title, String author, String author_link, float rating, int reviews, String downloads, String app_icon) {
        super(pkg_name, title, author, author_link, rating, reviews, downloads, app_icon);
    }

    @Override
    public String toString() {
        // String fields are printed in single quotes, while the rating and review numbers are
        // printed bare.
        return "TopAppInfo{" +
                "pkg_name='" + pkg_name + '\'' +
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
