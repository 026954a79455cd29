/*
 * Gson type token capturing List<String> for deserializing a JSON array of strings.
 */
package com.briroza.kenalan.Functions

import com.google.gson.reflect.TypeToken

class InstagramMediaUrlListType: TypeToken<List<String>>() {
}
