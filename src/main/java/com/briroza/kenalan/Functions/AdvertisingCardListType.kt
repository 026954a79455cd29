/*
 * Gson type token capturing List<AdvertisingCardModel> so element types survive deserialization.
 */
package com.briroza.kenalan.Functions

import com.briroza.kenalan.Models.AdvertisingCardModel
import com.google.gson.reflect.TypeToken

class AdvertisingCardListType : TypeToken<List<AdvertisingCardModel>>() {
}
