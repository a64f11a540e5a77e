/*
 * Loads the bundled topdevelopers raw JSON resource once, parses it with Gson into
 * TopDeveloperInfo objects and keeps the result in static caches: the list is built on first
 * demand, and an author-keyed map is built from that list. Both methods are static synchronized,
 * so they share the class lock, and the nested call from getTopDeveloperInfo re-enters that lock.
 */
package com.gardadex.installedapps.billion.topdevelopers;

import android.content.Context;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopDeveloperUtils {
    public static Map<String, TopDeveloperInfo> topDeveloperInfoMap;
    public static List<TopDeveloperInfo> topDeveloperInfoList;

    public static synchronized TopDeveloperInfo getTopDeveloperInfo(Context context, String author) {
        if (topDeveloperInfoMap != null)
            return topDeveloperInfoMap.get(author);

        // The map is built only once; when two records share an author, the later one in the list
        // replaces the earlier, and an author with no record returns null.
        List<TopDeveloperInfo> list = getTopDeveloperInfoList(context);
        topDeveloperInfoMap = new HashMap<>();

        for (TopDeveloperInfo info: list) {
            topDeveloperInfoMap.put(info.author, info);
        }

        return topDeveloperInfoMap.get(author);
    }

    public static synchronized List<TopDeveloperInfo> getTopDeveloperInfoList(Context context) {
        if (topDeveloperInfoList != null)
            return topDeveloperInfoList;
        // getIdentifier returns 0 when no such resource exists, and openRawResource then throws
        // Resources.NotFoundException.
        int id = context.getResources().getIdentifier("topdevelopers", "raw", context.getPackageName());
        InputStream inputStream = context.getResources().openRawResource(id);
        StringBuffer outputStrBuf = new StringBuffer();

        try {
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

            if (inputStream != null) {
                String line;

                while ((line = bufferedReader.readLine()) != null) {
                    outputStrBuf.append(line).append("\n");
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (Throwable ignore) {
            }
        }

        String jsonStr = outputStrBuf.toString();
        TopDeveloperInfo[] topDeveloperInfos = new Gson().fromJson(jsonStr, TopDeveloperInfo[].class);
        // A fixed-size list backed by the parsed array: set and sort work, while add and remove
        // throw UnsupportedOperationException.
        topDeveloperInfoList = Arrays.asList(topDeveloperInfos);
        return topDeveloperInfoList;
    }
}
