/*
 * Gson type token capturing List<AdvertisingDailyModel> so element types survive deserialization.
 */
package com.briroza.kenalan.Functions

import com.briroza.kenalan.Models.AdvertisingDailyModel
import com.google.gson.reflect.TypeToken

class AdvertisingDailyListType : TypeToken<List<AdvertisingDailyModel>>()
