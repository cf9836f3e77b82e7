package converter.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelSchema;
import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;

/**
 * Parcelable holder for a field converter. Only StringToIntConverter can be wrapped, because field
 * 2 is declared with that type.
 */
@ParcelSchema.Definition (creator = "ConverterWrapperCreator")
public final class ConverterWrapper extends ParcelableBase
{
   public static final Parcelable.Creator<ConverterWrapper> CREATOR = new ConverterWrapperCreator ();
   @ParcelSchema.VersionField (id = 1)
   private final int versionCode;
   @ParcelSchema.Field (id = 2, getter = "getStringToIntConverter")
   private final StringToIntConverter stringToIntConverter;

   @ParcelSchema.Constructor
   public ConverterWrapper (@ParcelSchema.Param (id = 1) int versionCode, @ParcelSchema.Param (id = 2) StringToIntConverter stringToIntConverter)
   {
      this.versionCode = versionCode;
      this.stringToIntConverter = stringToIntConverter;
   }

   private ConverterWrapper (StringToIntConverter stringToIntConverter)
   {
      versionCode = 1;
      this.stringToIntConverter = stringToIntConverter;
   }

   public static ConverterWrapper wrap (com.google.android.gms.common.server.response.a_2.b_2<?, ?> settingConverter)
   {
      // Any other converter type is rejected with IllegalArgumentException instead of being
      // parcelled.
      if (settingConverter instanceof StringToIntConverter)
      {
         return new ConverterWrapper ((StringToIntConverter)settingConverter);
      }

      throw new IllegalArgumentException ("Unsupported safe parcelable field converter class.");
   }

   public final com.google.android.gms.common.server.response.a_2.b_2<?, ?> getStringToIntConverter ()
   {
      // Null only when a parcel lacked field 2 or the public constructor was given null.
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
      int i = ParcelWriter.beginObjectHeader (out);
      // Field ids must match ConverterWrapperCreator: 1 is the version and 2 is the converter.
      ParcelWriter.writeInt (out, 1, versionCode);
      ParcelWriter.writeParcelable (out, 2, stringToIntConverter, flags, false);
      ParcelWriter.finishObjectHeader (out, i);
   }
}
