/*
 * Holds a parcelable array of entries plus an optional string for the whole set. Each entry
 * carries a UUID, an optional string, a required string and a byte array. All constructors except
 * the Parcel one sort the entries with the class's own compare, which orders by UUID and treats a
 * UUID_NIL first argument as greater than any non-NIL second. Equality and hashing cover the set
 * string and the entry array in stored order. Both classes cache their hash code lazily in an int
 * field.
 */
package com.applovin.exoplayer2.d;


import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.util.Util;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

public final class e_2 implements Parcelable, Comparator {

   /**
    * Cached hash code, where 0 means not yet computed. A set whose real hash is 0 is therefore
    * recomputed on every call.
    */
   private int d;
   /**
    * Entry array, sorted by every constructor except the Parcel one; a(int) indexes into it
    * directly.
    */
   private final a_2[] c;
   /**
    * Number of entries, fixed at construction.
    */
   public final int b;
   /**
    * Optional string for the whole set, possibly null; a(String) returns a copy with a different
    * value.
    */
   public final String a;

   public static final Creator<e_2> CREATOR = new Creator<e_2>() {
      /**
       * @return a new object created from the given {@code Parcel}
       */
      @Override
      public e_2 createFromParcel(Parcel parcel) {
         return new e_2(parcel);
      }

      /**
       * @param size The number of elements in the new array.
       * @return Each element of the array is initialized to {@code null}.
       */
      @Override
      public e_2[] newArray(int size) {
         return new e_2[size];
      }
   };

   @Override
   public int describeContents() {
      return 0;
   }

   public static final class a_2 implements Parcelable {

      /**
       * Cached entry hash code, where 0 means not yet computed.
       */
      private int e;
      public final byte[] d;
      public final String c;
      public final String b;
      public final UUID a;

      public a_2(Parcel parcel) {

         // Fields are read in the order writeToParcel writes them: the UUID as its most then least
         // significant long, then b, c and the byte array.
         a = new UUID(parcel.readLong(), parcel.readLong());
         b = parcel.readString();
         c = (String)Util.castNonNull((Object) parcel.readString());
         d = parcel.createByteArray();

      }

      public a_2(UUID uuid, String optionalText, String requiredText, byte[] bytes) {

         // uuid and requiredText must be non-null; optionalText and bytes may be null.
         this.a = com.google.android.exoplayer2.util.Assertions.checkNotNull(uuid);
         this.b = optionalText;
         this.c = com.google.android.exoplayer2.util.Assertions.checkNotNull(requiredText);
         this.d = bytes;

      }

      public a_2(UUID uuid, String requiredText, byte[] bytes) {
         this(uuid, null, requiredText, bytes);
      }


      /**
       * Builds a new entry with a different byte array, keeping the UUID and both strings.
       */
      public a_2 a(byte[] bytes) {
         return new a_2(a, b, c, bytes);
      }

      public boolean a(UUID otherUuid) {
         // A UUID_NIL entry returns true for any argument. Otherwise the result is true only when
         // otherUuid equals a, and otherUuid must then be non-null.
         return com.google.android.exoplayer2.C.UUID_NIL.equals(a) || otherUuid.equals(a);
      }

      public static final Creator<a_2> CREATOR = new Creator<a_2>() {
         /**
          * @return a new object created from the given {@code Parcel}
          */
         @Override
         public a_2 createFromParcel(Parcel parcel) {
            return new a_2(parcel);
         }

         /**
          * @param size The number of elements in the new array.
          * @return Each element of the array is initialized to {@code null}.
          */
         @Override
         public a_2[] newArray(int size) {
            return new a_2[size];
         }
      };

      @Override
      public int describeContents() {
         return 0;
      }

      @Override
      public boolean equals(Object obj) {

         // instanceof also rejects null before the cast.
         if (!(obj instanceof a_2)) {
            return false;
         }
         if (obj == this) {
            return true;
         }

         a_2 other = (a_2) obj;
         // Byte arrays are compared by content with Arrays.equals, not by reference.
         if (!Util.areEqual((Object) b, (Object) other.b) || !Util.areEqual((Object) c, (Object) other.c) || !Util.areEqual(a, other.a) || !Arrays.equals(d, other.d)) {
            return false;
         }

         return true;
      }

