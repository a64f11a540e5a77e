/*
 * Application subclass that, after the base setup, constructs an AppOpenManager with the app-open
 * ad unit id without storing the instance.
 */
package com.gardadex.installedapps.billion;

import com.common.commonlib.base.BaseApplication;
import com.gardadex.installedapps.billion.ad.AppOpenManager;

public class MyApplication extends BaseApplication {
   @Override
   public void onCreate() {
      super.onCreate();

      new AppOpenManager(MyApplication.this, getString(R.string.admob_ad_unit_app_open_id));
   }
}
