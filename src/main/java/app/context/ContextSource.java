/*
 * Lets callers read the current Context, which may be null, and add or remove listeners for
 * changes.
 */
package app.context;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ContextSource
{
   void addListener (@NonNull ContextListener listener);

   @Nullable
   Context getContext ();

   void removeListener (@NonNull ContextListener listener);
}
