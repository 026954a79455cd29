/*
 * Subclassing TypeToken captures the generic List<SeekerModel?>? type despite erasure, for Gson
 * parsing.
 */
package com.briroza.kenalan.Fragments

import com.briroza.kenalan.Models.SeekerModel
import com.google.gson.reflect.TypeToken

class ActivityFragmentLikeSentSeekerTypeToken : TypeToken<List<SeekerModel?>?>()
