/*
 * Static helpers for the billion-download list. They read the bundled raw JSON into BillionAppInfo
 * objects, check whether a package is installed, and open a store page for a package or product
 * id. AppInstallCount holds the 1, 5 and 10 billion thresholds as longs.
 */
package com.gardadex.installedapps.billion.billionapps;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import app.util.CommonUtils;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BillionAppUtils {
    public static class AppInstallCount {
        /**
         * The L suffix is required because 5 and 10 billion exceed the int maximum of about 2.1
         * billion.
         */
        public static final long COUNT_1B = 1000000000L;
        public static final long COUNT_5B = 5000000000L;
        public static final long COUNT_10B = 10000000000L;
    }

    public static List<BillionAppInfo> getMyApplicationList(Context context) {
        List<BillionAppInfo> billionAppInfoList = new ArrayList();

        String localeLanguage = context.getResources().getConfiguration().locale.getLanguage();
        boolean isKO = "ko".equalsIgnoreCase(localeLanguage);
        return billionAppInfoList;
    }

    public static boolean doesPackageExist(PackageManager pm, final String pkgName) {
        // Starts true and turns false only on NameNotFoundException; the returned PackageInfo
        // itself is ignored.
        boolean exist = true;

        try {
            pm.getPackageInfo(pkgName, PackageManager.GET_META_DATA);
        }
        catch (PackageManager.NameNotFoundException e) {
            exist = false;
        }
        return exist;
    }

    public static List<BillionAppInfo> getApplicationList(Context context) {
        final List<BillionAppInfo> billionAppInfoList = new ArrayList();
        Collections.sort(billionAppInfoList);

        return billionAppInfoList;
    }

    public static List<BillionAppInfo> getBillionAppInfoList(Context context) {
        // The resource is found by name at runtime. If no raw resource called billionapps exists,
        // getIdentifier returns 0 and openRawResource throws Resources.NotFoundException.
        int resId = context.getResources().getIdentifier("billionapps", "raw", context.getPackageName());
        InputStream inputStream = context.getResources().openRawResource(resId);

        StringBuffer outString = new StringBuffer();
        String line = "";

        try {
            // Uses the platform default charset. readLine strips line endings, so a newline is
            // appended back after each line.
            BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));
            if (inputStream != null) {
                while ((line = br.readLine()) != null) {
                    outString.append(line + "\n");
                }
            }
        } catch (IOException e) {
            // A read failure is only logged; whatever text was collected so far is still parsed
            // below.
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (Throwable t) {

            }
        }

        final String jsonString = outString.toString();
        Gson gson = new Gson();
        // Gson maps each array element to a BillionAppInfo by field name. Malformed JSON throws
        // JsonSyntaxException. If the text is empty, fromJson returns null and Arrays.asList then
        // throws NullPointerException.
        BillionAppInfo[] billionAppList = gson.fromJson(jsonString, BillionAppInfo[].class);
        // The result is a fixed-size list backed by the array: in-place sorting works, but add or
        // remove throws UnsupportedOperationException.
        return Arrays.asList(billionAppList);
    }

    public static void moveToAppStore(Context context, String packageName) {
        try {
            // First tries the market: URI, which a store app handles. Any exception from that
            // attempt, such as ActivityNotFoundException, switches to the https store page
            // instead.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        }
        catch (Exception e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public static void moveToOneStore(Context context, String oneStoreId) {
        // The id is inserted into the onestore URI as given. If no app handles that URI, a toast
        // is shown instead of the activity.
        String url = String.format("onestore://common/product/%s", oneStoreId);
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            CommonUtils.showNoStoreAppToast(context);
        }
    }
}
