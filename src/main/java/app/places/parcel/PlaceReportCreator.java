/*
 * Rebuilds a PlaceReport from a Parcel by reading fields up to the end position from
 * ParcelReader.readObjectEnd, then passing them to the PlaceReport constructor. newArray supplies
 * the typed array required by the Parcelable.Creator contract.
 */
package app.places.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.places.PlaceReport;

import app.parcel.ParcelReader;

public final class PlaceReportCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel p) {
        String tag = null;
        int end = ParcelReader.readObjectEnd(p);
        String source = null;
        String sourceName = null;
        int i = 0;

        while (p.dataPosition() < end) {
            int h = ParcelReader.readFieldHeader(p);

            // Field IDs 1 to 4 map to the int and the three strings. Any other ID is skipped, and
            // fields that never appear stay null or 0.
            switch (ParcelReader.getFieldId(h)) {
                case 1:
                    i = ParcelReader.readInt(p, h);
                    break;
                case 2:
                    tag = ParcelReader.readString(p, h);
                    break;
                case 3:
                    source = ParcelReader.readString(p, h);
                    break;
                case 4:
                    sourceName = ParcelReader.readString(p, h);
                    break;
                default:
                    ParcelReader.skipField(p, h);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(p, end);
        return new PlaceReport(i, tag, source, sourceName);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PlaceReport[i];
    }
}
