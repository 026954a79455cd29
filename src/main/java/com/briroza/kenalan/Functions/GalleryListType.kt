/*
 * Gson type token capturing List<GalleryModel> so element types survive deserialization.
 */
package com.briroza.kenalan.Functions

import com.briroza.kenalan.Models.GalleryModel
import com.google.gson.reflect.TypeToken

class GalleryListType : TypeToken<List<GalleryModel>>() {
}
