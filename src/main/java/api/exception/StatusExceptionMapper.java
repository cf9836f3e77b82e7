package api.exception;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

@KeepForSdk
public class StatusExceptionMapper implements com.google.android.gms.common.api.internal.StatusExceptionMapper
{
   @Override
   @RecentlyNonNull
   public Exception getException (@RecentlyNonNull Status status)
   {
      // getStatusCode() of INTERNAL_ERROR (8) maps to BaseApiException and any other value to ApiException; both take getStatusMessage() as
      // the message, or the status code's name when there is no message.
      return status.getStatusCode () == CommonStatusCodes.INTERNAL_ERROR ? new BaseApiException (messageOf (status)) : new ApiException (messageOf (status));
   }

   private static String messageOf (Status status)
   {
      String message = status.getStatusMessage ();
      return message != null ? message : CommonStatusCodes.getStatusCodeString (status.getStatusCode ());
   }
}
