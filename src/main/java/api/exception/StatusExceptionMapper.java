package api.exception;

import androidx.annotation.RecentlyNonNull;

import annotations.SinceVersion;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.y_2;

@SinceVersion
public class StatusExceptionMapper implements y_2
{
   @Override
   @RecentlyNonNull
   public Exception a (@RecentlyNonNull Status status)
   {
      // u() of 8 maps to BaseApiException and any other value to ApiException; both take U() as
      // the message.
      return status.u () == 8 ? new BaseApiException (status.U ()) : new ApiException (status.U ());
   }
}
