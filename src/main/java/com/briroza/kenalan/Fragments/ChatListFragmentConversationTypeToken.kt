/*
 * Gson TypeToken subclass preserving the List<ConversationModel?>? type for deserializing JSON
 * arrays.
 */
package com.briroza.kenalan.Fragments

import com.briroza.kenalan.Models.ConversationModel
import com.google.gson.reflect.TypeToken

class ChatListFragmentConversationTypeToken : TypeToken<List<ConversationModel?>?>()
