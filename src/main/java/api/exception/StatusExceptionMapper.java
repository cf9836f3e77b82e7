package api.exception;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import com.google.android.gms.common.api.Status;

@KeepForSdk
public class StatusExceptionMapper implements com.google.android.gms.common.api.internal.StatusExceptionMapper
{
   @Override
   @RecentlyNonNull
   public Exception getException (@RecentlyNonNull Status status)
   {
      // getStatusCode() of 8 maps to BaseApiException and any other value to ApiException; both take getStatusMessage() as
      // the message.
      return status.getStatusCode () == 8 ? new BaseApiException (status.getStatusMessage ()) : new ApiException (status.getStatusMessage ());
   }
}
