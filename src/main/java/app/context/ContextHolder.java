/*
 * Keeps the current Context in a volatile field and pushes each value given to setContext to the
 * registered listeners. A listener added while a context is set is called with it at once, and
 * clearContext drops the context without notifying anyone.
 */
package app.context;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ContextHolder
{
   private final Set<ContextListener> listeners = new CopyOnWriteArraySet<> ();
   private volatile Context context;

   public void addListener (@NonNull ContextListener listener)
   {
      if (context != null)
      {
         listener.onContextChanged (context);
      }

      listeners.add (listener);
   }

   public void clearContext ()
   {
      context = null;
   }

   public void setContext (@NonNull Context context)
   {
      this.context = context;

      for (ContextListener one : listeners)
      {
         one.onContextChanged (context);
      }
   }

   @Nullable
   public Context getContext ()
   {
      return context;
   }

   public void removeListener (@NonNull ContextListener listener)
   {
      listeners.remove (listener);
   }
}
