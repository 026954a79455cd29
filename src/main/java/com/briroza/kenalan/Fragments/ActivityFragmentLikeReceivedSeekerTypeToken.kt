/*
 * Gson TypeToken subclass that keeps the full List<SeekerModel?>? type available at runtime.
 */
package com.briroza.kenalan.Fragments

import com.briroza.kenalan.Models.SeekerModel
import com.google.gson.reflect.TypeToken

class ActivityFragmentLikeReceivedSeekerTypeToken : TypeToken<List<SeekerModel?>?>()
