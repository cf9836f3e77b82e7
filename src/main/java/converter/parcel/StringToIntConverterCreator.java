package converter.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

import java.util.ArrayList;

public final class StringToIntConverterCreator implements Parcelable.Creator
{
   @Override
   public final Object createFromParcel (Parcel parcel)
   {
      int i = ParcelReader.validateObjectHeader (parcel);
      int j = 0;
      // Stays null if field 2 is absent, and the StringToIntConverter constructor then throws when
      // it iterates the list.
      ArrayList entries = null;

      while (parcel.dataPosition () < i)
      {
         int k = ParcelReader.readHeader (parcel);
         switch (ParcelReader.getFieldId (k))
         {
         case 1:
            j = ParcelReader.readInt (parcel, k);
            break;
         case 2:
            // Each element is read through Entry.CREATOR, which is EntryCreator.
            entries = ParcelReader.createTypedList (parcel, k, StringToIntConverter.Entry.CREATOR);
            break;
         default:
            ParcelReader.skipUnknownField (parcel, k);
         }
      }

      ParcelReader.ensureAtEnd (parcel, i);
      return new StringToIntConverter (j, entries);
   }

   @Override
   public final Object[] newArray (int size)
   {
      return new StringToIntConverter[size];
   }
}
