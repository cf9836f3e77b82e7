/*
 * Two-way lookup between string keys and int values, used as a FastJsonResponse field converter.
 * addEntry fills a HashMap from key to value and a SparseArray from value to key; zac reads the
 * first and zad the second. Both fall back to the key gms_unknown when it is registered. Only the
 * forward map is parceled, as Entry objects, and the parcel constructor replays them through
 * addEntry to rebuild both maps.
 */
package converter.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.annotation.KeepForSdk;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;
import java.util.HashMap;

@SafeParcelable.Class (creator = "StringToIntConverterCreator")
@KeepForSdk
public final class StringToIntConverter extends AbstractSafeParcelable implements com.google.android.gms.common.server.response.FastJsonResponse.FieldConverter
{
   @RecentlyNonNull
   public static final Parcelable.Creator<StringToIntConverter> CREATOR = new StringToIntConverterCreator ();
   @SafeParcelable.VersionField (id = 1)
   private final int versionCode;
   private final HashMap<String, Integer> stringToIntMap;
   // Reverse map read by zad; a later addEntry with the same value replaces the key stored here.
   private final SparseArray<String> intToStringMap;
   // Set to null by both constructors; entries live in the two maps instead.
   @Nullable ()
   @SafeParcelable.Field (id = 2, getter = "getSerializedMap")
   private final ArrayList<Entry> serializedMap;

   @KeepForSdk
   public StringToIntConverter ()
   {
      versionCode = 1;
      stringToIntMap = new HashMap<> ();
      intToStringMap = new SparseArray<> ();
      serializedMap = null;
   }

   @SafeParcelable.Constructor
   public StringToIntConverter (@SafeParcelable.Param (id = 1) int versionCode, @SafeParcelable.Param (id = 2) ArrayList<Entry> serializedMap)
   {
      this.versionCode = versionCode;
      stringToIntMap = new HashMap<> ();
      intToStringMap = new SparseArray<> ();
      this.serializedMap = null;

      // serializedMap must be non-null here. Entries are added in list order, so for a repeated
      // value the last entry in the list wins in the reverse map.
      for (Entry entry : serializedMap)
      {
         addEntry (entry.key, entry.value);
      }
   }

   // zaa and zab return constants, independent of the stored entries.
   @Override
   public final int zaa ()
   {
      return 7;
   }

   @Override
   public final int zab ()
   {
      return 0;
   }

   @RecentlyNullable
   @Override
   public final Object zac (@RecentlyNonNull Object model)
   {
      // model must be a String. Example: with "a"→1 and "gms_unknown"→0, zac("a") gives 1 and
      // zac("z") gives 0; without a gms_unknown entry, zac("z") gives null.
      Integer value = stringToIntMap.get ((String)model);
      return value == null ? stringToIntMap.get ("gms_unknown") : value;
   }

   @RecentlyNonNull
   @Override
   public final Object zad (@RecentlyNonNull Object value)
   {
      // value must be an Integer and is unboxed for the SparseArray lookup. A missing value yields
      // "gms_unknown" only when that key is in the forward map, and null otherwise.
      String str = intToStringMap.get ((Integer)value);
      return str == null && stringToIntMap.containsKey ("gms_unknown") ? "gms_unknown" : str;
   }

   @KeepForSdk
   @RecentlyNonNull
   public final StringToIntConverter addEntry (@RecentlyNonNull String key, int value)
   {
      // A repeated key or value overwrites the earlier entry. Example: "a"→1 then "b"→1 leaves
      // zac("a") and zac("b") both 1, but zad(1) is "b".
      stringToIntMap.put (key, value);
      intToStringMap.put (value, key);
      return this;
   }

   @Override
   public final void writeToParcel (@RecentlyNonNull Parcel out, int flags)
   {
      int i = SafeParcelWriter.beginObjectHeader (out);
      SafeParcelWriter.writeInt (out, 1, versionCode);
      ArrayList<Entry> entries = new ArrayList<> ();

      // The reading side rebuilds the reverse map from these entries in HashMap iteration order.
      // When two keys share a value, that order decides which key zad returns after unparceling.
      for (String key : stringToIntMap.keySet ())
      {
         entries.add (new Entry (key, stringToIntMap.get (key)));
      }

      SafeParcelWriter.writeTypedList (out, 2, entries, false);
      SafeParcelWriter.finishObjectHeader (out, i);
   }

   @SafeParcelable.Class (creator = "StringToIntConverterEntryCreator")
   public static final class Entry extends AbstractSafeParcelable
   {
      public static final Parcelable.Creator<Entry> CREATOR = new EntryCreator ();
      // Field IDs, not declaration order, fix the parcel layout: writeToParcel and EntryCreator
      // both use 1 for version, 2 for key and 3 for value.
      @SafeParcelable.Field (id = 3)
      public final int value;
      @SafeParcelable.VersionField (id = 1)
      private final int versionCode;
      @SafeParcelable.Field (id = 2)
      public final String key;

      @SafeParcelable.Constructor
      public Entry (@SafeParcelable.Param (id = 1) int versionCode, @SafeParcelable.Param (id = 2) String key, @SafeParcelable.Param (id = 3) int value)
      {
         this.versionCode = versionCode;
         this.key = key;
         this.value = value;
      }

      public Entry (String key, int value)
      {
         versionCode = 1;
         this.key = key;
         this.value = value;
      }

      @Override
      public final void writeToParcel (Parcel out, int flags)
      {
         int i = SafeParcelWriter.beginObjectHeader (out);
         SafeParcelWriter.writeInt (out, 1, versionCode);
         SafeParcelWriter.writeString (out, 2, key, false);
         SafeParcelWriter.writeInt (out, 3, value);
         SafeParcelWriter.finishObjectHeader (out, i);
      }
   }
}
