/*
 * Gives code that holds only an outer Cursor access to the CursorWindow of the windowed cursor
 * inside its wrapper chain. The constructor finds that inner cursor once. The window and move
 * methods then forward to it.
 */
package app.database.cursor;

import android.database.AbstractWindowedCursor;
import android.database.CrossProcessCursor;
import android.database.Cursor;
import android.database.CursorWindow;
import android.database.CursorWrapper;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import androidx.annotation.Nullable;

@KeepForSdk
public class WindowedCursorWrapper extends CursorWrapper implements CrossProcessCursor {
    private AbstractWindowedCursor windowedCursor;

    @KeepForSdk
    public WindowedCursorWrapper(@RecentlyNonNull Cursor cursor) {
        super(cursor);
        Cursor cursor2 = cursor;
        // Peels off at most ten wrapper layers. For example, a CursorWrapper around a
        // CursorWrapper around an SQLiteCursor stops after two steps. A chain deeper than ten
        // still ends on a wrapper, so the type check below fails and the constructor throws.
        for (int i = 0; i < 10 && (cursor2 instanceof CursorWrapper); i++) {
            cursor2 = ((CursorWrapper) cursor2).getWrappedCursor();
        }
        boolean z = cursor2 instanceof AbstractWindowedCursor;
        if (z) {
            this.windowedCursor = (AbstractWindowedCursor) cursor2;
        } else {
            String valueOf = String.valueOf(cursor2.getClass().getName());
            throw new IllegalArgumentException(valueOf.length() != 0 ? "Unknown type: ".concat(valueOf) : new String("Unknown type: "));
        }
    }

    @KeepForSdk
    public void applyWindow(@Nullable CursorWindow cursorWindow) {
        this.windowedCursor.setWindow(cursorWindow);
    }

    @Override // android.database.CrossProcessCursor
    @KeepForSdk
    public void fillWindow(int i, @RecentlyNonNull CursorWindow cursorWindow) {
        this.windowedCursor.fillWindow(i, cursorWindow);
    }

    @Override // android.database.CrossProcessCursor
    @RecentlyNonNull
    @KeepForSdk
    public CursorWindow getWindow() {
        return this.windowedCursor.getWindow();
    }

    @Override // android.database.CursorWrapper
    @RecentlyNonNull
    public Cursor getWrappedCursor() {
        // Returns the inner windowed cursor rather than the cursor given to the constructor, so
        // any wrappers between the two are skipped.
        return this.windowedCursor;
    }

    @Override // android.database.CrossProcessCursor
    public boolean onMove(int i, int i2) {
        return this.windowedCursor.onMove(i, i2);
    }
}
