/*
 * Rebuilds a StringToIntConverter from a parcel written by its writeToParcel. It reads the version
 * from field 1 and the Entry list from field 2 and hands both to the parcel constructor.
 */
package converter.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class StringToIntConverterCreator implements Parcelable.Creator
{
   @Override
   public final Object createFromParcel (Parcel parcel)
   {
      int i = SafeParcelReader.validateObjectHeader (parcel);
      int j = 0;
      ArrayList entries = null;

      while (parcel.dataPosition () < i)
      {
         int k = SafeParcelReader.readHeader (parcel);
         switch (SafeParcelReader.getFieldId (k))
         {
         case 1:
            j = SafeParcelReader.readInt (parcel, k);
            break;
         case 2:
            entries = SafeParcelReader.createTypedList (parcel, k, StringToIntConverter.Entry.CREATOR);
            break;
         default:
            SafeParcelReader.skipUnknownField (parcel, k);
         }
      }

      SafeParcelReader.ensureAtEnd (parcel, i);
      // When field 2 is absent, entries stays null and is passed as null to the constructor, which
      // iterates it.
      return new StringToIntConverter (j, entries);
   }

   @Override
   public final Object[] newArray (int size)
   {
      return new StringToIntConverter[size];
   }
}
