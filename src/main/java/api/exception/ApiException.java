package api.exception;

import androidx.annotation.RecentlyNonNull;

/**
 * StatusExceptionMapper returns this for every status whose getStatusCode() is not 8.
 */
public class ApiException extends BaseApiException
{
   public ApiException (@RecentlyNonNull String message)
   {
      super (message);
   }
}
