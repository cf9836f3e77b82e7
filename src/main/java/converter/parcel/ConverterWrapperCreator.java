/*
 * Rebuilds a ConverterWrapper from a SafeParcelable parcel by reading fields until the object's
 * end position. The version defaults to 0 and the converter to null when their fields are absent.
 */
package converter.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConverterWrapperCreator implements Parcelable.Creator
{
   @Override
   public final Object createFromParcel (Parcel parcel)
   {
      int i = SafeParcelReader.validateObjectHeader (parcel);
      StringToIntConverter stringToIntConverter = null;
      int j = 0;

      while (parcel.dataPosition () < i)
      {
         int k = SafeParcelReader.readHeader (parcel);
         switch (SafeParcelReader.getFieldId (k))
         {
         case 1:
            j = SafeParcelReader.readInt (parcel, k);
            break;
         case 2:
            stringToIntConverter = SafeParcelReader.createParcelable (parcel, k, StringToIntConverter.CREATOR);
            break;
         default:
            // Unrecognised field IDs are skipped by their length, so extra fields from another
            // writer do not break reading.
            SafeParcelReader.skipUnknownField (parcel, k);
         }
      }

      SafeParcelReader.ensureAtEnd (parcel, i);
      return new ConverterWrapper (j, stringToIntConverter);
   }

   @Override
   public final Object[] newArray (int size)
   {
      return new ConverterWrapper[size];
   }
}
