package com.common.commonlib.base;

import android.app.Application;

public class BaseApplication extends Application {

   /**
    * Set in onCreate; the list adapters register their activity callbacks on it.
    */
   public static BaseApplication instance;

   @Override
   public void onCreate() {
      super.onCreate();
      instance = this;
   }
}
