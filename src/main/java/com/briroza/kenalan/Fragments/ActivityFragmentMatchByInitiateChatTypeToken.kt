/*
 * Gson TypeToken subclass preserving the nullable List<ConversationNotificationModel?> type for
 * deserializing JSON arrays.
 */
package com.briroza.kenalan.Fragments

import com.briroza.kenalan.Models.ConversationNotificationModel
import com.google.gson.reflect.TypeToken

class ActivityFragmentMatchByInitiateChatTypeToken : TypeToken<List<ConversationNotificationModel?>?>()
