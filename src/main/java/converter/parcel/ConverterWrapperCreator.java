package converter.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class ConverterWrapperCreator implements Parcelable.Creator
{
   @Override
   public final Object createFromParcel (Parcel parcel)
   {
      int i = ParcelReader.validateObjectHeader (parcel);
      StringToIntConverter stringToIntConverter = null;
      int j = 0;

      // Reads fields until the object end; unknown ids are skipped, so a writer that adds fields
      // stays readable.
      while (parcel.dataPosition () < i)
      {
         int k = ParcelReader.readHeader (parcel);
         switch (ParcelReader.getFieldId (k))
         {
         case 1:
            j = ParcelReader.readInt (parcel, k);
            break;
         case 2:
            stringToIntConverter = ParcelReader.createParcelable (parcel, k, StringToIntConverter.CREATOR);
            break;
         default:
            ParcelReader.skipUnknownField (parcel, k);
         }
      }

      ParcelReader.ensureAtEnd (parcel, i);
      // If field 2 was absent, the converter is null and getStringToIntConverter throws.
      return new ConverterWrapper (j, stringToIntConverter);
   }

   @Override
   public final Object[] newArray (int size)
   {
      return new ConverterWrapper[size];
   }
}
