/*
 * Callback that ContextHolder invokes with the current or newly set Context.
 */
package app.context;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ContextListener
{
   void onContextChanged (@NonNull Context context);
}
