/*
 * Holds paging and search state for a table request: rows per page, page total, current page,
 * search text and a result string. The PascalCase constructor properties hold the values, and the
 * camelCase properties read or write them under separate JVM names. Instances are rebuilt from a
 * Parcel through the companion CREATOR, which passes the parcel to the Parcel constructor.
 */
package com.briroza.kenalan.Models.Bases

import android.os.Parcel
import android.os.Parcelable

class TableModel (
  var RowPerPage: Int? = null,
  val PageTotal: Int? = null,
  var Page: Int? = null,
  private var Search: String? = null,
  val Result: String? = null


) : Parcelable {
  // camelCase forms that callers use; the PascalCase fields stay the JSON names
  var page: Int?
      @JvmName("pageValue") get() = Page
      @JvmName("pageValue") set(value) { Page = value }
  val pageTotal: Int?
      @JvmName("pageTotalValue") get() = PageTotal
  var rowPerPage: Int?
      @JvmName("rowPerPageValue") get() = RowPerPage
      @JvmName("rowPerPageValue") set(value) { RowPerPage = value }
  val result: String?
      @JvmName("resultValue") get() = Result
    /** A page request that also names a search; the page goes where the two-number form puts it. */
    constructor(rowPerPage: Int?, page: Int?, search: String?) : this(rowPerPage, page, null, search)

    /**
     * Reads three nullable Ints with readValue and then two strings, filling RowPerPage,
     * PageTotal, Page, Search and Result in that order, so a writer must put the values into the
     * parcel in the same order.
     */
    constructor(parcel: Parcel) : this(
      parcel.readValue(Int::class.java.classLoader) as? Int,
      parcel.readValue(Int::class.java.classLoader) as? Int,
      parcel.readValue(Int::class.java.classLoader) as? Int,
      parcel.readString(),
      parcel.readString()
    ) {
    }

    /**
     * Search is private and has no setter, so after construction this is the only way to drop it.
     */
    fun clearSearch() {
        Search = null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        TODO("Not yet implemented")
    }

    override fun describeContents(): Int {
        TODO("Not yet implemented")
    }

    companion object CREATOR : Parcelable.Creator<TableModel> {
        override fun createFromParcel(parcel: Parcel): TableModel {
            return TableModel(parcel)
        }

        override fun newArray(size: Int): Array<TableModel?> {
            return arrayOfNulls(size)
        }
    }

}
