package com.briroza.kenalan.Models

import java.util.Comparator

class GalleryComparator : Comparator<GalleryModel> {


    // sorts galleries ascending by their order value
    override fun compare(lhs : GalleryModel, rhs : GalleryModel): Int{

        val order1 = lhs.Order
        val order2 = rhs.Order
        // compareValues places a null order before any non-null one.
        return compareValues(order1, order2)
    }

}
