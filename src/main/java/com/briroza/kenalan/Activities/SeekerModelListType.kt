/*
 * Gson TypeToken subclass that captures List<SeekerModel> as a runtime type despite generic
 * erasure.
 */
package com.briroza.kenalan.Activities

import com.briroza.kenalan.Models.SeekerModel
import com.google.gson.reflect.TypeToken

class SeekerModelListType : TypeToken<List<SeekerModel>>()
