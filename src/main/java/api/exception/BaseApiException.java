/*
 * Checked exception base whose message-taking constructors pass the detail message through
 * Preconditions.checkNotEmpty, which throws for null or empty text before Exception receives it.
 */
package api.exception;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.Preconditions;

/**
 * StatusExceptionMapper returns this base type itself when the status's getStatusCode() is 8.
 */
public class BaseApiException extends Exception
{
   /**
    * Skips that check and leaves the message null.
    */
   @Deprecated
   public BaseApiException ()
   {
   }

   public BaseApiException (@RecentlyNonNull String message)
   {
      super (Preconditions.checkNotEmpty (message, "Detail message must not be empty"));
   }

   public BaseApiException (@RecentlyNonNull String message, @RecentlyNonNull Throwable cause)
   {
      super (Preconditions.checkNotEmpty (message, "Detail message must not be empty"), cause);
   }
}
