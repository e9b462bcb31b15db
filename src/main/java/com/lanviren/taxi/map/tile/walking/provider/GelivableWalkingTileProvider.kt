package com.lanviren.taxi.map.tile.walking.provider

import app.document.Preferences
import app.tasks.ChatMessageStore

/**
 * The chat's message store under the name ServiceProvider2 13 builds it by (over the app's preferences):
 * the pending results hand it to the chat (ChatPresenter reads it as ChatMessageStore).
 */
class GelivableWalkingTileProvider(prefs: Preferences) : ChatMessageStore(prefs)
