/*
 * Gson TypeToken subclass carrying List<SeekerModel?>? generics at runtime for parsing JSON
 * arrays.
 */
package com.briroza.kenalan.Fragments

import com.briroza.kenalan.Models.SeekerModel
import com.google.gson.reflect.TypeToken

class CardFragmentSeekerByLocationTypeToken2 : TypeToken<List<SeekerModel?>?>()
