package api.exception;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.x_2;

/**
 * StatusExceptionMapper returns this base type itself when the status's u() is 8.
 */
public class BaseApiException extends Exception
{
   /**
    * Leaves the detail message null.
    */
   @Deprecated
   public BaseApiException ()
   {
   }

   public BaseApiException (@RecentlyNonNull String message)
   {
      super (x_2.h (message, "Detail message must not be empty"));
   }

   public BaseApiException (@RecentlyNonNull String message, @RecentlyNonNull Throwable cause)
   {
      super (x_2.h (message, "Detail message must not be empty"), cause);
   }
}
