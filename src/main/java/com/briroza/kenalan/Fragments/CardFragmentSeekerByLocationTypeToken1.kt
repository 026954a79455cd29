/*
 * TypeToken subclass giving Gson the full List<SeekerModel?>? type that erasure would drop.
 */
package com.briroza.kenalan.Fragments

import com.briroza.kenalan.Models.SeekerModel
import com.google.gson.reflect.TypeToken

class CardFragmentSeekerByLocationTypeToken1 : TypeToken<List<SeekerModel?>?>()
