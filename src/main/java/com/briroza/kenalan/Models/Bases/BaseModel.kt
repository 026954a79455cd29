package com.briroza.kenalan.Models.Bases

import android.os.Parcel
import android.os.Parcelable
import app.enums.ActiveState
import java.util.Date

open class BaseModel(
  var CreatedBy: Int? = null,
  var CreatedOn: Date? = null,
  private var UpdatedBy: Int? = null,
  val UpdatedOn: Date? = null,
  val State: ActiveState? = null
) : Parcelable {
  // camelCase forms that callers use; the PascalCase fields stay the JSON names
  var createdOn: Date?
      @JvmName("createdOnValue") get() = CreatedOn
      @JvmName("createdOnValue") set(value) { CreatedOn = value }
  val updatedOn: Date?
      @JvmName("updatedOnValue") get() = UpdatedOn
  @JvmName("createdOnTo") fun setCreatedOn(value: Date?) { CreatedOn = value }
  @JvmName("createdByTo") fun setCreatedBy(value: Int?) { CreatedBy = value }
  // Left out of a request: the service stamps who created and updated a row
  fun clearCreatedFields() { CreatedBy = null; CreatedOn = null }
  fun clearUpdatedFields() { UpdatedBy = null }
  final override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // writeValue keeps a null Int distinct from zero, so both IDs must be read back first and in
    // this order.
    parcel.writeValue(CreatedBy)
    parcel.writeValue(UpdatedBy)
    // A missing date is written as -1 so the reader stays aligned
    parcel.writeLong(CreatedOn?.time ?: -1L)
    parcel.writeLong(UpdatedOn?.time ?: -1L)
    // Stored by constant name, so the reader's valueOf throws if a constant is renamed or removed.
    parcel.writeString(State?.name)
  }

  companion object CREATOR : Parcelable.Creator<BaseModel> {
    /**
     * Always rebuilds a plain BaseModel, even from a subclass's data.
     */
    override fun createFromParcel(parcel: Parcel): BaseModel {
      // Read in the same order as writeToParcel
      val createdBy = parcel.readValue(Int::class.java.classLoader) as? Int
      val updatedBy = parcel.readValue(Int::class.java.classLoader) as? Int
      return BaseModel(
        createdBy,
        parcel.readLong().let { if (it == -1L) null else Date(it) },
        updatedBy,
        parcel.readLong().let { if (it == -1L) null else Date(it) },
        parcel.readString()?.let { ActiveState.valueOf(it) }
      )
    }

    override fun newArray(size: Int): Array<BaseModel?> {
      return arrayOfNulls(size)
    }
  }


}
