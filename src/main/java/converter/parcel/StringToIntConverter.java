package converter.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import annotations.SinceVersion;

import markers.Nullable2;

import safeparcel.ParcelSchema;
import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Two-way map between strings and ints, parcelled as a list of key/value entries. A "gms_unknown"
 * key acts as the fallback in both directions.
 */
@ParcelSchema.Definition (creator = "StringToIntConverterCreator")
@SinceVersion
public final class StringToIntConverter extends ParcelableBase implements com.google.android.gms.common.server.response.a_2.b_2
{
   @RecentlyNonNull
   public static final Parcelable.Creator<StringToIntConverter> CREATOR = new StringToIntConverterCreator ();
   @ParcelSchema.VersionField (id = 1)
   private final int versionCode;
   private final HashMap<String, Integer> stringToIntMap;
   private final SparseArray<String> intToStringMap;
   @Nullable2 ()
   @ParcelSchema.Field (id = 2, getter = "getSerializedMap")
   private final ArrayList<Entry> serializedMap;

   @SinceVersion
   public StringToIntConverter ()
   {
      versionCode = 1;
      stringToIntMap = new HashMap<> ();
      intToStringMap = new SparseArray<> ();
      serializedMap = null;
   }

   @ParcelSchema.Constructor
   public StringToIntConverter (@ParcelSchema.Param (id = 1) int versionCode, @ParcelSchema.Param (id = 2) ArrayList<Entry> serializedMap)
   {
      this.versionCode = versionCode;
      stringToIntMap = new HashMap<> ();
      intToStringMap = new SparseArray<> ();
      // Entries are folded into the two maps, and serializedMap stays null; writeToParcel rebuilds
      // the list from stringToIntMap. A null list throws in the loop below.
      this.serializedMap = null;

      for (Entry entry : serializedMap)
      {
         addEntry (entry.key, entry.value);
      }
   }

   @Override
   public final int a ()
   {
      return 7;
   }

   @Override
   public final int b ()
   {
      return 0;
   }

   @RecentlyNullable
   @Override
   public final Object h (@RecentlyNonNull Object model)
   {
      Integer value = stringToIntMap.get ((String)model);
      // An unmapped string gets the value stored under "gms_unknown", or null if that key is
      // absent.
      return value == null ? stringToIntMap.get ("gms_unknown") : value;
   }

   @RecentlyNonNull
   @Override
   public final Object k (@RecentlyNonNull Object value)
   {
      String str = intToStringMap.get ((Integer)value);
      // An unmapped int yields "gms_unknown" only when that key exists; otherwise it yields null.
      return str == null && stringToIntMap.containsKey ("gms_unknown") ? "gms_unknown" : str;
   }

   @SinceVersion
   @RecentlyNonNull
   public final StringToIntConverter addEntry (@RecentlyNonNull String key, int value)
   {
      // A repeated key or value overwrites the earlier entry. Example: "a"→1 then "b"→1 leaves
      // h("a") and h("b") both 1, but k(1) is "b".
      stringToIntMap.put (key, value);
      intToStringMap.put (value, key);
      return this;
   }

   @Override
   public final void writeToParcel (@RecentlyNonNull Parcel out, int flags)
   {
      int i = ParcelWriter.beginObjectHeader (out);
      ParcelWriter.writeInt (out, 1, versionCode);
      ArrayList<Entry> entries = new ArrayList<> ();

      // Every string key is written, in HashMap order, so keys whose int was later taken by
      // another key survive a round trip.
      for (String key : stringToIntMap.keySet ())
      {
         entries.add (new Entry (key, stringToIntMap.get (key)));
      }

      ParcelWriter.writeTypedList (out, 2, entries, false);
      ParcelWriter.finishObjectHeader (out, i);
   }

   // One key/value pair in field 2; ids 1 to 3 must match EntryCreator.
   @ParcelSchema.Definition (creator = "StringToIntConverterEntryCreator")
   public static final class Entry extends ParcelableBase
   {
      public static final Parcelable.Creator<Entry> CREATOR = new EntryCreator ();
      @ParcelSchema.Field (id = 3)
      public final int value;
      @ParcelSchema.VersionField (id = 1)
      private final int versionCode;
      @ParcelSchema.Field (id = 2)
      public final String key;

      @ParcelSchema.Constructor
      public Entry (@ParcelSchema.Param (id = 1) int versionCode, @ParcelSchema.Param (id = 2) String key, @ParcelSchema.Param (id = 3) int value)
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
         int i = ParcelWriter.beginObjectHeader (out);
         ParcelWriter.writeInt (out, 1, versionCode);
         ParcelWriter.writeString (out, 2, key, false);
         ParcelWriter.writeInt (out, 3, value);
         ParcelWriter.finishObjectHeader (out, i);
      }
   }
}
