package task

import android.content.Context
import storage.Storage

/** The app's local storage over the application context (bound as storage.Storage). */
class ContextStore(val context: Context) : Storage
