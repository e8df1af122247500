/*
 * One consumer class serves many subscriptions, with the integer type chosen at construction
 * deciding how each delivered value is handled. Most types treat the value as a Throwable and log
 * it with a fixed message through AppUtils.logInfoException, and several messages recur under
 * different type numbers. Types 3, 8, 15, 19 and 22 only cast the value, and type 21 reacts to a
 * numeric status code. Types 24 and 25 build a string and log it at error and debug level. Unknown
 * types fall back to the same message as type 28.
 */
package app.zalvono.callbacks;

import Fa.AppConsumer;
import app.AppUtils;
import app.event.ConnectionManager;
import app.model.MetaDataPair;
import hmns.global.mobile.pages.zalvono.ConnectActivity;

public final class ErrorReporter implements AppConsumer {
   public final int type;

   public ErrorReporter(int type) {
      this.type = type;
   }

   /**
    * The expected class of the value depends on the type, and a non-null value of the wrong class
    * throws ClassCastException at the cast.
    */
   @Override
   public final void a(Object value) {
      switch (this.type) {
         case 0:
            AppUtils.logInfoException("updateEventList() error.", (Throwable)value);
            return;
         case 1:
            AppUtils.logInfoException("Failed to get group remote list by category", (Throwable)value);
            return;
         case 2:
            AppUtils.logInfoException("processDownloadedFiles failed.", (Throwable)value);
            return;
         // Boolean results under types 3 and 15 are cast and then dropped, so nothing is logged.
         case 3: {
            Boolean result = (Boolean)value;
            return;
         }
         case 4:
            AppUtils.logInfoException("download thumbnail failed.", (Throwable)value);
            return;
         case 5:
            AppUtils.logInfoException("getVideoFrontAndRearMetaData failed.", (Throwable)value);
            return;
         case 6:
            AppUtils.logInfoException("logoutZalvoNo failed.", (Throwable)value);
            return;
         case 7:
            AppUtils.logInfoException("Failed to get remote list by category", (Throwable)value);
            return;
         // Metadata pairs under types 8 and 19 are likewise accepted without any further action.
         case 8: {
            MetaDataPair pair = (MetaDataPair)value;
            return;
         }
         case 9:
            AppUtils.logInfoException("GpsMetaData failed.", (Throwable)value);
            return;
         case 10:
            AppUtils.logInfoException("logoutZalvoNo failed.", (Throwable)value);
            return;
         case 11:
            AppUtils.logInfoException("Failed to updateSavedList", (Throwable)value);
            return;
         case 12:
            AppUtils.logInfoException("Failed to get front/rear GPS meta data list", (Throwable)value);
            return;
         case 13:
            AppUtils.logInfoException("Failed to updateSavedList", (Throwable)value);
            return;
         case 14:
            AppUtils.logInfoException("processDownloadedFiles failed.", (Throwable)value);
            return;
         case 15: {
            Boolean result = (Boolean)value;
            return;
         }
         case 16:
            AppUtils.logInfoException("captureCurrentFrame failed.", (Throwable)value);
            return;
         case 17:
            AppUtils.logInfoException("downloadThumbnail failed.", (Throwable)value);
            return;
         case 18:
            AppUtils.logInfoException("getVideoFrontAndRearMetaData failed.", (Throwable)value);
            return;
         case 19: {
            MetaDataPair pair = (MetaDataPair)value;
            return;
         }
         case 20:
            AppUtils.logInfoException("GpsMetaData failed.", (Throwable)value);
            return;
         // Type 21 expects a Number: a status of 209 makes the shared ConnectionManager handle a
         // connection error, and any other value is ignored.
         case 21: {
            int status = ConnectActivity.DEFAULT_STATUS;
            // intValue truncates, so a Double of 209.7 also counts as 209.
            if (((Number)value).intValue() == 209) {
               ConnectionManager.getInstance().handleConnectionError();
            }
            return;
         }
         // Type 22 accepts an error silently, unlike the logging error types.
         case 22: {
            Throwable error = (Throwable)value;
            return;
         }
         case 23:
            AppUtils.logInfoException("Failed fetch user info", (Throwable)value);
            return;
         case 24: {
            // Appending the Throwable uses its toString, class name plus message, for example
            // "error java.io.IOException: timeout".
            StringBuilder message = new StringBuilder("error ");
            message.append((Throwable)value);
            AppUtils.logError(message.toString());
            return;
         }
         case 25: {
            // Logged at debug level as plain text instead of through logInfoException.
            StringBuilder message = new StringBuilder("Failed get language setting. error : ");
            message.append((Throwable)value);
            AppUtils.logDebug(message.toString());
            return;
         }
         case 26:
            AppUtils.logInfoException("Failed migration selected vehicle info.", (Throwable)value);
            return;
         case 27:
            AppUtils.logInfoException("Failed get Push device info", (Throwable)value);
            return;
         case 28:
            AppUtils.logInfoException("subscribe error.", (Throwable)value);
            return;
         // Any type below 0 or above 28 lands here and logs as a subscribe error.
         default:
            AppUtils.logInfoException("subscribe error.", (Throwable)value);
      }
   }
}
