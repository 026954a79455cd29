/*
 * Subclassing TypeToken lets Gson read the generic List<SeekerModel?>? type when deserializing.
 */
package com.briroza.kenalan.Fragments

import com.briroza.kenalan.Models.SeekerModel
import com.google.gson.reflect.TypeToken

class CardFragmentUpdateLocationDetailTypeToken : TypeToken<List<SeekerModel?>?>()