      @Override
      public int hashCode() {

         if (e == 0) {
            int uuidHash = a.hashCode() * 31;
            String str = b;
            // Combines the UUID, b (0 when null), c and the byte array contents with multiplier
            // 31, once per instance.
            e = Arrays.hashCode(d) + ((uuidHash + (str == null ? 0 : str.hashCode())) * 31 + c.hashCode()) * 31;
         }
         return e;
      }

      @Override
      public void writeToParcel(Parcel dest, int flags) {
         dest.writeLong(a.getMostSignificantBits());
         dest.writeLong(a.getLeastSignificantBits());
         dest.writeString(b);
         dest.writeString(c);
         dest.writeByteArray(d);
      }
   }

   public e_2(Parcel parcel) {

      a = parcel.readString();
      // Entries are kept in the order read from the parcel and are not re-sorted.
      a_2[] entries = (a_2[])Util.castNonNull((Object) parcel.createTypedArray(a_2.CREATOR));
      c = entries;
      b = entries.length;

   }

   private e_2(String text, boolean cloneData, a_2... entries) {

      this.a = text;
      // With cloneData true, a copy is sorted and the caller's array is left unchanged. With
      // false, the given array itself is sorted and kept.
      if (cloneData) {
         a_2[] copied = (a_2[])entries.clone();
         this.c = copied;
         b = copied.length;
         Arrays.sort(copied, this);
      } else {
         this.c = entries;
         this.b = entries.length;
         Arrays.sort(entries, this);
      }

   }

   public e_2(a_2... entries) {
      this(null, entries);
   }

   public e_2(String text, a_2... entries) {
      this(text, true, entries);

   }

   public e_2(List<a_2> entries) {
      // toArray returns a new array here, so sorting it without cloning leaves the List untouched.
      this(null, false, entries.toArray(new a_2[0]));

   }

   public a_2 a(int index) {
      return c[index];
   }

   public e_2 a(String text) {

      // Returns this when the string is unchanged, with two nulls counting as equal. Otherwise the
      // new instance shares this entry array and sorts it in place.
      if (Util.areEqual((Object)this.a, (Object)text)) {
         return this;
      }
      return new e_2(text, false, c);

   }

   // Entries with the wildcard UUID sort after all others.
   public int a(a_2 first, a_2 second) {

      UUID wildcardUuid = com.google.android.exoplayer2.C.UUID_NIL;
      // A NIL first entry returns 0 against another NIL and 1 otherwise. A non-NIL first entry
      // falls through to UUID.compareTo, which compares the most then the least significant bits
      // as signed longs.
      if (wildcardUuid.equals(first.a)) {
         return wildcardUuid.equals(second.a) ? 0 : 1;
      }
      return first.a.compareTo(second.a);

   }

   @Override
   public boolean equals(Object obj) {

      if (this == obj) {
         return true;
      }
      // The getClass comparison means only exact e_2 instances can be equal.
      if (obj == null || e_2.class != obj.getClass()) {
         return false;
      }
      e_2 other = (e_2) obj;
      if (!Util.areEqual((Object) a, (Object) other.a) || !Arrays.equals(c, other.c)) {
         return false;
      }

      return true;

   }

   @Override
   public int hashCode() {
      if (d == 0) {
         String str = a;
         // For example, a null a contributes 0, so the hash is then just Arrays.hashCode(c).
         d = (str == null ? 0 : str.hashCode()) * 31 + Arrays.hashCode(c);
      }
      return d;
   }

   @Override
   public int compare(Object obj0, Object obj1) {
      return a((a_2) obj0, (a_2) obj1);
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(a);
      // Flags value 0 is passed on to each entry's writeToParcel.
      dest.writeTypedArray(c, 0);
   }

}
