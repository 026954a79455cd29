/*
 * Captures List<ConversationNotificationModel?>? as a runtime Type so Gson can build typed list
 * elements.
 */
package com.briroza.kenalan.Fragments

import com.briroza.kenalan.Models.ConversationNotificationModel
import com.google.gson.reflect.TypeToken

class ActivityFragmentMatchBySeekerIdTypeToken : TypeToken<List<ConversationNotificationModel?>?>()
