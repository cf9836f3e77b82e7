/*
 * Parcels a StringToIntConverter inside a versioned SafeParcelable envelope;
 * ConverterWrapperCreator reads back what writeToParcel writes, under the same field IDs. wrap
 * accepts a FastJsonResponse field converter but only of type StringToIntConverter.
 * getStringToIntConverter hands the converter back and throws if the envelope is empty.
 */
package converter.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

@SafeParcelable.Class (creator = "ConverterWrapperCreator")
public final class ConverterWrapper extends AbstractSafeParcelable
{
   public static final Parcelable.Creator<ConverterWrapper> CREATOR = new ConverterWrapperCreator ();
   @SafeParcelable.VersionField (id = 1)
   private final int versionCode;
   // Null when an unparceled envelope lacked field 2, since the creator then passes null.
   @SafeParcelable.Field (id = 2, getter = "getStringToIntConverter")
   private final StringToIntConverter stringToIntConverter;

   @SafeParcelable.Constructor
   public ConverterWrapper (@SafeParcelable.Param (id = 1) int versionCode, @SafeParcelable.Param (id = 2) StringToIntConverter stringToIntConverter)
   {
      this.versionCode = versionCode;
      this.stringToIntConverter = stringToIntConverter;
   }

   private ConverterWrapper (StringToIntConverter stringToIntConverter)
   {
      // Instances made by wrap always carry version 1.
      versionCode = 1;
      this.stringToIntConverter = stringToIntConverter;
   }

   public static ConverterWrapper wrap (com.google.android.gms.common.server.response.FastJsonResponse.FieldConverter<?, ?> settingConverter)
   {
      if (settingConverter instanceof StringToIntConverter)
      {
         return new ConverterWrapper ((StringToIntConverter)settingConverter);
      }

      throw new IllegalArgumentException ("Unsupported safe parcelable field converter class.");
   }

   public final com.google.android.gms.common.server.response.FastJsonResponse.FieldConverter<?, ?> getStringToIntConverter ()
   {
      if (stringToIntConverter == null)
      {
         throw new IllegalStateException ("There was no converter wrapped in this ConverterWrapper.");
      }
      else
      {
         return stringToIntConverter;
      }
   }

   @Override
   public final void writeToParcel (Parcel out, int flags)
   {
      int i = SafeParcelWriter.beginObjectHeader (out);
      SafeParcelWriter.writeInt (out, 1, versionCode);
      // writeNull is false, so a null converter is left out of the parcel and reads back as null.
      SafeParcelWriter.writeParcelable (out, 2, stringToIntConverter, flags, false);
      // Fills in the size of what was written under the header started above, which the reader
      // uses as its end position.
      SafeParcelWriter.finishObjectHeader (out, i);
   }
}
