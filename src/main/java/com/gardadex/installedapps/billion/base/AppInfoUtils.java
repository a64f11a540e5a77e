package com.gardadex.installedapps.billion.base;

import android.content.Context;

import com.gardadex.installedapps.billion.R;
import com.gardadex.installedapps.billion.base.model.RankingAppInfo;
import com.google.gson.Gson;

import app.model.chart.CategoryType;
import app.model.chart.ChartType;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.List;

/**
 * Helpers for the row texts and the chart lists.
 */
public class AppInfoUtils {

    public static String getDownloadCountText(Context context, String downloads) {
        return context.getString(R.string.download_count, downloads);
    }

    /**
     * The rating with one decimal and the review count grouped, e.g. "4.5 (1,234,567 reviews)".
     */
    public static String getRatingText(Context context, float rating, int reviews) {
        String ratingText = String.format("%.1f", rating);
        String reviewsText = NumberFormat.getInstance().format(reviews);
        return context.getString(R.string.rating_of_reviews, ratingText, reviewsText);
    }

    /**
     * Reads the raw resource of the category, an array of the charts in ChartType order, and
     * returns the chart's list. The list is fixed-size but its elements can be set, so it can be
     * sorted in place.
     */
    public static List<RankingAppInfo> getTopChartList(Context context, CategoryType category, ChartType chart) {
        String resName = category == CategoryType.Games ? "topchart_games" : "topchart_apps";
        int resId = context.getResources().getIdentifier(resName, "raw", context.getPackageName());
        InputStream inputStream = context.getResources().openRawResource(resId);

        StringBuffer outString = new StringBuffer();
        String line = "";

        try {
            BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));
            while ((line = br.readLine()) != null) {
                outString.append(line + "\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (Throwable t) {

            }
        }

        Gson gson = new Gson();
        RankingAppInfo[][] lists = gson.fromJson(outString.toString(), RankingAppInfo[][].class);
        return Arrays.asList(lists[chart.ordinal()]);
    }
}
