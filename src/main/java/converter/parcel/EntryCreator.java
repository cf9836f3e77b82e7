/*
 * Reads a StringToIntConverter.Entry written by Entry.writeToParcel, taking field 1 as the
 * version, 2 as the key and 3 as the value; missing fields leave 0, null and 0.
 */
package converter.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EntryCreator implements Parcelable.Creator
{
   @Override
   public final Object createFromParcel (Parcel parcel)
   {
      int i = SafeParcelReader.validateObjectHeader (parcel);
      int j = 0;
      String key = null;
      int k = 0;

      while (parcel.dataPosition () < i)
      {
         int l = SafeParcelReader.readHeader (parcel);
         switch (SafeParcelReader.getFieldId (l))
         {
         case 1:
            j = SafeParcelReader.readInt (parcel, l);
            break;
         case 2:
            key = SafeParcelReader.createString (parcel, l);
            break;
         case 3:
            k = SafeParcelReader.readInt (parcel, l);
            break;
         default:
            SafeParcelReader.skipUnknownField (parcel, l);
         }
      }

      // Throws if reading stopped anywhere but the end recorded in the header, so a malformed
      // field cannot leave the parcel mid-object.
      SafeParcelReader.ensureAtEnd (parcel, i);
      return new StringToIntConverter.Entry (j, key, k);
   }

   @Override
   public final Object[] newArray (int size)
   {
      return new StringToIntConverter.Entry[size];
   }
}
