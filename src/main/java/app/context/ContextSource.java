package app.context;

import android.content.Context;

import markers.NonNull;
import markers.Nullable2;

/**
 * Source of an optional Context; listeners are told when it changes.
 */
public interface ContextSource
{
   void addListener (@NonNull ContextListener listener);

   @Nullable2
   Context getContext ();

   void removeListener (@NonNull ContextListener listener);
}
